/*
 * Describes one festival entry linked to a person, filled by Gson from the serialized names. The
 * festival, competition and award all share the FestivalAwardCompetitionSelection type. The entry
 * also holds the edition, the nominated productions and whether the nomination was won.
 */
package com.galbelix.archibien.app.person.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.app.selection.model.FestivalAwardCompetitionSelection
import com.galbelix.archibien.app.selection.model.SelectionEdition
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.model.Production
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class PersonSelection {

	@SerializedName("award")
	var award: FestivalAwardCompetitionSelection? = null

	@SerializedName("competition")
	var competition: FestivalAwardCompetitionSelection? = null

	@SerializedName("edition")
	var edition: SelectionEdition? = null

	@SerializedName("festival")
	var festival: FestivalAwardCompetitionSelection? = null

	/**
	 * Nullable, so an absent value stays distinct from false.
	 */
	@SerializedName("hasWon")
	var hasWon: Boolean? = null

	@SerializedName("nominees")
	var nominees: NullSafeList<Production>? = null

}
