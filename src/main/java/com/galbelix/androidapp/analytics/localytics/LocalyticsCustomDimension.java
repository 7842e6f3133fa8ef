/*
 * Enumerates the analytics custom dimensions, each constant carrying a fixed integer slot from 0
 * to 7 that callers read through the getter or the public field.
 */
package com.galbelix.androidapp.analytics.localytics;

public enum LocalyticsCustomDimension {
    LOGGED(0),
    DID_RATE(1),
    NOTIF_ENABLED(2),
    NETWORK(3),
    DEVICE_TYPE(4),
    AB_TEST(5),
    AB_TEST_ONBOARDING(6),
    CORRECT_AB_TEST_ONBOARDING(7);

    public int customDimensionId;

    LocalyticsCustomDimension(int customDimensionId) {
        this.customDimensionId = customDimensionId;
    }

    public int getCustomDimensionId() {
        return customDimensionId;
    }
}
