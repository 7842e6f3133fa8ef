/*
 * Closes the at-home tutorial. It expands the launcher, records the tutorial as seen in the view
 * model and in user preferences, loads banners, and starts the countdown view model with the same
 * ads unit. It then hands back to the hosting activity.
 */
package com.galbelix.archibien.app.home.view

import android.content.Context
import com.galbelix.archibien.app.home.activity.HomeActivity
import com.galbelix.archibien.app.home.viewmodel.HomeAtHomeVM
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.viewmodel.operation.CountdownSvodVM
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState

internal class AtHomeTutorialDismissAction(
    private val vm: HomeAtHomeVM,
    private val bannerState: EasyDfpBannerContainerState,
    private val context: Context,
    private val emergenceSvodVM: CountdownSvodVM
) : () -> Unit by {
    vm.svodEngineLauncherExpanded.value = true
    vm.thematicListVM.hasSeenAtHomeTutorial.value = true
    /**
     * The persisted flag is written together with the in-memory flag above, so both report the
     * tutorial as seen.
     */
    UserSharedPreferences.setUserHasSeenAtHomeTutorial(true)
    bannerState.loadBannersIfNotPremium(AdsManager.easyDfpBannerArgs(context, vm.adsUnit()))
    emergenceSvodVM.start(vm.adsUnit())
    /**
     * The context must resolve to a HomeActivity, or the cast throws. Home page components are
     * re-enabled only after the banners and countdown have been started.
     */
    val homeActivity = context.activity() as HomeActivity
    homeActivity.changeHpComponentsState(enable = true)
    homeActivity.homeViewCompositor.manageAtHomeBadge()
}
