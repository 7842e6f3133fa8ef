/*
 * Base view model for a summary block with a title, an image and up to four text lines, each
 * mapped from the bound data through subclass accessors. The image URL, its visibility and the
 * Netflix flag are all read from imageObject(data). imageObject and imageClickAction are plain
 * LiveData, so updateBinding sets them itself after the base call.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.R
import com.galbelix.archibien.app.image.actions.ClickImage
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.TextViewUI
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

@StabilityInferred(parameters = 0)
abstract class PrologueVM<D> : SingleAsyncUpdatableBindingVM<D>() {
    abstract fun title(data: D): CharSequence?
    abstract fun imageObject(data: D): Image?
    abstract fun firstLine(data: D): CharSequence?
    open fun firstLineColor(data: D): Int? =
        ContextCompat.getColor(context, R.color.grey_88)

    abstract fun secondLine(data: D): CharSequence?
    abstract fun thirdLine(data: D): CharSequence?
    open fun thirdLineStatusTextUI(data: D): TextViewUI? = null
    open fun fourthLine(data: D): CharSequence? = null
    abstract fun showNetflix(data: D): Boolean?

    var title = Transformations.map(data) { title(it) }
    var imageObject = MutableLiveData<Image?>()
    var image = Transformations.map(data) {
        imageObject(it)?.url
    }
    var imageVisible = Transformations.map(data) {
        val imageLink: String? = imageObject(it)?.url
        // The image is visible only for a non-null, non-blank URL, so an empty or whitespace URL
        // hides it.
        !imageLink.isNullOrBlank()
    }

    var firstLine = Transformations.map(data) { firstLine(it) }
    var firstLineColor = Transformations.map(data) { firstLineColor(it) }
    var secondLine = Transformations.map(data) { secondLine(it) }
    var thirdLine = Transformations.map(data) { thirdLine(it) }
    var thirdLineStatusBackground = Transformations.map(data) {
        thirdLineStatusTextUI(it)
    }
    var fourthLine = Transformations.map(data) { fourthLine(it) }
    var imageClickAction = MutableLiveData<Action?>()
    var showNetflix = Transformations.map(data) {
        // This needs a non-null URL and a true flag, and a null flag counts as false. A blank URL
        // still passes this check even though imageVisible is false for it.
        imageObject(it)?.url != null &&
                (showNetflix(it) ?: false)
    }

    fun updateImageClickAction(data: D): Action? {
        // Wraps a new LiveData that holds the image for this data, so the action keeps that
        // snapshot after imageObject changes.
        return ClickImage(MutableLiveData<Image?>().apply {
            value = imageObject(data)
        } as LiveData<Image>)
    }

    fun imageClickAction(): ClickImage {
        // Unlike updateImageClickAction, this wraps the shared imageObject, so the action sees
        // each later value.
        return ClickImage(imageObject as LiveData<Image>)
    }

    override fun updateBinding(data: D) {
        super.updateBinding(data)
        imageClickAction.value = updateImageClickAction(data)
        imageObject.value = imageObject(data)
    }
}
