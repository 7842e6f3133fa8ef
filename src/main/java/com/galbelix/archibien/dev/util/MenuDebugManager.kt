/*
 * Keeps two debug-menu flags backed by shared preferences. Each flag is read once when the object
 * initializes, and every assignment updates the in-memory field and then writes the value through
 * the edit extension, which applies asynchronously by default.
 */
package com.galbelix.archibien.dev.util

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit

import com.galbelix.archibien.base.data.AppSharedPreferences

object MenuDebugManager {

    private const val MENU_DEBUG_PREMIUM_KEY: String = "MENU_DEBUG_PREMIUM_STATUS"
    /**
     * This defaults to false when the key was never saved.
     */
    var isPremium: Boolean =
        AppSharedPreferences.sharedPreferences.getBoolean(
            MENU_DEBUG_PREMIUM_KEY,
            false,
        )
        set(value) {
            field = value
            AppSharedPreferences.sharedPreferences.edit {
                putBoolean(MENU_DEBUG_PREMIUM_KEY, value)
            }
        }

    private const val MENU_DEBUG_CAPPING: String = "MENU_DEBUG_CAPPING"
    /**
     * This defaults to true when the key is absent, so capping is on until it is turned off.
     */
    var hasCapping: Boolean =
        AppSharedPreferences.sharedPreferences.getBoolean(
            MENU_DEBUG_CAPPING,
            true,
        )
        set(value) {
            field = value
            AppSharedPreferences.sharedPreferences.edit {
                putBoolean(MENU_DEBUG_CAPPING, value)
            }
        }

    /**
     * This Compose state is seeded once from hasCapping. Later assignments to hasCapping do not
     * reach it, and writes to it are not persisted, so the two stay in step only if both are set.
     */
    var rememberHasCapping = mutableStateOf(hasCapping)
}
