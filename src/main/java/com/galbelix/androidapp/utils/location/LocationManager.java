/*
 * Runs a two-step location setup for an activity: runtime location permission first, then the
 * device location setting, with managePermissionAndActivation chaining the two and reporting both
 * outcomes. The permission step asks for permission and waits for the answer on a broadcast
 * receiver from PermissionHelper, unregistering it once the answer arrives. The activation step
 * answers at once when GPS is already on. Otherwise it connects a Play services client, checks the
 * settings a high-accuracy request needs and, where the user can fix them, shows the system dialog
 * and reads the answer through the activity's result hook.
 */
package com.galbelix.androidapp.utils.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.utils.FragmentUtil;
import com.galbelix.androidapp.utils.permissions.PermissionBroadcastReceiver;
import com.galbelix.androidapp.utils.permissions.PermissionCallback;
import com.galbelix.androidapp.utils.permissions.PermissionHelper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.gardenor.util.location.LocationUtil;

public class LocationManager {

    /**
     * Request code passed to the resolution dialog launched in manageLocationActivation.
     */
    public static final int ACTIVATION_REQUEST_CODE = 1000;
    /**
     * The activity result is compared only against this code; any other result code counts as
     * refused.
     */
    public static final int ACTIVATION_SUCCESS_RESULT_CODE = Activity.RESULT_OK;
    public static final int ACTIVATION_DENY_RESULT_CODE = Activity.RESULT_CANCELED;

    /**
     * Shared instance, created lazily by get().
     */
    public static LocationManager instance;
    /**
     * Receiver registered while a permission request is pending, kept so its own callback can
     * unregister it.
     */
    public PermissionBroadcastReceiver mPermissionReceiver;

    public static LocationManager get() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    public boolean isLocationPermissionGranted(@NonNull final Context context) {
        return PermissionHelper.isLocationPermissionsGranted(context);
    }

    /**
     * Reports through callback whether device location is on after this call, asking the user to
     * enable it when Play services can resolve the settings. The callback may run immediately or
     * later, from the client's result callback.
     */
    public void manageLocationActivation(@NonNull final BaseActivity activity,
                                            @Nullable final LocationActivationCallback callback) {
        // Already on: answers true synchronously without building a client.
        if (LocationUtil.isGPSActivated(activity)) {
            if (callback != null) {
                callback.onLocationActivation(true);
            }
        } else {
            // A fresh client is built on each call and disconnected as soon as the settings result
            // arrives.
            final GoogleApiClient client = new GoogleApiClient.Builder(activity)
                    .addApi(LocationServices.API)
                    .build();
            // The settings check needs a connected client, so it only starts in onConnected.
            client.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(@Nullable Bundle bundle) {
                    final LocationRequest locationRequest = LocationRequest.create();
                    // Update interval of 30 seconds, fastest 5 seconds
                    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    locationRequest.setInterval(30 * 1000);
                    locationRequest.setFastestInterval(5 * 1000);
                    final LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                    // Marks location as required to continue, which changes how the resolution
                    // dialog is worded.
                    builder.setAlwaysShow(true);

                    final PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(client, builder.build());
                    result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                        @Override
                        public void onResult(@NonNull LocationSettingsResult result) {
                            final Status status = result.getStatus();
                            // The client is only needed for this one check.
                            client.disconnect();
                            // Only these three codes are handled; for any other code the callback
                            // is not called.
                            switch (status.getStatusCode()) {
                                case LocationSettingsStatusCodes.SUCCESS:
                                    onActivationResult(callback, true);
                                    break;
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                    try {
                                        // The result hook must be installed before the dialog
                                        // opens so the user's choice is caught: OK maps to true,
                                        // cancel or any other code to false.
                                        activity.setOnActivityResult(new BaseActivity.OnActivityResult() {
                                            @Override
                                            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                                                onActivationResult(callback, resultCode == ACTIVATION_SUCCESS_RESULT_CODE);
                                            }
                                        });
                                        status.startResolutionForResult(activity, ACTIVATION_REQUEST_CODE);
                                    } catch (IntentSender.SendIntentException e) {
                                        // If the dialog cannot be launched, activation is reported
                                        // as failed.
                                        onActivationResult(callback, false);
                                    }
                                    break;
                                // The settings cannot be fixed from a dialog, so failure is
                                // reported without asking.
                                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                    onActivationResult(callback, false);
                                    break;
                            }
                        }
                    });
                }

                @Override
                public void onConnectionSuspended(int i) {
                    // nothing to do
                }
            });
            // Connection is asynchronous; the check continues in onConnected.
            client.connect();
        }
    }

    /**
     * Reports through permissionCallback whether location permission is granted, requesting it
     * first when it is missing.
     */
    public void manageLocationPermission(@NonNull final Activity activity,
                                   @Nullable final PermissionCallback permissionCallback) {
        // A missing or destroyed activity ends the call with no callback.
        if (FragmentUtil.isActivityNullOrDestroyed(activity)) {
            return;
        }
        if (isLocationPermissionGranted(activity)) {
            if (permissionCallback != null) {
                permissionCallback.onPermissionGranted(true);
            }
        } else {
            // The receiver registered next delivers the user's answer to this request.
            PermissionHelper.requestLocationPermissions(activity);
            mPermissionReceiver = PermissionHelper.registerLocationPermissionReceiver(activity,
                    new PermissionCallback() {
                        @Override
                        public void onPermissionGranted(boolean result) {
                            // Unregisters before forwarding, so later broadcasts no longer reach
                            // this callback.
                            PermissionHelper.unregisterLocationPermissionReceiver(activity, mPermissionReceiver);
                            if (permissionCallback != null) {
                                permissionCallback.onPermissionGranted(result);
                            }
                        }
                    });
        }
    }

    /**
     * Chains permission, then activation, and reports (permission granted, location on). A denial
     * gives (false, current GPS state) without asking to enable location; a grant followed by the
     * user enabling location gives (true, true).
     */
    public void managePermissionAndActivation(@NonNull final BaseActivity baseActivity,
                                              @Nullable final LocationProcessCallback locationProcessCallback) {
        manageLocationPermission(baseActivity, new PermissionCallback() {
            @Override
            public void onPermissionGranted(boolean result) {
                if (result) {
                    manageLocationActivation(baseActivity, new LocationActivationCallback() {
                        @Override
                        public void onLocationActivation(boolean result) {
                            if (locationProcessCallback != null) {
                                // Reaching here means permission was granted, hence true as the
                                // first value.
                                locationProcessCallback.onLocationProcessResult(true, result);
                            }
                        }
                    });
                } else {
                    if (locationProcessCallback != null) {
                        locationProcessCallback.onLocationProcessResult(false, LocationUtil.isGPSActivated(baseActivity));
                    }
                }
            }
        });
    }

    /**
     * Forwards the activation result, ignoring a null callback.
     */
    public void onActivationResult(@Nullable LocationActivationCallback callback, boolean result) {
        if (callback != null) {
            callback.onLocationActivation(result);
        }
    }
}
