/*
 * Supplies one segment of a department selector for a star's filmography. Choosing it sets the
 * query's department to the given PositionDepartment and tags the query with that department's
 * translated title. The base class holds the config and selection state, and the class's simple
 * name serves as the selection token.
 */
package com.galbelix.archibien.app.person.activity

import com.galbelix.archibien.app.person.state.StarFilmographyQueryState
import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState

import request.type.PositionDepartment

class StarMoreInfoPositionDepartmentSegmentedItem(
    positionDepartment: PositionDepartment,
    selectedByDefault: Boolean = false,
) : UpdateConfigSegmentedItemState<StarFilmographyQueryState, PositionDepartment>(
    config = positionDepartment,
    selectedByDefault = selectedByDefault,
    uniqueSelectionToken = StarMoreInfoPositionDepartmentSegmentedItem::class.simpleName
) {
    private val positionDepartment = positionDepartment;

    override fun title(): String {
        return positionDepartment.translate()
    }

    override fun updateConfig(currentConfig: StarFilmographyQueryState): StarFilmographyQueryState {
        // apply runs on the value that copy returns, so the tag lands on the returned query, not
        // on currentConfig.
        return currentConfig.copy(
            department = config
        ).apply {
            tagQuery(title())
        }
    }
}
