/*
 * Requests the fine and coarse location permissions and spreads the outcome through an in-process
 * broadcast. requestLocationPermissions asks the system, optionally after a rationale dialog. The
 * hosting activity must forward its result to onRequestPermissionsResult, which folds the grant
 * results into one boolean and broadcasts it under BROADCAST_LOCATION_PERMISSION. Receivers made
 * by registerLocationPermissionReceiver pass that boolean to their PermissionCallback and stay
 * registered until unregisterLocationPermissionReceiver is called with the same instance.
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
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.archibien.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class handling permission requests and broadcast the result to any interested receiver.
 */

public class PermissionHelper {

    /**
     * This action is shared by the sent intent, the registration filter and
     * LocationPermissionBroadcastReceiver.getAction, and all three must match for a result to
     * arrive.
     */
    public static final String BROADCAST_LOCATION_PERMISSION = "broadcast-location-permission";
    public static final String EXTRA_PERMISSION_GRANTED = "permission-granted";
    /**
     * This is the only request code onRequestPermissionsResult answers, and results for other
     * codes are ignored.
     */
    public static final int RC_LOCATION_PERMISSION = 1;
    public static final String[] LOCATION_PERMISSIONS = new String[] {
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    };

    @TargetApi(Build.VERSION_CODES.M)
    public static void alertExplanations(final Activity activity, final Integer messageId,
        final DialogInterface.OnClickListener listener) {

        if (activity == null) {
            return;
        }

        // The view is inflated without a parent, and the dialog hosts it with spacing_medium2
        // padding on the left, top and right and none at the bottom.
        final View view = activity.getLayoutInflater().inflate(R.layout.popup_permission, null);

        final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        final int padding = (int) activity.getResources().getDimension(R.dimen.spacing_medium2);
        alert.setView(view, padding, (int) activity.getResources().getDimension(R.dimen.spacing_medium2), padding, 0);
        // Only the OK button carries the listener, so closing the dialog any other way runs
        // nothing.
        alert.setPositiveButton(activity.getString(R.string.general_ok), listener);

        final AlertDialog alertDialog = alert.create();

        alertDialog.show();

        // The text view is looked up after show(), which installs the dialog's content, and the
        // message resource is rendered as HTML.
        final TextView explanationTv = (TextView) alertDialog.findViewById(R.id.popup_permission_text);
        explanationTv.setText(Html.fromHtml(activity.getString(messageId)));
    }

    /**
     * Returns the denied permissions in input order. A null context yields an empty list, which
     * looks the same as all granted. Example: FINE granted and COARSE denied gives [COARSE].
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static List<String> getMissingPermissions(final Context context, final String... permissions) {
        final List<String> permissionNeeded = new ArrayList<String>();
        if (context == null) {
            return permissionNeeded;
        }

        for (final String permission : permissions) {
            if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                permissionNeeded.add(permission);
            }
        }
        return permissionNeeded;
    }

    /**
     * True only when both location permissions are granted, and false for a null context before
     * any check is made.
     */
    public static boolean isLocationPermissionsGranted(final Context context) {
        if (context == null) {
            return false;
        }

        return getMissingPermissions(context, LOCATION_PERMISSIONS) == null
            || getMissingPermissions(context, LOCATION_PERMISSIONS).isEmpty();
    }

    /**
     * Each entry of LOCATION_PERMISSIONS must appear in permissions with PERMISSION_GRANTED at the
     * same index in grantResults, and a single miss makes the broadcast value false.
     */
    public static void onRequestPermissionsResult(final Context context, final int requestCode, final String[] permissions,
        final int[] grantResults) {

        switch (requestCode) {
            case RC_LOCATION_PERMISSION:
                boolean isPermissionOK = true;
                // Example: permissions [FINE, COARSE] with results [GRANTED, DENIED] give true and
                // then false, so false is sent. Empty arrays also give false.
                for (final String locationPermission : LOCATION_PERMISSIONS) {
                    boolean isGranted = false;
                    for (int i = 0; i < permissions.length; i++) {
                        if (permissions[i].equals(locationPermission) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            isGranted = true;
                            break;
                        }
                    }
                    isPermissionOK &= isGranted;
                }
                final Intent intent = new Intent(BROADCAST_LOCATION_PERMISSION);
                intent.putExtra(EXTRA_PERMISSION_GRANTED, isPermissionOK);
                // The result is sent through LocalBroadcastManager, so only receivers registered
                // with that manager in this process hear it.
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The caller owns the returned receiver and must pass it to
     * unregisterLocationPermissionReceiver to stop the callbacks.
     */
    public static PermissionBroadcastReceiver registerLocationPermissionReceiver(final Context context,
                                                                                 final PermissionCallback callback) {
        final PermissionBroadcastReceiver receiver = new LocationPermissionBroadcastReceiver(callback);
        final IntentFilter filter = new IntentFilter(BROADCAST_LOCATION_PERMISSION);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
        return receiver;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void requestLocationPermissions(final Activity activity) {
        if (activity != null) {
            // The system answers through the activity's permission-result callback, which must
            // forward it to onRequestPermissionsResult for receivers to learn the outcome.
            activity.requestPermissions(LOCATION_PERMISSIONS, RC_LOCATION_PERMISSION);
        }
    }

    public static void unregisterLocationPermissionReceiver(final Context context, final PermissionBroadcastReceiver receiver) {
        if (context == null) {
            return;
        }

        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    /**
     * Shows the rationale dialog only when a message id is given and the system says a rationale
     * is due for the first location permission, and the dialog's OK button then makes the request.
     * Otherwise the request is made at once.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void requestLocationPermissions(final Activity activity, final Integer explanationsMessageId,
            final Integer deniedPermissionMessageId) {
        if (activity == null) {
            return;
        }

        if (explanationsMessageId != null && activity.shouldShowRequestPermissionRationale(LOCATION_PERMISSIONS[0])) {
            alertExplanations(activity, explanationsMessageId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    PermissionHelper.requestLocationPermissions(activity);
                }
            });
        } else {
            requestLocationPermissions(activity);
        }
    }
}
