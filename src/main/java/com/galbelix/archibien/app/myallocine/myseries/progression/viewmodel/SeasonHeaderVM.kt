/*
 * Base for header view models: five LiveData fields are each derived from data by a map over an
 * abstract getter that subclasses implement. Every getter takes T?, so a subclass decides what to
 * show for absent data, and nothing here computes values itself.
 */
package com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.map
import com.galbelix.archibien.base.extensions.TextViewUI
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

@StabilityInferred(parameters = 0)
abstract class SeasonHeaderVM<T> : SingleAsyncUpdatableBindingVM<T>() {

    val image = data.map(::getImage)

    val title = data.map(::getTitle)

    val firstLine = data.map(::getFirstLine)

    val bottomOverlayTextUI = data.map(::getBottomOverlayText)

    val productionWording = data.map(::getProductionWording)

    abstract fun getImage(data: T?): String?

    abstract fun getTitle(data: T?): String?

    abstract fun getFirstLine(data: T?): String?

    abstract fun getBottomOverlayText(data: T?): TextViewUI?

    abstract fun getProductionWording(data: T?): String?
}
