/*
 * Turns one data object of type D into a separate LiveData stream for each emergence field, so
 * views can bind to those fields without knowing D. A subclass supplies one extractor per field.
 * Each exposed stream maps the inherited data stream through its extractor, so all fields
 * recompute together whenever data emits. isVisible is the exception: it is a standalone
 * MutableLiveData that is set directly and is not derived from data.
 */
package com.galbelix.archibien.base.ads.viewmodel.operation.emergence

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM

/**
 * Base viewModel exposing common fields between all emergence viewModels.
 *
 * Simply override expected fields, and the viewModel will expose
 * the corresponding livedata object matching each field.
 */
abstract class EmergenceBaseVM<D> : BaseAsyncUpdatableVM<D>() {

    abstract fun image(data: D): String?

    abstract fun title(data: D): String?

    abstract fun countdown(data: D): String?

    abstract fun date(data: D): String?

    abstract fun creator(data: D): String?

    abstract fun genders(data: D): String?

    abstract fun trailer(data: D): Video?

    abstract fun caption(data: D): String?

    open fun isVisible(data: D): Boolean = true

    // /////////////////////////////////////////////////////////////////////////////////////
    // LiveData (exposes data to views)
    // /////////////////////////////////////////////////////////////////////////////////////

    val caption: LiveData<String?> = data.map { caption(it) }

    /**
     * Each mapped stream stays empty until data emits a value.
     */
    val image: LiveData<String?> = data.map { image(it) }

    val title: LiveData<String?> = data.map { title(it) }

    val countdown: LiveData<String?> = data.map { countdown(it) }

    val date: LiveData<String?> = data.map { date(it) }

    val creator: LiveData<String?> = data.map { creator(it) }

    val genders: LiveData<String?> = data.map { genders(it) }

    /**
     * Not fed by isVisible(data); callers must post to it themselves.
     */
    val isVisible = MutableLiveData<Boolean>()

    /**
     * Declared var, so replacing it changes which stream later trailerClickAction calls wrap.
     */
    var trailer: LiveData<Video?> = data.map { trailer(it) }

    /**
     * Builds a new ClickVideo around the trailer stream as it is at the time of the call;
     * subclasses may override this to return a different action.
     */
    open fun trailerClickAction(): ClickVideo {
        return ClickVideo(trailer as LiveData<Video>)
    }
}
