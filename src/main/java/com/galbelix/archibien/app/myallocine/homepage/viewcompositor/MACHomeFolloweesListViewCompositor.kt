/*
 * Shows a short preview of followees' activity on the home page by reusing the inherited followees
 * action list. After the parent composes the recycler, this class adds a community header, caps
 * the list at three items and hides the view when there are no results. Paging is reduced to a
 * single check on lastObservable. Tapping the header opens the community screen on the activity
 * tab for the user id held in the query variables.
 */
package com.galbelix.archibien.app.myallocine.homepage.viewcompositor

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macCommunity.activity.MACCommunity
import com.galbelix.archibien.app.myallocine.macCommunity.model.MACMyCommunityTab
import com.galbelix.archibien.app.myallocine.macCommunity.request.MACFolloweesActionListQueryWrapper
import com.galbelix.archibien.app.myallocine.macCommunity.view.FolloweesActionListViewCompositor
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.list.ui.AppearanceBehavior
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class MACHomeFolloweesListViewCompositor(binding: ViewRecyclerCommonBinding) :
    FolloweesActionListViewCompositor(binding) {

    // NO PAGINATION ON USER FOLLOWEE LIST FOR HOMEPAGE
    override fun hasNextPage(forceReload: Boolean) = lastObservable == null

    override fun composeRecycler(params: MACFolloweesActionListQueryWrapper) {
        // The parent runs first, and the header, item cap and appearance below are then applied on
        // top of its setup.
        super.composeRecycler(params)
        headerDelegate.addMACHeader(ctx.getString(R.string.mac_community_preview_header), false)
        multiAdapter.setMaxItemSize(3)
        appearanceBehavior = AppearanceBehavior.HIDE_IF_NO_RESULT
    }

    /**
     * Only ClickOnHeader gets its own handler, and every other action goes to the parent. The
     * lambda reads params when the click runs, not when the handler is built.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickOnHeader -> {
            {
                MACCommunity.startActivity(
                    action.context,
                    params.finalQuery.variables().userId().value,
                    MACMyCommunityTab.ACTIVITY
                )
            }
        }
        else -> super.getHandler(action)
    }
}
