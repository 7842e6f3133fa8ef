/*
 * Holds the variables of the want-to-see movie query and moves its paging cursor. The secondary
 * constructor fills the builder once, sending a null id as an empty string and reading login state
 * at that moment; setNextCursor later sets after on that same builder, so the next built query
 * requests the following page.
 */
package com.galbelix.archibien.app.myallocine.mymovies.wanttosee.request

import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.MACWantToSeeMoviesListQuery
import request.type.CountryCode

/**
* [MACWantToSeeMoviesListQueryWrapper] the QueryWrapper for MAC Want To See Movies
**/
class MACWantToSeeMoviesListQueryWrapper(builder: MACWantToSeeMoviesListBuilderWrapper)
    : ApolloListQueryWrapper<MACWantToSeeMoviesListQuery.Data, MACWantToSeeMoviesListQuery.Variables, MACWantToSeeMoviesListQuery>(builder) {

    /**
     * Relies on builderWrapper being the MACWantToSeeMoviesListBuilderWrapper given to the
     * constructor.
     */
    val builder: MACWantToSeeMoviesListQuery.Builder
        get() = (builderWrapper as MACWantToSeeMoviesListBuilderWrapper).builder

    override fun setNextCursor(cursor: String?) {
        builder.after(cursor).build()
    }

    constructor(id: String?, movieIds: List<String>? = null)
    : this(MACWantToSeeMoviesListBuilderWrapper(
        MACWantToSeeMoviesListQuery.builder()
            .id(id ?: "")
            .movies(movieIds)
            .country(CountryCode.safeValueOf("BRAZIL"))
            .isLogged(MACLoginManager.isLoggedIn())))
}
