/*
 * Names the three viewing states a season can have, set from a percent or from seen counts.
 */
package com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel

enum class SeasonProgressionStatus {
    NOT_SEEN,
    PARTIAL,
    COMPLETE
}
