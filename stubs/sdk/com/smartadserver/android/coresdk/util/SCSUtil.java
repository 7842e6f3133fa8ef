// Stand-in for Smart AdServer SDK: not served here; only the members the app calls.
package com.smartadserver.android.coresdk.util;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.TreeMap;

public class SCSUtil {
    private static Handler mainHandler;

    public static synchronized Handler getMainLooperHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** JSON object with the map's entries in key order. */
    public static JSONObject mapToSortedJSONObject(Map<String, Object> map) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> e : new TreeMap<>(map).entrySet()) {
            json.put(e.getKey(), e.getValue());
        }
        return json;
    }
}
