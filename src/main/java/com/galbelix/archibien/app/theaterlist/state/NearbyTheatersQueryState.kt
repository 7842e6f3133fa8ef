/*
 * Holds a mutable loyalty-card filter and turns it into a new TheatersListQueryWrapper on each
 * buildQuery call.
 */
package com.galbelix.archibien.app.theaterlist.state

import com.galbelix.archibien.app.theaterlist.request.TheatersListQueryWrapper
import request.type.LoyaltyCard

data class NearbyTheatersQueryState(
	var loyaltyCard: List<LoyaltyCard>? = null
) {
	fun buildQuery(): TheatersListQueryWrapper {
		return TheatersListQueryWrapper(this.loyaltyCard)
	}
}
