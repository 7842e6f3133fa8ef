/*
 * Supplies a fixed list of home search chip tabs as an already-completed Single, so no outside
 * request is made. It emits seven configs in the order listed, each wrapping a chip tab of one
 * type.
 */
package com.galbelix.archibien.app.home.viewmodel

import com.galbelix.archibien.app.home.model.HomeSearchChipTab
import com.galbelix.archibien.app.home.model.HomeSearchChipTabs
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.common.config.HomeSearchTabConfig
import com.galbelix.archibien.common.config.NoConfig
import io.reactivex.Single

class HomeSearchTabsVM : ListVM<NoConfig, HomeSearchTabConfig>() {

  /**
   * Single.just emits the list as soon as it is subscribed to; each call builds new config
   * objects.
   */
  override fun makeRequest(): Single<out List<HomeSearchTabConfig>> = Single.just(
    listOf(
        HomeSearchTabConfig(HomeSearchChipTab(type = HomeSearchChipTabs.ALL)),
        HomeSearchTabConfig(HomeSearchChipTab(type = HomeSearchChipTabs.MOVIES)),
        HomeSearchTabConfig(HomeSearchChipTab(type = HomeSearchChipTabs.SERIES)),
        HomeSearchTabConfig(HomeSearchChipTab(type = HomeSearchChipTabs.THEATERS)),
        HomeSearchTabConfig(HomeSearchChipTab(type = HomeSearchChipTabs.STARS)),
        HomeSearchTabConfig(HomeSearchChipTab(type = HomeSearchChipTabs.VIDEOS)),
        HomeSearchTabConfig(HomeSearchChipTab(type = HomeSearchChipTabs.NEWS))
    )
  )
}
