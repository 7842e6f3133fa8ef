/*
 * Binds each drawable of the friends list to a CellMacOnBoardingFriend cell. createView inflates
 * the binding, and bind gives it a new MACOnBoardingPosterVM started with that item.
 */
package com.galbelix.archibien.app.myallocine.onboarding.views.list

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.DrawableResWrapper
import com.galbelix.archibien.databinding.CellMacOnBoardingFriendBinding

class MACOnBoardingFriendsListAdapter :
    RecyclerAdapterDelegate<DrawableResWrapper>() {

    override fun bind(
        view: ViewDataBinding,
        item: DrawableResWrapper,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // A new view model is created on every bind, so no poster view model is shared between
        // items or carried across rebinds.
        val poster =
            MACOnBoardingPosterVM().apply { start(SingleJustConfig(item)) }
        autobind(view, poster, position)
    }

    /**
     * attachToParent is false because RecyclerView adds the cell view itself.
     */
    override fun createView(parent: ViewGroup): ViewDataBinding =
        CellMacOnBoardingFriendBinding.inflate(
            parent.context.layoutInflater(),
            parent,
            false
        )
}
