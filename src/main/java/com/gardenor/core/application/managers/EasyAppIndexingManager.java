/*
 * Deprecated facade that keeps the old package path working. It forwards every call to the
 * singleton `com.gardenor.core.appindexing.EasyAppIndexingManager`, so both classes drive the same
 * `UserActions` client.
 */
package com.gardenor.core.application.managers;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.appindex.Action;

@Deprecated
public class EasyAppIndexingManager {

    private static EasyAppIndexingManager sInstance;

    /**
     * Obtained from the other class's `get`, so this wrapper and direct users of that class share
     * one instance.
     */
    private com.gardenor.core.appindexing.EasyAppIndexingManager mDelegate;

    private EasyAppIndexingManager(Context context) {
        mDelegate = com.gardenor.core.appindexing.EasyAppIndexingManager.get(context);
    }

    /**
     * Only the first caller's context reaches the delegate; later contexts are ignored.
     */
    public static EasyAppIndexingManager get(Context context) {
        if (sInstance == null)
            sInstance = new EasyAppIndexingManager(context);
        return sInstance;
    }

    public Action buildActionView(@NonNull final String name, @NonNull final Uri url, @Nullable final Uri alternateUrl) {
        return mDelegate.buildActionView(name, url, alternateUrl);
    }

    public void end(Action action) {
        mDelegate.end(action);
    }

    public void start(@NonNull final Action action) {
        mDelegate.start(action);
    }
}
