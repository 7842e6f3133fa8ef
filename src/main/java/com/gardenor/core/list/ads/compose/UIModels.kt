package com.gardenor.core.list.ads.compose

import androidx.compose.runtime.Stable
import com.gardenor.core.list.ads.AdListViewModel

/**
 * Wraps this view model directly. Each call creates a new EasyAdListUIModel.
 */
@Stable
fun <T : Any, LVM : AdListViewModel<T>> LVM.asUiModel(): EasyAdListUIModel<T, LVM> =
    EasyAdListUIModel(this)
