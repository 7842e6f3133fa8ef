/*
 * Quality picker that reads an array of QualitySource and a selected index from a Bundle, and
 * labels each choice with its quality's title.
 */
package com.gardenor.core.player.vm

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.gardenor.core.player.model.QualitySource
import com.gardenor.core.playerwrapper.R

class QualityViewModel(application: Application) : ChoiceViewModel<QualitySource>(application) {
    override val title: String = getString(R.string.player_quality_title)

    companion object {
        const val QUALITY_LABELS = "qualities"
        const val SELECTED_INDEX = "selectedIndex"
    }

    override fun init(bundle: Bundle) {
        @Suppress("DEPRECATION")
        super.init(bundle.let { extras ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelableArray(QUALITY_LABELS, QualitySource::class.java)
            } else {
                extras.getParcelableArray(QUALITY_LABELS)?.let { array: Array<Parcelable> ->
                    if (array.all { it is QualitySource }) {
                        array.filterIsInstance<QualitySource>().toTypedArray()
                    } else {
                        null
                    }
                }
            }?.toList().orEmpty()
        }, bundle.getInt(SELECTED_INDEX))
    }

    /**
     * A null choice or quality gives an empty title.
     */
    override fun getTitle(choice: QualitySource?): CharSequence = choice?.quality?.getTitle(getApplication()) ?: ""
}
