/*
 * Turns a permission-result broadcast into one callback call; each subclass supplies the action it
 * answers to, and the callback is fixed when the receiver is constructed.
 */
package com.galbelix.androidapp.utils.permissions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public abstract class PermissionBroadcastReceiver extends BroadcastReceiver
{
    public PermissionBroadcastReceiver( PermissionCallback permissionCallback )
    {
        mCallback = permissionCallback;
    }

    public PermissionCallback mCallback;

    public abstract String getAction();

    @Override
    public void onReceive(Context context, Intent intent )
    {
        if ( !TextUtils.equals( intent.getAction(), getAction() ) )
            return;

        // A broadcast without the extra counts as not granted.
        mCallback.onPermissionGranted( intent.getBooleanExtra( PermissionHelper.EXTRA_PERMISSION_GRANTED, false ) );
    }
}
