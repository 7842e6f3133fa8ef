/*
 * Supplies the collections stat for a profile. It gives a count that falls back to 0 when social
 * or collectionList is null, a shortened count label, a pluralised name and the click action built
 * from the user held in data.
 */
package com.galbelix.archibien.app.myallocine.common.stats.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfileStat
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfileUserCollections
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.util.text.ReadableFormat

class MACProfileStatCollectionsVM : MACProfileStatVM() {

    override fun clickProfileStat(): ClickProfileStat {
        return ClickProfileUserCollections(data)
    }


    override fun count(data: User): Int {
        return data.social?.collectionList?.totalCount ?: 0
    }

    /**
     * Unlike the other stat view models, this passes the raw nullable totalCount straight to
     * formatToKNumber, so a missing list reaches the formatter as null rather than 0.
     */
    override fun formatedCount(data: User): String? {
        return ReadableFormat.formatToKNumber(data.social?.collectionList?.totalCount)
    }

    override fun name(data: User): String? {
        // count(data) is passed twice: once to pick the plural form (1 selects the "one" form) and
        // once as the number put into the string.
        return context.resources.getQuantityString(R.plurals.collections, count(data), count(data))
    }
}
