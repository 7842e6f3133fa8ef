/*
 * Receives the outcome of a permission request as a single granted flag.
 */
package com.galbelix.androidapp.utils.permissions;

public interface PermissionCallback
{
    void onPermissionGranted( boolean granted );
}
