// Stand-in for Firebase Performance Monitoring: not served here; only the members the app calls.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

/** Enqueues the call as is; no network metrics are collected. */
public class FirebasePerfOkHttpClient {
    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
