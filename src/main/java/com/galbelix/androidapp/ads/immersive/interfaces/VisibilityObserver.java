/*
 * Lets a fragment be told when its visibility changes.
 */
package com.galbelix.androidapp.ads.immersive.interfaces;

public interface VisibilityObserver {
    void onVisible(boolean isVisible);
}
