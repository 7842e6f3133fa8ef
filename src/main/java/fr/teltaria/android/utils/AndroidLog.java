package fr.teltaria.android.utils;

import android.util.Log;

/** Debug logger bound to one tag. */
public class AndroidLog {
    public final String tag;

    public AndroidLog(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }
}
