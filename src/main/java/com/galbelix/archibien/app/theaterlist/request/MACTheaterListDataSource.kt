/*
 * Builds the short theater list shown to the user as a flat list of Theater rows, where rows that
 * carry only a name act as headers or an add-theater button. Logged-in users get their favorite
 * theaters from the network. If they have none, or are not logged in, the list falls back to at
 * most three theaters from the search history. isDataSetHistory tells observers which of these two
 * sources filled the list.
 */
package com.galbelix.archibien.app.theaterlist.request

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.app.search.data.SearchSharedPreferences
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.request.MACTheatersListQueryWrapper
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class MACTheaterListDataSource(queryWrapper : MACTheatersListQueryWrapper)
    : BaseListDataSource<Theater, MACTheatersListQueryWrapper>(queryWrapper) {

    /**
     * Set to true only when the rows come from history. No code here ever sets it back to false,
     * so once true it stays true for this instance.
     */
    var isDataSetHistory : MutableLiveData<Boolean> = MutableLiveData(false)

    override fun singleQuery(queryWrapper: MACTheatersListQueryWrapper): Single<out GraphQLListContainer<out Theater>> {
        val app = GalbelixApplication.APP
        // Only the logged-in branch calls the network. Its rows are built inside map, so they are
        // built when the request emits.
        return if (MACLoginManager.isLoggedIn()) {
            Requester.macTheatersListApollo(queryWrapper).map { it ->
                var list = mutableListOf<Theater>()
                val headerNear = Theater().apply { this.name = app.getString(R.string.hp_theater_near_title) }
                list.add(headerNear)
                // No favorites: the rows are the near header, the add button and history theaters.
                // With 5 history entries, take(3) keeps the first three non-null theaters. The
                // size test counts entries before mapNotNull, so 4 entries with 2 null theaters
                // give only 2 rows.
                if (it.dataList.isEmpty()) {
                    //User does not have a favorite theater so show according to the last research
                    val addTheater = Theater().apply { this.name = app.getString(R.string.movie_hp_addTheater_button) }
                    list.add(addTheater)
                    list.addAll(
                        if (SearchSharedPreferences.getTheatersHistorySorted().size > 3)
                            SearchSharedPreferences.getTheatersHistorySorted().mapNotNull { it.theater }.take(3)
                        else
                            SearchSharedPreferences.getTheatersHistorySorted().mapNotNull { it.theater }
                    )
                    isDataSetHistory.value = true
                }else{
                    // With favorites, the user header follows the near header. The first favorite
                    // is stored so it matches the server list.
                    val headerUser = Theater().apply { this.name = app.getString(R.string.hp_theater_userList_title) }
                    list.add(headerUser)
                    //Don't forget to refresh UserSharedPreferences in case that theater change
                    UserSharedPreferences.setUserFirstTheaterFavorite(it.dataList[0] as Theater)
                }
                // Adds nothing when the favorites list is empty. With 5 favorites it adds the
                // first 3, giving 5 rows with the two headers.
                if (it.dataList.size > 3) {
                    list.addAll(it.dataList.subList(0, 3))
                } else {
                    list.addAll(it.dataList)
                }
                // The full, untruncated favorites list is stored, even when it is empty.
                UserSharedPreferences.setUserTheaters(it.dataList)
                return@map GraphQLListContainer.createGraphQLListContainerFromList(list)
            }
        } else {
            //User not logged in show according last research
            var list = mutableListOf<Theater>()
            val headerNear = Theater().apply { this.name = app.getString(R.string.hp_theater_near_title) }
            list.add(headerNear)
            val addTheater = Theater().apply { this.name = app.getString(R.string.movie_hp_addTheater_button) }
            list.add(addTheater)
            list.addAll(
                if (SearchSharedPreferences.getTheatersHistorySorted().size > 3)
                    SearchSharedPreferences.getTheatersHistorySorted().mapNotNull { it.theater }.take(3)
                else
                    SearchSharedPreferences.getTheatersHistorySorted().mapNotNull { it.theater }
            )
            isDataSetHistory.value = true
            return Single.just(GraphQLListContainer.createGraphQLListContainerFromList(list))
        }
    }
}
