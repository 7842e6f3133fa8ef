package com.galbelix.androidapp.analytics;

/**
 * Generic enum values for application opening sources.
 */
public enum OpeningSource {
    /**
     * Values identify where an app launch came from, for analytics.
     */
    LOCALYTICS_NOTIFICATION,
    BATCH_NOTIFICATION,
    APP_INDEX,
    CLASSIC,
    WIDGET,
    SHORTCUT
}
