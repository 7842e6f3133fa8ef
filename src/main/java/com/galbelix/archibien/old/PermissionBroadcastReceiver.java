/*
 * Turns a permission-result broadcast into a PermissionCallback call, and subclasses choose which
 * action it answers through getAction.
 */
package com.galbelix.archibien.old;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

abstract class PermissionBroadcastReceiver extends BroadcastReceiver {

    private PermissionCallback mCallback;

    public PermissionBroadcastReceiver(PermissionCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are dropped, so the callback fires only for this
        // subclass's action.
        if (!TextUtils.equals(intent.getAction(), getAction())) {
            return;
        }
        // A missing extra reads as false, which reports a denial.
        boolean isGranted = intent.getBooleanExtra(PermissionHelper.EXTRA_PERMISSION_GRANTED, false);
        mCallback.onPermissionGranted(isGranted);
    }

    public abstract String getAction();
}
