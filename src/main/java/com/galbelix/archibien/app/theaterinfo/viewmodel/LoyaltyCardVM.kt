/*
 * Presents a loyalty card as a key-value row keyed by the card name.
 */
package com.galbelix.archibien.app.theaterinfo.viewmodel

import com.galbelix.archibien.app.theaterinfo.model.LoyaltyCard
import com.galbelix.archibien.common.viewmodel.KeyValueVM

class LoyaltyCardVM : KeyValueVM<LoyaltyCard>() {
	override fun getKeyText(data: LoyaltyCard) = data.name
	
	/**
	 * No value text is given for a card.
	 */
	override fun getValueText(data: LoyaltyCard): String? = null
}
