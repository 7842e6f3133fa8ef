/*
 * Each call wraps the view model in a new UI model: a ListViewModel gets an EasyListUiModel and an
 * AbstractListViewModel gets a BaseEasyListUiModel.
 */
package com.gardenor.core.list.compose

import androidx.compose.runtime.Stable

import com.gardenor.core.list.base.AbstractListViewModel
import com.gardenor.core.list.common.ListViewModel

@Stable
public fun <T : Any, LVM : AbstractListViewModel<T>> LVM.asUiModel(): BaseEasyListUiModel<T, LVM> {
    return BaseEasyListUiModel(this)
}

@Stable
public fun <T : Any, LVM : ListViewModel<T>> LVM.asUiModel(): EasyListUiModel<T, LVM> {
    return EasyListUiModel(this)
}
