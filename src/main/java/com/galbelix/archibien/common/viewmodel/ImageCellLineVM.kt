package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class ImageCellLineVM<D> : SingleAsyncUpdatableBindingVM<D>() {
    val text = MutableLiveData<String>()
    val backgroundColor = MutableLiveData<Int>()
    val textColor = MutableLiveData<Int>()
    val iconLeft = MutableLiveData<String>()
    val isVisible = MutableLiveData<Boolean>()

    //    Text displayed on the line.
    abstract fun text(): String?

    //    Optional value for background color.
    abstract fun backgroundColor(): Int?

    //    Optional value for text color.
    abstract fun textColor(): Int?

    //    Icon to display on the left of the text.
    abstract fun iconLeft(): String?

    //    Determine if the cell line is visible or not.
    abstract fun visible(): Boolean?

    override fun updateBinding(data: D) {
        // super runs first because the hooks take no argument. They must read the data that super
        // has just stored.
        super.updateBinding(data)
        // Values are pushed eagerly on each update, unlike the mapped LiveData in sibling view
        // models.
        this.text.value = text()
        this.backgroundColor.value = backgroundColor()
        this.textColor.value = textColor()
        this.iconLeft.value = iconLeft()
        this.isVisible.value = visible()
    }
}
