@file:JvmName("ListKt")

package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.list.requester.ListItemContainer
import com.galbelix.archibien.base.list.viewmodel.AdInsertionItem
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.common.ads.composable.NativeAdPlaceholder
import com.galbelix.archibien.databinding.ViewNativeAdCommonBinding
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import com.gardenor.core.ads.compose.EasyBannerContainer

/**
 * Composable displaying a list item inside a LazyItemScope
 * Use in a LazyListScope scope like a LazyColumn
 *
 * @receiver LazyItemScope to create the item inside
 * @param item The item to display
 * @param totalCount The total count of items in the list
 * @param showAds Whether ad insertion items are rendered
 * @param pagingVM Provides the banner and native ad arguments
 *
 * @param listDecoration Add decoration items to the list
 * @param content The composable responsible of generating the item
 */
@Composable
private fun <T : Any> LazyItemScope.BaseScopedListItemDataComposable(
    item: Any?,
    totalCount: Int,
    showAds: Boolean,
    pagingVM: BasePagingListVM<T, *, *>,
    listDecoration: ListDecoration = SpacingDecoration(),
    content: @Composable LazyItemScope.(T, Int, Int) -> Unit
) {
    if (showAds && item is AdInsertionItem) {
        when(item) {
            AdInsertionItem.BANNER -> {
                val adBannerState = rememberEasyDfpBannerContainerState()
                EasyBannerContainer(adBannerState, Modifier.fillMaxWidth())
                adBannerState.loadBannersIfNotPremium(
                    pagingVM.adBannerArgs(LocalContext.current)
                )
            }
            AdInsertionItem.NATIVE -> {
                val context = LocalContext.current
                // Remembered so the config is built once per composition of this item rather than
                // on every recomposition.
                val nativeConfig by remember { mutableStateOf(pagingVM.adNativeConfig(context)) }
                // The delegate reads adNativeArgs as state, so a new value recomposes this item.
                val nativeArgs by remember { pagingVM.adNativeArgs(context) }
                // Starts false so the placeholder shows until bindNativeAd reports a load.
                var isNativeLoaded by remember { mutableStateOf(false) }
                NativeAdPlaceholder(isNativeLoaded) {
                    // Binds the native ad into the inflated view and reports when it is loaded
                    val update: ViewNativeAdCommonBinding.() -> Unit = remember {
                        {
                            // The remembered lambda reads nativeConfig and nativeArgs through
                            // their delegates, so it sees current values without being recreated.
                            bindNativeAd(nativeConfig, nativeArgs) { isNativeLoaded = it }
                        }
                    }
                    AndroidViewBinding(
                        ViewNativeAdCommonBinding::inflate,
                        Modifier.fillMaxWidth(),
                        update
                    )
                }
            }
        }
    }
    // Ad items are not ListItemContainer instances, so at most one of these two branches renders
    // anything; with showAds false, an ad item renders nothing.
    if (item is ListItemContainer<*>) {
        (item.data as? T)?.let {
            content(it, item.index, totalCount)
            // Only LineDecoration draws here, below every data item, the last one included; other
            // decorations add nothing in this function.
            if (listDecoration is LineDecoration) {
                Divider(
                    color = colorResource(id = listDecoration.color),
                    thickness = listDecoration.thickness
                )
            }
        }
    }
}
