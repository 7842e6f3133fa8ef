/*
 * Wraps a StarFilmographyQuery builder so the shared Apollo list code can page through a star's
 * credits.
 */
package com.galbelix.archibien.app.person.request

import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.StarFilmographyQuery
import request.type.CountryCode
import request.type.PositionDepartment

class StarFilmographyListQueryWrapper(builder: StarFilmographyBuilderWrapper) :
    ApolloListQueryWrapper<StarFilmographyQuery.Data, StarFilmographyQuery.Variables, StarFilmographyQuery>(builder) {

    /**
     * Casts the base class's builderWrapper back to the concrete type.
     */
    val builder: StarFilmographyQuery.Builder
        get() = (builderWrapper as StarFilmographyBuilderWrapper).builder

    /**
     * Requests pages of 10 entries, optionally limited to one department, with the country set
     * from BRAZIL and collapseParent on. The login state is read once here, so a later login does
     * not change an existing wrapper.
     */
    constructor(parentId: String, department: PositionDepartment? = null) : this(
        StarFilmographyBuilderWrapper(
            StarFilmographyQuery
                .builder()
                .id(parentId)
                .first(10)
                .department(department)
                .country(CountryCode.safeValueOf("BRAZIL"))
                .collapseParent(true)
                .isLogged(MACLoginManager.isLoggedIn())
        )
    )

    /**
     * Sets the after cursor on the held builder, so the next request starts past the previous
     * page.
     */
    override fun setNextCursor(cursor: String?) {
        builder.after(cursor).build()
    }
}
