/*
 * Holds a mutable CreditListQuery builder filtered by id and department, advanced page by page
 * through the after cursor.
 */
package com.galbelix.archibien.app.personlist.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.CreditListQuery
import request.type.PositionDepartment

open class CreditsListQueryWrapper(
        builder: CreditsListBuilderWrapper
) : ApolloListQueryWrapper<CreditListQuery.Data, CreditListQuery.Variables, CreditListQuery>(builder) {

    /**
     * Seeds the builder with both filters; for example, DirectionCreditListQueryWrapper passes
     * PositionDepartment.DIRECTION here.
     */
    constructor(id: String, department: PositionDepartment) : this(CreditsListBuilderWrapper(CreditListQuery.builder().id(id).departement(department)))

    fun getBuilder(): CreditListQuery.Builder = (builderWrapper as CreditsListBuilderWrapper).builder

    /**
     * Mutates the shared builder in place, so later builds of this wrapper's query start after the
     * given cursor.
     */
    override fun setNextCursor(cursor: String?) {
        getBuilder().after(cursor).build()
    }
}
