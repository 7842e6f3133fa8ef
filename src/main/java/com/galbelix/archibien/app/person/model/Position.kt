/*
 * A person's role in a department; Person.allPositions shows autoCompleteName first and falls back
 * to the name activity translated for gender.
 */
package com.galbelix.archibien.app.person.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.app.personlist.model.PersonActivity
import com.google.gson.annotations.SerializedName
import request.type.PositionDepartment

@StabilityInferred(parameters = 0)
class Position {
	var autoCompleteName: String? = null

	@SerializedName("department")
	var department: PositionDepartment? = null

	@SerializedName("name")
	var name: PersonActivity? = null
}
