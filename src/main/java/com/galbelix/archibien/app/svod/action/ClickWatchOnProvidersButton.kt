/*
 * Action for the watch-on-providers button that carries the Production, a MutableState that
 * handlers can write the provider sheet into, an optional BottomSheetState and a tag.
 */
package com.galbelix.archibien.app.svod.action

import androidx.compose.runtime.MutableState
import com.galbelix.archibien.app.svod.state.SvodProviderBottomSheetState
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.common.composable.BottomSheetState

/**
 * providersClickEventGA4Tag is a template with one %s placeholder.
 */
data class ClickWatchOnProvidersButton(
    val production: Production,
    val svodProviderBottomSheetState: MutableState<SvodProviderBottomSheetState?>,
    val bottomSheetState: BottomSheetState?,
    val providerBottomSheetTag: String,
    val useBestPackProviders: Boolean = false,
    val providersClickEventGA4Tag: String = "%s_organic_click"
): Action()
