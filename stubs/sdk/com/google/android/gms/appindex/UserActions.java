// Stand-in for Firebase App Indexing: not served here; only the members the app calls.
package com.google.android.gms.appindex;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Nothing is reported to the index here. */
public class UserActions {
    private static UserActions instance;

    public static synchronized UserActions getInstance(Context context) {
        if (instance == null) instance = new UserActions();
        return instance;
    }

    public Task<Void> start(Action action) {
        return Tasks.forResult(null);
    }

    public Task<Void> end(Action action) {
        return Tasks.forResult(null);
    }
}
