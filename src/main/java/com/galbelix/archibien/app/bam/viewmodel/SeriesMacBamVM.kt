/*
 * Adapts MACBamVM to series, where "seen" means the Bam is subscribed; both the seen label and
 * want-to-see availability follow that flag.
 */
package com.galbelix.archibien.app.bam.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.model.Bam

class SeriesMacBamVM : MACBamVM() {

    override fun getTextSeen(): Int {
        return if (isSeen() == true) {
            R.string.bam_tvshow_subscribe_selected_title
        } else {
            R.string.bam_tvshow_subscribe_unselected_title
        }
    }

    override fun isSeen(): Boolean? {
        val data = dataValue as Bam?
        return data?.isSubscribed
    }
    /**
     * A null flag counts as not true here.
     */
    override fun wantToSeeEnabled() = isSeen() != true && true != rated()

    override fun seenEnabled(): Boolean {
        return true
    }
}
