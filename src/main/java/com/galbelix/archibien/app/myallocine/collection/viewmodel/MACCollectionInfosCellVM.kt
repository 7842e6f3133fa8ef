/*
 * Exposes a collection's name, description, count summary and whether its owner is the signed-in
 * user as LiveData mapped from the inherited data. Each field recomputes whenever a new Collection
 * is posted.
 */
package com.galbelix.archibien.app.myallocine.collection.viewmodel

import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class MACCollectionInfosCellVM(userId: String) : SingleAsyncUpdatableBindingVM<Collection>() {
    val title = data.map { it.name }
    val description = data.map { it.description }
    val infos = data.map {
        val moviesCount = it.moviesCount?: 0
        val seriesCount = it.seriesCount?: 0
        // Null counts become 0. When both counts are zero or both are positive, the two plural
        // phrases are joined by R.string.X__Y: 0 and 0 shows both zero phrases, while 3 and 0
        // shows only the movie phrase.
        if ((moviesCount == 0 && seriesCount == 0) || (moviesCount > 0 && seriesCount > 0)) {
            // Mix both: movies and series in one line
            context.getString(R.string.X__Y,
                context.resources.getQuantityString(R.plurals.mac_X_movies, moviesCount, moviesCount),
                context.resources.getQuantityString(R.plurals.mac_X_series, seriesCount, seriesCount))
        } else if (moviesCount > 0) {
            context.resources.getQuantityString(R.plurals.mac_X_movies, moviesCount, moviesCount)
        } else if (seriesCount > 0) {
            context.resources.getQuantityString(R.plurals.mac_X_series, seriesCount, seriesCount)
        } else {
            null
        }
    }
    /**
     * Passes the owner id, which may be null, to the current-user check.
     */
    val isMyCollection = data.map { UserSharedPreferences.isThisUserIsCurrentUser(it.owner?.id) }
}
