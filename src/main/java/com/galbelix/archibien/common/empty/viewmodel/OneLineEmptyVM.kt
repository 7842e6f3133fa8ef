/*
 * Derives the line and icon LiveData by mapping the base class data stream through the abstract
 * extractors, so subclasses only say how to read each value.
 */
package com.galbelix.archibien.common.empty.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.galbelix.archibien.base.viewmodel.BaseErrorVM

abstract class OneLineEmptyVM<D> : BaseErrorVM<D>() {

    abstract fun line(data: D): String?

    var line: LiveData<String?> = data.map(::line)

    abstract fun hasIcon(data: D): Boolean?

    val hasIcon: LiveData<Boolean?> = data.map(::hasIcon)

}
