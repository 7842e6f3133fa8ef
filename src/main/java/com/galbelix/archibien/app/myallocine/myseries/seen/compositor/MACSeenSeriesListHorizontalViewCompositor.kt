/*
 * Shows seen series in a horizontal strip with a titled header; tapping the header opens the full
 * seen-series tab for the same user. Its setup first runs the base setup, then adds the header and
 * chooses the empty-result behaviour by whether the list belongs to the signed-in user.
 */
package com.galbelix.archibien.app.myallocine.myseries.seen.compositor

import androidx.recyclerview.widget.RecyclerView
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.MACMyOeuvresTab
import com.galbelix.archibien.app.myallocine.myseries.activity.MACMySeriesActivity
import com.galbelix.archibien.app.myallocine.myseries.seen.request.MACSeenSeriesListQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.list.ui.AppearanceBehavior
import com.galbelix.archibien.base.recycler.ui.layoutmanager.HorizontalLayoutManager
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

open class MACSeenSeriesListHorizontalViewCompositor(binding: ViewRecyclerCommonBinding, val title: String)
    : MACBaseSeenSeriesListViewCompositor(binding) {

    /**
     * Redeclared here because the base class keeps its own copy private; it reads the same userId
     * from params.
     */
    private val isCurrentUser get() = UserSharedPreferences.isThisUserIsCurrentUser(params.finalQuery.variables().userId())
    override fun getLayoutManager(): RecyclerView.LayoutManager = HorizontalLayoutManager()

    /**
     * Only header clicks are handled here; all other actions, including progression and
     * empty-state clicks, go to the base handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickOnHeader -> { { MACMySeriesActivity.startActivity(activity, params.finalQuery.variables().userId(), MACMyOeuvresTab.SEEN) } }
            else          -> super.getHandler(action)
        }
    }

    /**
     * The base setup runs first, so the header and appearance behaviour are added to an already
     * composed recycler.
     */
    override fun composeRecycler(params: MACSeenSeriesListQueryWrapper) {
        super.composeRecycler(params)
        headerDelegate.addMACHeader(title, false)

        // Your own empty list shows the empty view with its add prompt; another user's empty list
        // hides the strip entirely.
        appearanceBehavior =
            if (isCurrentUser) AppearanceBehavior.EMPTY_VIEW_IF_NO_RESULT else AppearanceBehavior.HIDE_IF_NO_RESULT
    }
}
