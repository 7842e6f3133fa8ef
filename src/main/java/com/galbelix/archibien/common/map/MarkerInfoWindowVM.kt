/*
 * Base view model for a map marker's info window. Each exposed LiveData is derived from the bound
 * data through an open hook that returns null, false or no action by default, so a subclass
 * overrides only the fields its marker shows. The restaurant-deal fields read deal content from
 * DataManager and premium status from PremiumManager once, when the view model is created.
 */
package com.galbelix.archibien.common.map

import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.AppSharedPreferences
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.old.data.DataManager

@StabilityInferred(parameters = 0)
abstract class MarkerInfoWindowVM<D> : SingleAsyncUpdatableBindingVM<D>() {
    /**
     * Each map calls its hook again every time data emits.
     */
    val title: LiveData<String?> = data.map { title(it) }
    val infoFirstLine: LiveData<String?> = data.map { infoFirstLine(it) }
    val infoSecondLine: LiveData<String?> = data.map { infoSecondLine(it) }
    val infoSecondLineLeftDrawable: LiveData<Drawable?> = data.map { infoSecondLineLeftDrawable(it) }
    val infoThirdLine: LiveData<String?> = data.map { infoThirdLine(it) }
    val cta: LiveData<String?> = data.map { cta(it) }
    val ctaBackgroundRounded: LiveData<Int?> = data.map { ctaBackgroundRounded(it) }
    val showtimes: LiveData<List<Showtime>?> = data.map { showtimes(it) }
    val showtimesVisible: LiveData<Boolean> = data.map { showtimesVisible(it) }
    /**
     * Ignores the emitted value; checkMacDoRestaurant is just re-evaluated on every data change.
     */
    val isMacDoRestaurant: LiveData<Boolean> = data.map {
        checkMacDoRestaurant()
    }
    val restaurantName: LiveData<String?> = data.map { restaurantName(it) }
    val restaurantAddress: LiveData<String?> = data.map { restaurantAddress(it) }
    private val preferences: SharedPreferences = AppSharedPreferences.sharedPreferences
    open fun title(data: D): String? {
        return null
    }

    open fun infoFirstLine(data: D): String? {
        return null
    }

    open fun infoSecondLine(data: D): String? {
        return null
    }

    open fun infoSecondLineLeftDrawable(data: D): Drawable? {
        return null
    }

    open fun infoThirdLine(data: D): String? {
        return null
    }

    open fun cta(data: D): String? {
        return null
    }

    open fun ctaBackgroundRounded(data: D): Int? {
        return null
    }

    open fun showtimes(data: D): List<Showtime>? {
        return null
    }

    open fun restaurantName(data: D): String? {
        return null
    }

    open fun restaurantAddress(data: D): String? {
        return null
    }

    /**
     * Click hooks return null unless a subclass supplies an action.
     */
    open fun restaurantClick(): Action? {
        return null
    }

    open fun favoriteClickAction(): Action? {
        return null
    }

    /**
     * True only when showtimes returns a non-empty list; null counts as hidden.
     */
    open fun showtimesVisible(data: D): Boolean {
        return showtimes(data)?.isNotEmpty() ?: false
    }

    open fun checkMacDoRestaurant(): Boolean {
        return false
    }

    val mcDoAdsDealPicture = DataManager.mcDoDealImage
    val mcDoAdsDealTitle = DataManager.mcDoDealTitle
    val mcDoAdsDealBody = DataManager.mcDoDealBody
    /**
     * Needs all three deal fields present and a non-premium user; as a plain val it is computed
     * once, so later changes to the deal or premium status don't update it.
     */
    val mcDoAdsDealVisible = mcDoAdsDealPicture != null && mcDoAdsDealBody != null &&
            mcDoAdsDealTitle != null && !PremiumManager.isPremium()

    open fun McDoAdsDealClick(): Action? {
        return null
    }
}
