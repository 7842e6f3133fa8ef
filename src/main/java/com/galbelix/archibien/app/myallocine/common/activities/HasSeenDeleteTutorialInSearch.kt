package com.galbelix.archibien.app.myallocine.common.activities

import com.galbelix.archibien.base.data.UserSharedPreferences

/**
 * Lambda object to check if the delete tutorial has been seen.
 */
internal val HasSeenDeleteTutorialInSearch = { UserSharedPreferences.hasSeenDeleteTutorialInSearch() }
