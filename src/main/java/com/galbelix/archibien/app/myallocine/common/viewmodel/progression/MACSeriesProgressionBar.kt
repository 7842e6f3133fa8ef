/*
 * Builds the tinted layered drawable and the view visibility for a series progress bar once, when
 * the object is constructed.
 */
package com.galbelix.archibien.app.myallocine.common.viewmodel.progression

import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.base.viewmodel.BaseVM

class MACSeriesProgressionBar(val progression : Int, private val progressionStatus : Boolean, hideIfNoProgression : Boolean) : BaseVM() {
    val drawable : LayerDrawable = (ContextCompat.getDrawable(context, R.drawable.mac_series_progress) as LayerDrawable).apply {
        this.findDrawableByLayerId(android.R.id.background).setColorFilter(ContextCompat.getColor(context, R.color.series_progress_background_60_opacity), PorterDuff.Mode.SRC_ATOP)
        // If progressionStatus is true, the progress layer gets the stopped color; otherwise it
        // gets the ongoing color.
        this.findDrawableByLayerId(android.R.id.progress).setColorFilter(ContextCompat.getColor(context, if (progressionStatus) R.color.series_progress_stopped else  R.color.series_progress_ongoing), PorterDuff.Mode.SRC_ATOP)
    }
    /**
     * For example, hideIfNoProgression true with progression 0 gives GONE, while false with 0
     * gives VISIBLE.
     */
    val visibility = if (hideIfNoProgression && progression == 0) View.GONE else  View.VISIBLE
}
