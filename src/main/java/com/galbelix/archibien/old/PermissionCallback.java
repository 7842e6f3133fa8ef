package com.galbelix.archibien.old;

/**
 * @param granted : true if the required permissions have been granted, false otherwise.
 */
interface PermissionCallback {
    /**
     * Receives the combined outcome of one permission result broadcast.
     */
    void onPermissionGranted(boolean granted);
}
