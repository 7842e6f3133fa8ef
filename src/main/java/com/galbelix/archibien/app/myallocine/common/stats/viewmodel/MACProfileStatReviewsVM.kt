/*
 * Supplies the reviews stat for a profile from social.relatedEntities.reviews.totalCount, which
 * counts as 0 when any link is null. ReadableFormat shortens the label, the reviews plural
 * resource gives the name, and clicks build an opinions action from data.
 */
package com.galbelix.archibien.app.myallocine.common.stats.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfileStat
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfileUserOpinions
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.util.text.ReadableFormat

class MACProfileStatReviewsVM : MACProfileStatVM() {

    override fun clickProfileStat(): ClickProfileStat {
        // The action wraps the base class's data, not the data argument of the methods below.
        return ClickProfileUserOpinions(data)
    }

    override fun count(data: User): Int {
        return data.social?.relatedEntities?.reviews?.totalCount ?: 0
    }

    override fun formatedCount(data: User): String? {
        // Uses the stored count.value, so the label follows what the base class has already
        // stored.
        return ReadableFormat.formatToKNumber(count.value)
    }

    override fun name(data: User): String? {
        return context.resources.getQuantityString(R.plurals.reviews, count(data), count(data))
    }
}
