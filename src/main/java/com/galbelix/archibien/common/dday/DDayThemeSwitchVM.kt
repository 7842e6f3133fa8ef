/*
 * Feeds a theme-switch view with LiveData for its title color, labels and switch color, all taken
 * from the current DDay operation. start fills these values once. When that operation is a
 * DualThemeDDay, start also registers a forever observer on its active theme, so the colors
 * refresh on each switch; onCleared removes that observer.
 */
package com.galbelix.archibien.common.dday

import android.graphics.Typeface

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig

class DDayThemeSwitchVM : SingleAsyncUpdatableBindingVM<NoConfig>() {

    val titleColor = MutableLiveData<Int?>()
    val leftLabelFont = MutableLiveData<Typeface?>()
    val rightLabelFont = MutableLiveData<Typeface?>()
    val leftLabel = MutableLiveData<String?>()
    val rightLabel = MutableLiveData<String?>()
    val switchColor = MutableLiveData<Int?>()

    /**
     * Recomputes only the colors, because the labels don't depend on the active theme.
     */
    val ddayThemeObserver = Observer<Int> {
        titleColor.value = titleColor()
        switchColor.value = dualThemeDDay()?.mainColor(context)
    }

    private fun dualThemeDDay(): DualThemeDDay? {
        return DDayOpe.currentDDayOpe as? DualThemeDDay
    }

    override fun onCleared() {
        super.onCleared()
        // Required because observeForever is not tied to a lifecycle; without this removal the
        // operation would keep this view model alive.
        dualThemeDDay()?.activeTheme?.removeObserver(ddayThemeObserver)
    }

    fun titleColor() = DDayOpe.currentDDayOpe.textColor(context)

    override fun start(params: SingleConfig<out NoConfig>) {
        super.start(params)

        titleColor.value = titleColor()
        leftLabel.value = dualThemeDDay()?.firstThemeTitle
        rightLabel.value = dualThemeDDay()?.secondThemeTitle

        switchColor.value = dualThemeDDay()?.mainColor(context)
        dualThemeDDay()?.activeTheme?.observeForever(ddayThemeObserver)
    }
}
