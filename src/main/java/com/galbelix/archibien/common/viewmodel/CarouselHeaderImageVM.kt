/*
 * Shows an image's URL plus a fixed title, and turns a tap on the cell into a
 * ClickCarouselHeaderImage action.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.actions.ClickCarouselHeaderImage

class CarouselHeaderImageVM : SingleAsyncUpdatableBindingVM<Image>() {
    val image = data.map { it.url }
    /**
     * The title ignores the image, but it still emits only after data has emitted.
     */
    val title = data.map { context.getString(R.string.diaporama_launch_title) }

    /**
     * Passes the data holder itself, not its current value.
     */
    override fun updateCellClickAction(): Action? = ClickCarouselHeaderImage(data)
}
