/*
 * Adapts the JSON filmography set to RelayPageable and exposes only the nodes that have a work.
 */
package com.galbelix.archibien.app.person.model

import com.galbelix.data.graphql.manual.model.RelayPageable
import com.google.gson.annotations.SerializedName

class FilmographyList : RelayPageable<FilmographyWorkNode> {

    @SerializedName("filmography")
    var filmographyList: Set<FilmographyWorkNode>? = null

    override val dataList: List<FilmographyWorkNode>
        get() = filmographyList?.filter { it.work != null } ?: emptyList()

    /**
     * True whenever at least one node has a work, even though nextCursor is always null.
     */
    override fun hasNextPage() = dataList.isNotEmpty()

    override val nextCursor: String? get() = null
}
