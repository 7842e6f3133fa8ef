/*
 * Gson model of one selection entry: the award, festival and competition it belongs to, its
 * edition, its won flag and its nominees.
 */
package com.galbelix.archibien.app.selection.model

import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.network.model.MultipleTypesBaseGraphModelObject
import com.google.gson.annotations.SerializedName

class Selection {
    @SerializedName("award")
    var award: FestivalAwardCompetitionSelection? = null
    /**
     * True for a won prize and false for a nomination; the data source leaves null out of both
     * groups.
     */
    @SerializedName("hasWon")
    var hasWon: Boolean? = null
    @SerializedName("festival")
    var festival: FestivalAwardCompetitionSelection? = null
    @SerializedName("edition")
    var edition: SelectionEdition? = null
    @SerializedName("competition")
    var competition: FestivalAwardCompetitionSelection? = null
    @SerializedName("nominees")
    var nominees: NullSafeList<MultipleTypesBaseGraphModelObject>? = null
}
