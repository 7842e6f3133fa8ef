/*
 * Wraps the Play services App Indexing `UserActions` client in one process-wide instance.
 * `buildActionView` makes a "ViewAction" `Action` for a name and URL, and `start`/`end` pass that
 * `Action` to `UserActions`. A caller builds an action, starts it, and later ends it with the same
 * object.
 */
package com.gardenor.core.appindexing;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.appindex.Action;
import com.google.android.gms.appindex.UserActions;

public class EasyAppIndexingManager {
    /**
     * Created on the first `get` call and never reset, so any `Context` passed to later calls is
     * ignored.
     */
    private static EasyAppIndexingManager sInstance;
    private final UserActions mUserActions;

    private EasyAppIndexingManager(Context context) {
        // Uses the application context so the shared instance does not keep an `Activity` alive.
        mUserActions = UserActions.getInstance(context.getApplicationContext());
    }

    public static EasyAppIndexingManager get(Context context) {
        if (sInstance == null)
            sInstance = new EasyAppIndexingManager(context);
        return sInstance;
    }

    public Action buildActionView(@NonNull final String name, @NonNull final Uri url, @Nullable final Uri alternateUrl) {
        final Action.Builder builder = new Action.Builder("ViewAction");
        // With no alternate URL it uses the two-argument `setObject`; otherwise the alternate URL
        // is passed as the third argument.
        if (alternateUrl == null || alternateUrl.toString() == null) {
            builder.setObject(name, url.toString());
        } else {
            builder.setObject(name, url.toString(), alternateUrl.toString());
        }

        return builder.build();
    }

    public void end(Action action) {
        mUserActions.end(action);
    }

    public void start(@NonNull final Action action) {
        mUserActions.start(action);
    }
}
