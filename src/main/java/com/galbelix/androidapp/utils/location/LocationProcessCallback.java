/*
 * Receives whether location permission was granted and whether device location is on.
 */
package com.galbelix.androidapp.utils.location;

public interface LocationProcessCallback {
    void onLocationProcessResult(final boolean isSuccess, final boolean isActivated);
}
