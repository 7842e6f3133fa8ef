package com.galbelix.androidapp.analytics.localytics;

/**
 * Profile attributes logged in Localytics profiles.
 */
public interface LocalyticsProfileAttributes {
    /**
     * This key is sent as it stands, so renaming it starts a separate profile attribute.
     */
    String ONBOARDING = "Onboarding";
}
