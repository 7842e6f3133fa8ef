/*
 * Variant of TheaterWithShowtimesListVM that keeps its data-source choice but turns off ad
 * insertion.
 */
package com.galbelix.archibien.app.showtimelist.viewmodel

import com.galbelix.archibien.app.showtimelist.request.TheaterShowtimesListQueryWrapper

class TheaterWithShowtimesHorizontalListVM(queryWrapper: TheaterShowtimesListQueryWrapper) : TheaterWithShowtimesListVM(queryWrapper) {
	override val insertAds: Boolean = false
}
