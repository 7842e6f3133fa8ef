/*
 * Requests the external-storage write permission and reports the outcome through a local
 * broadcast. Callers register a WritePermissionBroadcastReceiver, call requestWritePermissions,
 * and pass the activity's permission result to onRequestPermissionsResult. That method turns the
 * result into a broadcast carrying one granted flag, and unregistering with the same receiver ends
 * the listening. Permission checks and explanation dialogs are delegated to PermissionHelper.
 */
package com.galbelix.archibien.old;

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

public class WritePermissionHelper {

    /**
     * Request code given to requestPermissions; onRequestPermissionsResult ignores results with
     * any other code.
     */
    public final static int RC_WRITE_PERMISSION = 3;

    public final static String[] WRITE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final String BROADCAST_WRITE_PERMISSION = "broadcast-write-permission";

    public static final String EXTRA_PERMISSION_GRANTED = "permission-granted";

    @TargetApi(Build.VERSION_CODES.M)
    public static void alertExplanations(Activity activity,
                                         Integer explanations, DialogInterface.OnClickListener continueListener) {
        PermissionHelper.alertExplanations(activity, explanations,
                continueListener);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static List<String> getMissingPermissions(
            Context context, String... permissions) {
        return PermissionHelper.getMissingPermissions(context, permissions);
    }

    /**
     * A null context counts as not granted; a null or empty missing list counts as granted.
     */
    public static boolean isWritePermissionsGranted(Context context) {
        if (context == null) {
            return false;
        }
        return (getMissingPermissions(context, WRITE_PERMISSIONS) == null || getMissingPermissions(
                context, WRITE_PERMISSIONS).isEmpty());
    }

    public static void onRequestPermissionsResult(Context context,
                                                  int requestCode, String[] permissions, int[] grantResults) {
        // Each required permission must appear in the results with PERMISSION_GRANTED; one that is
        // absent or denied clears isWriteGood. For example, permissions [WRITE_EXTERNAL_STORAGE]
        // with grantResults [PERMISSION_DENIED] broadcasts false, and empty arrays also broadcast
        // false. Both arrays are read by the same index, so they must have the same length.
        if (requestCode == RC_WRITE_PERMISSION) {
            boolean isWriteGood = true;

            for (String permission : WRITE_PERMISSIONS) {
                boolean isGood = false;
                bitSearch: for (int bit = 0; bit < permissions.length; bit++) {
                    String permissionName = permissions[bit];
                    if (permissionName.equals(permission) && grantResults[bit] == PackageManager.PERMISSION_GRANTED) {
                        isGood = true;
                        break bitSearch;
                    }
                }

                isWriteGood &= isGood;
            }

            // Sent through LocalBroadcastManager, so only receivers registered in this process, as
            // registerWritePermissionReceiver does, get it.
            Intent i = new Intent(BROADCAST_WRITE_PERMISSION);
            i.putExtra(EXTRA_PERMISSION_GRANTED, isWriteGood);
            LocalBroadcastManager.getInstance(context).sendBroadcast(i);
        }
    }

    /**
     * The caller must keep the returned receiver to pass to unregisterWritePermissionReceiver
     * later.
     */
    public static WritePermissionBroadcastReceiver registerWritePermissionReceiver(
            Context context, PermissionCallback callback) {
        WritePermissionBroadcastReceiver receiver = new WritePermissionBroadcastReceiver(
                callback);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver,
                new IntentFilter(BROADCAST_WRITE_PERMISSION));
        return receiver;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void requestWritePermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.requestPermissions(WRITE_PERMISSIONS, RC_WRITE_PERMISSION);
    }

    public static void unregisterWritePermissionReceiver(Context ctx,
                                                         WritePermissionBroadcastReceiver receiver) {
        if (ctx == null) {
            return;
        }
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void requestWritePermissions(final Activity activity, Integer explanations) {
        if (activity == null) {
            return;
        }
        // The explanation dialog appears only when a message is given and the system says a
        // rationale should be shown, and its continue button then makes the same request. Only the
        // first permission, the array's single entry, is checked.
        if (explanations != null && activity.shouldShowRequestPermissionRationale(WRITE_PERMISSIONS[0])) {
            alertExplanations(activity, explanations, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    requestWritePermissions(activity);
                }
            });
        } else {
            requestWritePermissions(activity);
        }
    }

}
