/*
 * Two-option switch state that maps LEFT or RIGHT to its paired value. It applies that value to a
 * config of type Q through updateConfig, which subclasses supply. The title is always empty.
 */
package com.galbelix.archibien.common.composable

abstract class SwitchSegmentedItemState<Q : Any, T : Any>(
    val leftValue: Pair<String, T>,
    val rightValue: Pair<String, T>,
    defaultValue: TextSwitchValue
) : SegmentedItemState<Q>() {

    var currentSwitchTextValue: TextSwitchValue = defaultValue

    override fun title() = ""

    abstract fun updateConfig(currentConfig: Q, value: T): Q

    fun updateConfigWithValueCast(currentConfig: Q, value: Any) = updateConfig(currentConfig, value as T)

    fun getCurrentValue(): T =
        if (currentSwitchTextValue == TextSwitchValue.LEFT) leftValue.second else rightValue.second
}
