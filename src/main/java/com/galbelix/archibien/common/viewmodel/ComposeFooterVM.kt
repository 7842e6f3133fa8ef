/*
 * Builds footer display state by passing each data value through subclass hooks into separate
 * LiveData fields: texts, an integer button label, logo integers and optional click actions. The
 * two action hooks default to null, so subclasses override them only when a click should carry an
 * action.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.map

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM

abstract class ComposeFooterVM<D>: BaseAsyncUpdatableVM<D>() {

    val title = data.map{ title(it) }
    val description = data.map{ description(it) }
    val buttonLabel = data.map{ buttonLabel(it) }
    val pillsLabel = data.map{ pillsLabel(it) }
    val tagLabel = data.map{ tagLabel(it) }
    val svodProvidersLogo = data.map{ svodProvidersLogo(it) }
    val buttonClickAction = data.map{ buttonClickAction(it) }
    val providersClickAction = data.map{ providersClickAction(it) }

    abstract fun title(data: D): String

    abstract fun description(data: D): String?

    abstract fun buttonLabel(data: D): Int?

    abstract fun pillsLabel(data: D): String?

    abstract fun tagLabel(data: D): String?

    abstract fun svodProvidersLogo(data: D): List<Int>?

    open fun buttonClickAction(data: D): Action? = null

    open fun providersClickAction(data: D): Action? = null
}
