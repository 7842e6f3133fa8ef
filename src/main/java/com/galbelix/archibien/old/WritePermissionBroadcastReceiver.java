/*
 * Receiver for the write-permission broadcast: passes the callback to its parent and reports
 * BROADCAST_WRITE_PERMISSION as its action.
 */
package com.galbelix.archibien.old;

class WritePermissionBroadcastReceiver extends PermissionBroadcastReceiver {

    public WritePermissionBroadcastReceiver(PermissionCallback callback) {
        super(callback);
    }

    @Override
    public String getAction() {
        return WritePermissionHelper.BROADCAST_WRITE_PERMISSION;
    }

}
