/*
 * The same paging list as MACTheaterListPagingVM, except that insertAds is overridden to false.
 */
package com.galbelix.archibien.app.theaterlist.viewmodel

import com.galbelix.archibien.app.theater.request.MACTheatersListQueryWrapper

class MACHorizontalTheaterListPagingVM(queryWrapper: MACTheatersListQueryWrapper) :
	MACTheaterListPagingVM(queryWrapper) {

	override val insertAds: Boolean = false
}
