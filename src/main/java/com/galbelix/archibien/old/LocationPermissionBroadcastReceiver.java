/*
 * Binds the shared permission receiver to the location-permission action that PermissionHelper
 * broadcasts its results under.
 */
package com.galbelix.archibien.old;

class LocationPermissionBroadcastReceiver extends PermissionBroadcastReceiver {

    public LocationPermissionBroadcastReceiver(PermissionCallback callback) {
        super(callback);
    }

    @Override
    public String getAction() {
        return PermissionHelper.BROADCAST_LOCATION_PERMISSION;
    }
}
