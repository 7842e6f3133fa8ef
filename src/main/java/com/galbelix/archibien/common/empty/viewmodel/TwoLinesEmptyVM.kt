/*
 * Abstract base for two-line empty views. On each binding, subclass getters split the data item
 * into a drawable and two text lines, and each result is stored in its own LiveData.
 */
package com.galbelix.archibien.common.empty.viewmodel

import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.base.viewmodel.BaseErrorVM

abstract class TwoLinesEmptyVM<D> : BaseErrorVM<D>() {
    abstract fun getDrawable(data: D): Drawable?
    abstract fun getFirstLine(data: D): String
    abstract fun getSecondLine(data: D): String

    val drawable = MutableLiveData<Drawable?>()
    val firstLine = MutableLiveData<String>()
    val secondLine = MutableLiveData<String>()

    /**
     * Runs the base binding first, then calls the getters in order: drawable, first line, second
     * line. Setting value requires the main thread.
     */
    override fun updateBinding(data: D) {
        super.updateBinding(data)
        drawable.value = getDrawable(data)
        firstLine.value = getFirstLine(data)
        secondLine.value = getSecondLine(data)
    }
}
