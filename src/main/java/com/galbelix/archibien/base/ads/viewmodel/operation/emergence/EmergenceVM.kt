/*
 * Base view model for an emergence card. Each display field is a LiveData built by mapping the
 * single data stream through an abstract extractor that subclasses implement. updateBinding first
 * runs the parent's binding. It then sets the visibility flag and rebuilds the trailer holder from
 * the same data.
 */
package com.galbelix.archibien.base.ads.viewmodel.operation.emergence

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class EmergenceVM<D> : SingleAsyncUpdatableBindingVM<D>() {
    /**
     * Each mapped field recomputes from the latest data value while it is observed.
     */
    val caption: LiveData<String?> = data.map { caption(it) }
    val image: LiveData<String?> = data.map { image(it) }
    val title: LiveData<String?> = data.map { title(it) }
    val countdown: LiveData<String?> = data.map { countdown(it) }
    val creator: LiveData<CharSequence?> = data.map { creator(it) }
    val genders: LiveData<String?> = data.map { genders(it) }

    /**
     * This flag is not mapped from data; it is set in updateBinding from isVisible(data), which
     * defaults to true.
     */
    val isVisible = MutableLiveData<Boolean>()
    open fun isVisible(data: D): Boolean = true

    var trailer: LiveData<Video?> = data.map { trailer(it) }

    open fun trailerClickAction() = ClickVideo(trailer as LiveData<Video>)

    override fun updateBinding(data: D) {
        super.updateBinding(data)
        isVisible.value = isVisible(data)
        // A fresh holder replaces the mapped one, so a trailerClickAction built after this binding
        // wraps this data's trailer.
        trailer = MutableLiveData(trailer(data))
    }


    abstract fun caption(data: D): String?
    abstract fun image(data: D): String?
    abstract fun title(data: D): String?
    abstract fun genders(data: D): String?
    abstract fun countdown(data: D): String?
    abstract fun creator(data: D): CharSequence?
    abstract fun trailer(data: D): Video?
}
