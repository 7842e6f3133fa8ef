/*
 * Exposes three LiveData outputs (button text, caption and logo id), each derived from the
 * inherited data stream through a mapping function that subclasses supply.
 */
package com.galbelix.archibien.app.achome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class AcHomeLinkVM<D>: SingleAsyncUpdatableBindingVM<D>() {

    /***
     * Outputs
     */
    lateinit var buttonText: LiveData<String>
    lateinit var caption: LiveData<String>
    lateinit var logo: LiveData<Int>

    /***
     * Initialization
     */
    init {
        // Transformations.map runs the lambda only when data emits while an output is observed, so
        // subclass overrides are not called during this constructor.
        buttonText = Transformations.map(data) { key -> buttonText(key) }
        caption = Transformations.map(data) { key -> caption(key) }
        logo = Transformations.map(data) { key -> logo(key) }
    }


    /***
     * Mapping
     */
    abstract fun buttonText(data: D): String
    abstract fun caption(data: D): String
    abstract fun logo(data: D): Int
}
