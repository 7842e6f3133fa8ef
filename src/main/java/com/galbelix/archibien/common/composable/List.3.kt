package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.gardenor.core.ads.compose.EasyBannerContainer
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState

@Composable
private fun <T: Any?> BaseListItemDataComposable(
    item: Any?,
    totalCount: Int,
    showAds: Boolean,
    pagingVM: BasePagingListVM<T, *, *>,
    decoration: ListDecoration = SpacingDecoration(),
    content: @Composable (data: T, index: Int, count: Int) -> Unit,
) {
    // Ads render only when showAds is set. An item that is not a banner or a native ad renders
    // nothing here and then falls through to the list-item check below.
    if (showAds && item is AdInsertionItem) {
        when (item) {
            AdInsertionItem.BANNER -> {
                val banner = rememberEasyDfpBannerContainerState()
                EasyBannerContainer(
                    state = banner,
                    modifier = Modifier.fillMaxWidth()
                )
                banner.loadBannersIfNotPremium(pagingVM.adBannerArgs(LocalContext.current))
            }
            AdInsertionItem.NATIVE -> {
                val context = LocalContext.current
                // Config, args and the loaded flag are remembered so that recomposition keeps them
                // instead of recreating them.
                val config = remember { mutableStateOf(pagingVM.adNativeConfig(context)) }
                val args = remember { pagingVM.adNativeArgs(context) }
                // This stays false until onAdLoaded fires, so the placeholder is shown empty until
                // an ad arrives.
                val hasAd = remember { mutableStateOf(false) }
                NativeAdPlaceholder(
                    hasAd.value,
                    {
                        AndroidViewBinding(
                            factory = ViewNativeAdCommonBinding::inflate,
                            modifier = Modifier.fillMaxWidth(),
                            // Binds the native ad and reveals the placeholder once it is loaded
                            update = remember {
                                { binding: ViewNativeAdCommonBinding ->
                                    binding.easyNativeAdView.bind(
                                        config.value,
                                        args.value,
                                        onAdLoaded = { hasAd.value = true },
                                    )
                                }
                            },
                        )
                    },
                )
            }
            else -> {}
        }
    }
    if (item is ListItemContainer<*>) {
        // An item with null data renders nothing, not even a divider.
        item.data?.let {
            content(item.data as T, item.index, totalCount)
            // A divider is drawn only after each item's content, and only for LineDecoration. The
            // default SpacingDecoration draws none.
            if (decoration is LineDecoration) {
                Divider(thickness = decoration.thickness, color = colorResource(decoration.color))
            }
        }
    }
}
