/*
 * Builds the tab list for another user's community pager: followees then followers, with no
 * activity tab. The list is emitted at once through Single.just.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.viewmodel

import com.galbelix.archibien.app.myallocine.macCommunity.model.MACMyCommunityTab
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.common.config.MACMyCommunityTabConfig
import io.reactivex.Single

class MACTheirCommunityPagerVM : ListVM<EntityIdentifier, MACMyCommunityTabConfig>() {

  override fun makeRequest(): Single<out List<MACMyCommunityTabConfig>> {
    return Single.just(listOf(
        MACMyCommunityTab.FOLLOWEES,
        MACMyCommunityTab.FOLLOWERS
    ).map {
      // This reuses the MyCommunity tab enum and config type for another user's tabs.
      MACMyCommunityTabConfig(it)
    })
  }

}
