/*
 * Lists the three settings tabs: profile, password and confidentiality.
 */
package com.galbelix.archibien.app.myallocine.macSettings.model

enum class MACSettingsTab {
    PROFILE,
    PASSWORD,
    CONFIDENTIALITY
}
