/*
 * Builds the display state of a collection card: poster urls, total count, caption text and
 * empty-view strings are fixed once in init from the collection passed in. getHandler sends a
 * collection click to the detail screen and an empty-view action to production search in
 * collection mode, and leaves every other action to the base state. The composable at the end
 * keeps one selectable variant across recomposition and syncs its selected flag with saved state.
 */
package com.galbelix.archibien.app.myallocine.collection.state

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.collection.action.ClickCollection
import com.galbelix.archibien.app.myallocine.collection.activity.MACCollectionDetailActivity
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.common.search.activity.MACProductionSearchActivity
import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.myallocine.common.state.MACEntityCardBaseState
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.common.empty.actions.MACEmptyAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable

@StabilityInferred(parameters = 1)
open class CollectionItemState(collection: Collection, private val isHorizontalList: Boolean = true) :
    MACEntityCardBaseState<Collection>(collection) {

    override val captionTitle: Int = 0
    final override val posters: List<String>
    final override val totalCount: Int?
    final override val emptyViewTitle: Int
    final override val emptyViewSubtitle: Int
    final override val emptyViewButtonTitle: Int
    final override val captionTitleStr: String?
    final override val captionSubtitle: String?

    open val collectionClickAction: Action? = ClickCollection(MutableLiveData(collection))

    /**
     * Returns a lambda rather than navigating, so the caller decides when it fires; both branches
     * take the context carried by the action.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickCollection -> {
                return {
                    MACCollectionDetailActivity.startActivity(action.context, action.collection.value)
                }
            }
            is MACEmptyAction -> {
                return {
                    MACProductionSearchActivity.startActivityProduction(action.context, SearchMode.SEARCH_FOR_COLLECTION)
                }
            }
            else -> super.getHandler(action)
        }
    }

    /**
     * These fields are final and set only here, so the card does not follow later edits to the
     * collection.
     */
    init {
        this.posters = getPosters(collection)
        this.totalCount = collection.hasEntity?.totalCount
        this.emptyViewTitle = R.string.mac_hp_collection_emptyView_title
        this.emptyViewSubtitle = R.string.mac_hp_collection_emptyView_subtitle
        this.emptyViewButtonTitle = R.string.mac_hp_collection_emptyView_button
        this.captionTitleStr = collection.name
        this.captionSubtitle = getCaptionSubtitle(collection)
    }

    private fun getCaptionSubtitle(data: Collection): String? {
        // Missing counts are treated as zero. For example, 2 movies and 0 series gives only the
        // movies plural for 2, while 0 and 0 falls through to the last two branches.
        val moviesCount = data.moviesCount ?: 0
        val seriesCount = data.seriesCount ?: 0

        return when {
            moviesCount > 0 && seriesCount > 0 -> applicationContext.getString(R.string.X__Y,
                applicationContext.resources.getQuantityString(R.plurals.mac_X_movies, moviesCount, moviesCount),
                applicationContext.resources.getQuantityString(R.plurals.mac_X_series, seriesCount, seriesCount))
            moviesCount > 0 -> applicationContext.resources.getQuantityString(R.plurals.mac_X_movies, moviesCount, moviesCount)
            seriesCount > 0 -> applicationContext.resources.getQuantityString(R.plurals.mac_X_series, seriesCount, seriesCount)
            // Horizontal lists keep a blank line so the cards stay aligned
            isHorizontalList -> " "
            else -> null
        }
    }

    // Collects the poster urls of the first productions of the collection
    private fun getPosters(data: Collection) = mutableListOf<String>().apply {
        // A url is added only while the list holds at most three, so up to four posters are kept;
        // productions without a poster url are skipped and take no slot.
        data.entities?.typedList?.dataList?.map {
            it.poster?.url?.let { url ->
                if (size <= 3) add(url)
            }

        }
    }

}

@Composable
fun rememberCollectionItemSelectableState(collection: Collection, labelMultiRefresh: String?): CollectionItemState {
    // labelMultiRefresh is passed as the production id; remember has no key, so a later different
    // collection argument keeps the first object.
    val selectableObj = remember { CollectionItemSelectableState(collection, labelMultiRefresh) }

    // Keyed on the object's current flag, so each toggle re-reads the new value into saved state.
    val selectedState = rememberSaveable(selectableObj.isSelected().value) { selectableObj.isSelected().value }

    // Writes the saved flag back into the object's MutableState whenever that flag changes.
    LaunchedEffect(selectedState) {
        selectableObj.isSelected().value = selectedState
    }

    return selectableObj
}
