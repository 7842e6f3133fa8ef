package com.galbelix.archibien.base.model

/**
 * Entry point from which a content screen was opened.
 */
enum class OpeningSource {
    /**
     * Backend notification ready to open by default.
     */
    NOTIFICATION_BATCH,

    /**
     * "open in Allociné App" button for search in google search.
     */
    APP_INDEX,

    /**
     * By default, any content opening by an usual click on a page in app.
     */
    CLASSIC,

    WIDGET,

    /**
     * From a Quick Action on the Launcher Icon.
     */
    SHORTCUT
}
