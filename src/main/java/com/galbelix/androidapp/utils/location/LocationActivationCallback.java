/*
 * Receives whether device location ended up switched on.
 */
package com.galbelix.androidapp.utils.location;

public interface LocationActivationCallback {
    void onLocationActivation(final boolean result);
}
