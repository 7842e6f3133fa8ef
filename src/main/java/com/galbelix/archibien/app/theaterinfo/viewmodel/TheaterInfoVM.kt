/*
 * Fetches a theater's info by graph id and flattens it into one mixed list of header strings and
 * row models for the list adapters. The order is the prices header and fares, then the useful-info
 * header with room and seat counts, then the accepted-cards header and the translated loyalty
 * cards.
 */
package com.galbelix.archibien.app.theaterinfo.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.theaterinfo.model.LoyaltyCard
import com.galbelix.archibien.app.theaterinfo.model.MiscellaneousInfo
import com.galbelix.archibien.app.theaterinfo.request.TheaterInfoQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.util.text.GraphKeywordTranslator

class TheaterInfoVM : ListVM<EntityIdentifier, Any>() {
	override fun makeRequest() = Requester.theaterInfo(TheaterInfoQueryWrapper(params.graphId)).map {
		val theaterFares = it.fares
		// Fares with null or empty prices are dropped. A null fares list skips the prices section,
		// but an empty filtered list still adds its header.
		val theaterFaresFiltered = theaterFares?.filter { it.prices.isNullOrEmpty().not() }
		val theaterModels: MutableList<Any> = mutableListOf()
		val loyaltyCardsModel = mutableListOf<LoyaltyCard>()
		
		//Affichage des tarifs
		if (theaterFaresFiltered != null) {
			theaterModels.add(context.getString(R.string.prices))
			theaterModels.addAll(theaterFaresFiltered)
		}
		
		//Ajout du nombre de salles en titre
		theaterModels.add(context.getString(R.string.useful_info))
		theaterModels.add(MiscellaneousInfo(context.getString(R.string.room_count), it.screenNumber.toString()))
		theaterModels.add(MiscellaneousInfo(context.getString(R.string.seats_count), it.seatNumber.toString()))
		
		val loyaltyCards = it.loyaltyCards
		if (loyaltyCards != null) {
			theaterModels.add(context.getString(R.string.accepted_cards))
			loyaltyCards.forEach {
				// Each card keyword is translated before it is wrapped in a LoyaltyCard.
				loyaltyCardsModel.add(LoyaltyCard(GraphKeywordTranslator.translate(it)))
			}
			theaterModels.addAll(loyaltyCardsModel)
		}
		
		return@map theaterModels
	}
}
