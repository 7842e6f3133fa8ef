/*
 * Awards paging list for horizontal rows, with ad insertion turned off.
 */
package com.galbelix.archibien.app.person.viewmodel

import com.galbelix.archibien.app.person.request.StarAwardsQueryWrapper

class StarAwardsPagingHorizontalListVM(queryWrapper: StarAwardsQueryWrapper) :
   StarAwardsPagingListVM(
      queryWrapper
   ) {
   override val insertAds = false
}
