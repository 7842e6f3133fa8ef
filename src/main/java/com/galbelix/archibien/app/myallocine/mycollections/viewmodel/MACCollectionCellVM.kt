/*
 * Derives the display values for one collection cell from the data LiveData of the async binding
 * base. Each field is mapped from that data, so all of them follow the same collection. Subclasses
 * decide through showAuthor() whether the author line may appear, and author clicks open the
 * owner's profile.
 */
package com.galbelix.archibien.app.myallocine.mycollections.viewmodel

import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.collection.action.ClickAuthorCollection
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.macProfile.activity.MACProfileActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.util.Ui
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class MACCollectionCellVM: SingleAsyncUpdatableBindingVM<Collection>() {

    abstract fun showAuthor(): Boolean

    val collectionName = data.map(Collection::name)

    /**
     * Null counts count as zero. For example, 3 movies and 2 series join both plurals through
     * X__Y, 3 and 0 gives only the movies plural, and 0 and 0 yields null.
     */
    val movieAndSerieCount = data.map { collection ->

        (collection.moviesCount ?: 0).let { moviesCount ->

            (collection.seriesCount ?: 0).let { seriesCount ->

                if(moviesCount > 0 && seriesCount > 0) {

                    context.getString(R.string.X__Y, context.resources.getQuantityString(R.plurals.mac_X_movies, moviesCount, moviesCount), context.resources.getQuantityString(R.plurals.mac_X_series, seriesCount, seriesCount))
                }
                else if(moviesCount > 0) {

                    context.resources.getQuantityString(R.plurals.mac_X_movies, moviesCount, moviesCount)
                }
                else if(seriesCount > 0) {

                    context.resources.getQuantityString(R.plurals.mac_X_series, seriesCount, seriesCount)
                }
                else {

                    null
                }
            }
        }
    }

    val authorPicture = data.map {
        it.owner?.mainAvatar
    }

    val showAuthor = data.map {

        // Stays hidden when the owner or the nickname is missing, even if the subclass allows
        // authors.
        it.owner?.nickname != null && showAuthor()
    }

    val authorName = data.map {

        it.owner?.nickname?.let {

            context.getMagicString(
                    R.string.tag_styled_by_X,
                    Args(it),
                    styles = Ui.TEXT_STYLES_MAC)
        }
    }

    /**
     * True when UserSharedPreferences does not match the owner id to the current user.
     */
    val isSomeoneElseProfile = data.map {

        !UserSharedPreferences.isThisUserIsCurrentUser(it.owner?.id)
    }

    /**
     * Wraps the whole data LiveData, so the owner is read when the action is handled, not when it
     * is built.
     */
    fun authorClickAction() = ClickAuthorCollection(data)

    /**
     * The owner id is null when the collection or its owner is absent, and it is passed to the
     * profile screen as it is.
     */
    override fun getHandler(action: Action) = if (action is ClickAuthorCollection) {
        { MACProfileActivity.startActivity(action.context, action.collection.value?.owner?.id) }
    } else {
        super.getHandler(action)
    }
}
