/*
 * Holds the app-wide premium state and tints icons white when the premium skin is on. The skin
 * counts as on only if both the in-memory isPremium flag and DataManager's setting are true.
 * Colors are resolved lazily from the application context.
 */
package com.galbelix.archibien.base.plug

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.MenuItem

import androidx.core.content.ContextCompat

import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.old.alerting.UserPreferences
import com.galbelix.archibien.old.data.DataManager

object PremiumManager {

    /**
     * Not persisted here; it is false after each process start until something sets it.
     */
    var isPremium = false

    val blackColorId = R.color.premium_black
    val whiteColorId = R.color.premium_white

    /**
     * Resolved on first use, so GalbelixApplication.APP must be set by then.
     */
    val blackColor: Int by lazy {
        ContextCompat.getColor(GalbelixApplication.APP, blackColorId)
    }

    val whiteColor: Int by lazy {
        ContextCompat.getColor(GalbelixApplication.APP, whiteColorId)
    }

    /**
     * A missing key reads as MODAL_DISPLAY_UNSET (0), so the modal shows only when the stored
     * status is exactly 2.
     */
    fun shouldDisplayModal() =
        UserPreferences.getPreferences().getInt("premium_modal_status", MODAL_DISPLAY_UNSET) == MODAL_DISPLAY_STATUS_READY

    fun isPremiumSkinOn() = PremiumManager.isPremium && DataManager.isPremiumSkinOn()

    fun applyPremiumSkin(item: MenuItem) {
        if (!isPremiumSkinOn()) return
        // A menu item without an icon is left unchanged.
        item.icon?.setColorFilter(whiteColor, PorterDuff.Mode.SRC_ATOP)
    }

    fun applyPremiumSkin(icon: Drawable) {
        if (!isPremiumSkinOn()) return
        icon.setColorFilter(whiteColor, PorterDuff.Mode.SRC_ATOP)
    }

    const val MODAL_DISPLAY_UNSET = 0
    const val MODAL_DISPLAY_STATUS_READY = 2
}
