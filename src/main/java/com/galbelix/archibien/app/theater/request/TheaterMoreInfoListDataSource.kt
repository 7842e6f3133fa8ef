/*
 * Builds the flat list behind a theater's extra-info screen from one theater-info request made
 * with parentId. The request argument is ignored. The response is mapped into section title
 * strings, each followed by its items: fares with prices, useful info, and loyalty cards. The list
 * is then wrapped in a GraphQLListContainer for BaseListDataSource.
 */
package com.galbelix.archibien.app.theater.request

import com.galbelix.archibien.app.theaterinfo.request.TheaterInfoQueryWrapper
import com.galbelix.archibien.app.theaterinfo.model.LoyaltyCard
import com.galbelix.archibien.app.theaterinfo.model.MiscellaneousInfo
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.requester.SimpleListEmptyRequest
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.util.text.GraphKeywordTranslator
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class TheaterMoreInfoListDataSource(private val parentId: String) : BaseListDataSource<Any, SimpleListEmptyRequest>(SimpleListEmptyRequest.EMPTY) {

    override fun singleQuery(queryWrapper: SimpleListEmptyRequest): Single<out GraphQLListContainer<out Any>> {
        // Mixes plain String titles with model items, in display order.
        val elementList = arrayListOf<Any>()
        return Requester.theaterInfo(TheaterInfoQueryWrapper(parentId))
            .map { theaterInfoMoreInfoGraph ->

                theaterInfoMoreInfoGraph.fares?.apply {
                    elementList.add(applicationContext.getString(com.galbelix.archibien.R.string.theater_infos_price_title))
                    // Keeps fares whose prices list is non-null and non-empty; a null prices list
                    // counts as empty.
                    elementList.addAll(this.filter { it.prices?.isNotEmpty() ?: false })
                }
                // The useful-info section is added unconditionally, with screen and seat counts
                // turned into text.
                elementList.apply {
                    add(applicationContext.getString(com.galbelix.archibien.R.string.theater_infos_useful_title))
                    add(MiscellaneousInfo(applicationContext.getString(com.galbelix.archibien.R.string.theater_infos_useful_screen_number_title),
                        theaterInfoMoreInfoGraph.screenNumber.toString()))
                    add(MiscellaneousInfo(applicationContext.getString(com.galbelix.archibien.R.string.theater_infos_useful_seat_number_title),
                        theaterInfoMoreInfoGraph.seatNumber.toString()))
                    // The accessibility entry appears only when the url is non-null and non-empty.
                    // It carries an empty value string and passes the url as the third argument.
                    if(theaterInfoMoreInfoGraph.accessibilityPlatform?.url?.isNotEmpty() == true) {
                        add(MiscellaneousInfo(applicationContext.getString(com.galbelix.archibien.R.string.theater_infos_useful_accessibility_access_title),
                            "",
                            theaterInfoMoreInfoGraph.accessibilityPlatform?.url))
                    }
                }
                // The cards section is added only when loyaltyCards is non-null. Each raw entry is
                // run through GraphKeywordTranslator before being wrapped in a LoyaltyCard.
                theaterInfoMoreInfoGraph.loyaltyCards?.apply {
                    elementList.add(applicationContext.getString(com.galbelix.archibien.R.string.theater_infos_available_cards_title))
                    elementList.addAll(this.map { LoyaltyCard(GraphKeywordTranslator.translate(it)) })
                }
                elementList
            }.map { GraphQLListContainer.createGraphQLListContainerFromList(it) }
    }
}
