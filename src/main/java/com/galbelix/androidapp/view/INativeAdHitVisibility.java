package com.galbelix.androidapp.view;

/**
 * For native ad tracking
 */

public interface INativeAdHitVisibility {
    /**
     * Single entry point; callers trigger it and the implementation does the tracking.
     */
    void startHitOnVisible();
}
