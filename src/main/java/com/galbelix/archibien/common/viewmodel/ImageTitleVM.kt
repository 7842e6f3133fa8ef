/*
 * Exposes a thumbnail URL and a title. Both hooks take no argument, so each new data value only
 * triggers them to recompute from the subclass's own state.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.Transformations
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class ImageTitleVM<D> : SingleAsyncUpdatableBindingVM<D>() {

    /*
    THUMBNAIL
     */
    abstract fun image() : String?
    val image = Transformations.map(data){ image() }

    /*
    TITLE
     */

    abstract fun title() : String?
    val title = Transformations.map(data){ title() }
}
