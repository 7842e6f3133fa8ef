/*
 * Builds the tab list for the user's own community pager without any network call. makeRequest
 * wraps a fixed list in Single.just, so it emits at once.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.viewmodel

import com.galbelix.archibien.app.myallocine.macCommunity.model.MACMyCommunityTab
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.common.config.MACMyCommunityTabConfig
import io.reactivex.Single

class MACMyCommunityPagerVM : ListVM<EntityIdentifier, MACMyCommunityTabConfig>() {

  override fun makeRequest(): Single<out List<MACMyCommunityTabConfig>> {
    return Single.just(listOf(
        MACMyCommunityTab.ACTIVITY,
        MACMyCommunityTab.FOLLOWEES,
        MACMyCommunityTab.FOLLOWERS
    ).map {
      // List order sets tab order: activity, followees, then followers. Each enum value is wrapped
      // in its own config.
      MACMyCommunityTabConfig(it)
    })
  }

}
