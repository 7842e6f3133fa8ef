package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.selection.model.SelectionListWithPricesCount

internal object StarSelectionsNewMapper : (Person) -> SelectionListWithPricesCount {
    override fun invoke(star: Person): SelectionListWithPricesCount {
        val selectionListWithPricesCount = SelectionListWithPricesCount()
        // Both counts stay null when prices or nominations are absent, not zero; selections are
        // copied over unchanged.
        selectionListWithPricesCount.wonPricesTotalCount = star.prices?.totalCount
        selectionListWithPricesCount.nominationsTotalCount = star.nominations?.totalCount
        selectionListWithPricesCount.selections = star.selectionList
        return selectionListWithPricesCount
    }
}
