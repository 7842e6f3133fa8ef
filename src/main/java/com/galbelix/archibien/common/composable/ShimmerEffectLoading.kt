package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import kotlin.reflect.KClass

/**
 * The item that should be repeated few times for the shimmer effect
 * You can provide either a [customItemComposable] that will be used to display a custom shimmer effect
 * or a [dataClass] that will be used to create the shimmer properties from the model and use the
 * CommonShimmerEffect
 */
class ShimmerEffectLoading(
    val customItemComposable: (@Composable () -> Unit)? = null,
    val dataClass: KClass<out BaseGraphModelObject>? = null,
    val isVertical: Boolean = true,
    val repeatCount: Int = 5
) {
    @Composable
    fun ItemComposable() {
        // If both are set, customItemComposable wins and dataClass is ignored. If neither is set,
        // composing this item throws.
        when {
            customItemComposable != null -> customItemComposable.invoke()
            dataClass != null -> {
                CommonShimmerEffect.ComposableCell(dataClass, isVertical)
            }

            else -> throw RuntimeException("custom item composable needs to be provided if dataClass is not")
        }
    }
}
