/*
 * Passes the granted flag from broadcasts carrying the location-permission action to its callback,
 * using the shared base receiver.
 */
package com.galbelix.androidapp.utils.permissions;

public class LocationPermissionBroadcastReceiver extends PermissionBroadcastReceiver
{
    public LocationPermissionBroadcastReceiver( PermissionCallback permissionCallback )
    {
        super( permissionCallback );
    }

    @Override
    public String getAction() { return PermissionHelper.BROADCAST_LOCATION_PERMISSION; }
};
