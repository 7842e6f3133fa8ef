package com.galbelix.archibien.app.myallocine.macSettings.activity

/**
 * Enum that keeps track of different Compose Routes on Compose Nav Controller. Use with care.
 * @param route Compose Nav Route
 */
enum class MACSettingsNavPath(val route: String) {
    /**
     * Each route string must stay distinct from the others, and changing one changes the key that
     * destinations are registered and navigated under.
     */
    MainContent("mac_settings_main_content"),
    PasswordUpdateContent("mac_settings_update_password_content")
}
