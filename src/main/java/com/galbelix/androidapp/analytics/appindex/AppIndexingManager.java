package com.galbelix.androidapp.analytics.appindex;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.gardenor.core.appindexing.EasyAppIndexingManager;
import com.gardenor.util.application.ReferrerUtil;
import com.google.android.gms.appindex.Action;

/** The older app's app-indexing entry: reports view actions through EasyAppIndexingManager; written from its callers. */
public class AppIndexingManager {
    private static AppIndexingManager sInstance;
    private final EasyAppIndexingManager mManager;

    private AppIndexingManager(Context context) {
        mManager = EasyAppIndexingManager.get(context);
    }

    public static AppIndexingManager get(Context context) {
        if (sInstance == null) sInstance = new AppIndexingManager(context);
        return sInstance;
    }

    /** Actions are null for pages without a web link: nothing is reported then. */
    public void start(Action action) {
        if (action != null) mManager.start(action);
    }

    public void end(Action action) {
        if (action != null) mManager.end(action);
    }

    public static Uri getReferrer(Activity activity) {
        return ReferrerUtil.getReferrer(activity);
    }
}
