/*
 * Answers false when the activity behind a load is missing or destroyed.
 */
package com.galbelix.androidapp.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.galbelix.androidapp.activities.base.BaseActivity;
import com.gardenor.util.context.ContextUtil;

public class GlideChecker {

    /**
     * Resolves the activity with ContextUtil.scanForActivity; when that returns null, the overload
     * below returns false.
     */
    public static boolean canLoad(Context context) {
        return canLoad(ContextUtil.scanForActivity(context));
    }

    public static boolean canLoad(Activity activity) {
        if (activity == null) {
            return false;
        }
        boolean canLoad = true;
        // From API 17 the platform isDestroyed covers every activity. Below that, only a
        // BaseActivity is checked, and any other activity counts as loadable.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            canLoad = !activity.isDestroyed();
        } else if (activity instanceof BaseActivity) {
            canLoad = !((BaseActivity) activity).isDestroyed();
        }

        return canLoad;
    }

}
