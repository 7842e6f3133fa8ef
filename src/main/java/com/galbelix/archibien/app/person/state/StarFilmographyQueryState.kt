/*
 * Keeps the star id and the selected department for the filmography list. It turns them into a
 * fresh query wrapper on each buildQuery call, or into a tagging call.
 */
package com.galbelix.archibien.app.person.state

import com.galbelix.archibien.app.person.request.StarFilmographyListQueryWrapper
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.tagging.TaggingModule
import request.type.PositionDepartment

class StarFilmographyQueryState(
    private val starId: String
) {
    var department: PositionDepartment = PositionDepartment.ACTING

    fun buildQuery() = StarFilmographyListQueryWrapper(
        starId,
        department
    )

    /**
     * Returns a new state for the same star, with the given department, instead of changing this
     * one.
     */
    fun copy(department: PositionDepartment = this.department) = StarFilmographyQueryState(starId).apply {
        this.department = department
    }

    /**
     * Fetches the star's meta info and tags it with a GA4 tagger labelled filmography.
     */
    fun tagQuery(segmentedTitle: String = "") {
        TaggingModule(
            MetaInfoRequester.metaInfo(starId)
        ).tag(GA4Tagger("filmography"))
    }
}
