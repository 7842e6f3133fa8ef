/*
 * Runs the runtime request flow for external-storage write permission, built like the location
 * flow and reusing PermissionHelper's dialog and permission check. Callers register a
 * WritePermissionBroadcastReceiver, make the request, then pass their activity's
 * onRequestPermissionsResult here. That method broadcasts one granted flag locally to the
 * receiver's callback. The receiver must be unregistered when it is no longer needed.
 */
package com.galbelix.androidapp.utils.permissions;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

public class WritePermissionHelper
{
    /**
     * Distinct from the location request code 1, so each helper's onRequestPermissionsResult
     * ignores the other's results.
     */
    public static final int RC_WRITE_PERMISSION = 3;
    public static final String BROADCAST_WRITE_PERMISSION = "broadcast-write-permission";

    public static final String EXTRA_PERMISSION_GRANTED = "permission-granted";

    public static final String[] WRITE_PERMISSIONS =
    {
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @TargetApi( Build.VERSION_CODES.M )
    public static void alertExplanations( final Activity activity, Integer strResId, Integer drawableResId, DialogInterface.OnClickListener onClickListener )
    {
        // Delegates to PermissionHelper so both flows show the same popup layout, with the same
        // spacing and button behaviour.
        PermissionHelper.alertExplanations( activity, strResId, drawableResId, onClickListener );
    }

    @TargetApi( Build.VERSION_CODES.M )
    public static List<String> getMissingPermissions(Context context, String... permissions)
    {
        return PermissionHelper.getMissingPermissions( context, permissions );
    }

    public static boolean isWritePermissionsGranted(Context context )
    {
        if ( context == null )
            return false;

        // Below Android 6.0 the permission is granted at install time, so it counts as held.
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.M )
            return true;

        return getMissingPermissions( context, WRITE_PERMISSIONS) == null || getMissingPermissions(context, WRITE_PERMISSIONS).isEmpty();
    }

    public static void onRequestPermissionsResult( Context context, int requestCode, String[] permissions, int[] grantResults )
    {
        switch ( requestCode )
        {
            case RC_WRITE_PERMISSION:
                // True only when WRITE_EXTERNAL_STORAGE appears in the results as
                // PERMISSION_GRANTED; the empty arrays from a cancelled request give false.
                boolean granted = true;
                for ( String permission : WRITE_PERMISSIONS)
                {
                    boolean found = false;
                    for ( int i = 0; i < permissions.length; i++ )
                    {
                        if ( permissions[i].equals( permission ) )
                            found = found || grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    }
                    granted = granted && found;
                }

                Intent intent = new Intent( BROADCAST_WRITE_PERMISSION );
                intent.putExtra( EXTRA_PERMISSION_GRANTED, granted );
                // Delivered only to receivers registered on LocalBroadcastManager for
                // BROADCAST_WRITE_PERMISSION in this process.
                LocalBroadcastManager.getInstance( context ).sendBroadcast( intent );
                break;
        }
    }

    /**
     * Returns the registered receiver; the same object must be passed to
     * unregisterWritePermissionReceiver.
     */
    public static WritePermissionBroadcastReceiver registerWritePermissionReceiver(Context context, PermissionCallback permissionCallback)
    {
        WritePermissionBroadcastReceiver permissionBroadcastReceiver = new WritePermissionBroadcastReceiver( permissionCallback );

        LocalBroadcastManager.getInstance( context ).registerReceiver( permissionBroadcastReceiver, new IntentFilter( BROADCAST_WRITE_PERMISSION ) );

        return permissionBroadcastReceiver;
    }

    @TargetApi( Build.VERSION_CODES.M )
    public static void requestWritePermissions( Activity activity )
    {
        if ( activity == null )
            return;

        // The outcome arrives in the activity's onRequestPermissionsResult with code
        // RC_WRITE_PERMISSION, which the caller must forward here.
        activity.requestPermissions( WRITE_PERMISSIONS, RC_WRITE_PERMISSION);
    }

    public static void unregisterWritePermissionReceiver(Context context, WritePermissionBroadcastReceiver permissionBroadcastReceiver)
    {
        if ( context == null )
            return;

        LocalBroadcastManager.getInstance( context ).unregisterReceiver( permissionBroadcastReceiver );
    }

    @TargetApi( Build.VERSION_CODES.M )
    public static void requestWritePermissions( final Activity activity, Integer strResId, Integer drawableResId )
    {
        if ( activity == null )
            return;

        if ( strResId != null && activity.shouldShowRequestPermissionRationale( WritePermissionHelper.WRITE_PERMISSIONS[0]) )
            alertExplanations( activity, strResId, drawableResId, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which )
                {
                    WritePermissionHelper.requestWritePermissions( activity );
                }
            } );
        else
            WritePermissionHelper.requestWritePermissions( activity );
    }
}
