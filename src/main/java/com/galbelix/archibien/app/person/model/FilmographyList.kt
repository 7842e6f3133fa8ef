package com.galbelix.archibien.app.person.model

import com.galbelix.data.graphql.manual.model.RelayPageable
import com.google.gson.annotations.SerializedName

class FilmographyList : RelayPageable<FilmographyWorkNode> {

    @SerializedName("filmography")
    var filmographyList: Set<FilmographyWorkNode>? = null

    override fun getDataList(): List<FilmographyWorkNode> {
        // Drops nodes without a work; a null set gives empty.
        return filmographyList?.filter { it.work != null } ?: emptyList()
    }

    /**
     * True whenever the filtered page has entries.
     */
    override fun hasNextPage() = getDataList().isNotEmpty()

    override fun getNextCursor(): String? = null
}
