/*
 * Adapts a ListViewModel for Compose: construction turns off footer padding and initialises the
 * view model, isRefreshing observes its reloading flow, and loadFirstDataIfNecessary starts the
 * first load when loadAtStart is set and no data has loaded yet. Retry and reload pass straight
 * through to the view model.
 */
package com.gardenor.core.list.compose

import android.annotation.SuppressLint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.collectAsState

import com.gardenor.core.list.common.ListViewModel

@Stable
public open class EasyListUiModel<T : Any, out LVM : ListViewModel<T>>
internal constructor(
    viewModel: LVM,
) : BaseEasyListUiModel<T, LVM>(viewModel) {

    val footerTypes: IntArray
        get() = viewModel.footerTypes

    val headerTypes: IntArray
        get() = viewModel.headerTypes

    init {
        // The footer padding is not used by the compose list
        if (viewModel.displayPaddingFooter) viewModel.displayPaddingFooter = false
        // Runs after the padding flag is cleared, so init() already sees it as false.
        viewModel.init()
    }

    @Composable
    public open fun isRefreshing(): Boolean {
        return viewModel.reloading.collectAsState().value
    }

    public open fun retryLoading() {
        viewModel.retryLoading()
    }

    @SuppressLint("ComposableNaming")
    @Composable
    public open fun loadFirstDataIfNecessary() {
        val loadedFirstData = viewModel.loadedFirstData.collectAsState()

        val loadAtStart = viewModel.loadAtStart

        // Restarts whenever loadedFirstData changes; once it is true, the check below returns
        // without loading.
        LaunchedEffect(viewModel, loadAtStart, loadedFirstData.value) {
            @Suppress("NAME_SHADOWING") val loadedFirstData = loadedFirstData.value

            if (!viewModel.loadAtStart || loadedFirstData) return@LaunchedEffect

            // Awaited before loadNextData, so a subclass can finish its setup before the first
            // page is requested.
            onFirstDataAboutToLoad()
            viewModel.loadNextData()
        }
    }

    public open suspend fun onFirstDataAboutToLoad() {}

    open suspend fun reload() {
        viewModel.reload()
    }
}
