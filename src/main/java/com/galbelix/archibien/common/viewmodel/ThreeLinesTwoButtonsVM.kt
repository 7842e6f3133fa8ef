/*
 * Maps each emitted data value into three nullable text lines through the subclass's firstLine,
 * secondLine and thirdLine, each exposed as its own LiveData.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class ThreeLinesTwoButtonsVM<D> : SingleAsyncUpdatableBindingVM<D>() {

    var firstLine: LiveData<CharSequence?> = data.map { firstLine(it) }
    var secondLine: LiveData<CharSequence?> = data.map { secondLine(it) }
    var thirdLine: LiveData<CharSequence?> = data.map { thirdLine(it) }

    /**
     * A null return gives a null line.
     */
    abstract fun firstLine(data: D): CharSequence?
    abstract fun secondLine(data: D): CharSequence?
    abstract fun thirdLine(data: D): CharSequence?
}
