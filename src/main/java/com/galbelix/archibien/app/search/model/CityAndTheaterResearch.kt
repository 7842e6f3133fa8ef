/*
 * Holds theater and city lists from a GraphQL response and merges them into one ShowtimeSearchItem
 * list whose size is at most ShowtimeHistoric.MAX_ITEM_COUNT.
 */
package com.galbelix.archibien.app.search.model

import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.data.ShowtimeHistoric
import com.galbelix.archibien.base.data.ShowtimeSearchItem
import com.galbelix.archibien.common.model.City
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.google.gson.annotations.SerializedName

/**
 * Graphql model object allowing us to retrieve theaters and cities data
 */
class CityAndTheaterResearch {
        @SerializedName("theaterList")
        var theaterList: GraphQLListContainer<Theater>? = null

        @SerializedName("cityList")
        var cityList: GraphQLListContainer<City>? = null

        fun getSearchResults():List<ShowtimeSearchItem>{
                // Cities take at most half the cap, using integer division; a cap of 10 allows 5
                // cities and a cap of 9 allows 4.
                val cities = this.cityList?.dataList?.take(ShowtimeHistoric.MAX_ITEM_COUNT/2)?.map { city ->
                        ShowtimeSearchItem(city)
                } ?: emptyList()
                // Theaters fill the space the cities left: with a cap of 10 and 3 cities, up to 7
                // theaters are kept.
                val theaters = this.theaterList?.dataList?.take(ShowtimeHistoric.MAX_ITEM_COUNT-cities.size)?.map { theater ->
                        ShowtimeSearchItem(theater)
                } ?: emptyList()
                // union builds a set with the theaters first and drops items that are equal, so
                // the result can be shorter than both counts added.
                val result = theaters union cities
                return result.toList()
        }
}
