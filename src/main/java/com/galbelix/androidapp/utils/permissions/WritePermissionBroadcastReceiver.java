/*
 * Passes the granted flag from broadcasts carrying the write-storage action to its callback, using
 * the shared base receiver.
 */
package com.galbelix.androidapp.utils.permissions;

public class WritePermissionBroadcastReceiver extends PermissionBroadcastReceiver
{
    public WritePermissionBroadcastReceiver( PermissionCallback permissionCallback )
    {
        super( permissionCallback );
    }

    @Override
    public String getAction() { return WritePermissionHelper.BROADCAST_WRITE_PERMISSION; }
};
