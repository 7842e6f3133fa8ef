/*
 * Query result that pairs the selection page with totals for nominations and won prizes.
 */
package com.galbelix.archibien.app.selection.model

import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class SelectionListWithPricesCount {
    var selections: GraphQLListContainer<Selection>? = null
    var nominationsTotalCount: Int? = null
    var wonPricesTotalCount: Int? = null
}
