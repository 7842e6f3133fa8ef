/*
 * Binds a user cell in a recycler. Each bind creates two new view models, a person model for the
 * cell and a follow-button model for its button, and starts both with the same User. Both are
 * attached with the adapter's shared action handler. The bypassNetworkCall setting is passed to
 * the button model at bind time.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.FollowUserButtonVM
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FollowPersonVM
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellFolloweesBinding

class FollowPersonAdapter(
    private var actionHandler: ActionHandler? = null,
    var bypassNetworkCall: Boolean = false
) : RecyclerAdapterDelegate<User>() {

    override fun createView(parent: ViewGroup): ViewDataBinding =
        CellFolloweesBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    @Suppress("UNCHECKED_CAST")
    override fun bind(
        view: ViewDataBinding,
        item: User,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        val binding = view as CellFolloweesBinding

        // Fresh view models are created on every bind, so a recycled cell never keeps the models
        // of its previous user.
        FollowPersonVM().let {
            it.start(SingleJustConfig(item))
            view.autobind(it, position, this.actionHandler)
        }

        FollowUserButtonVM().let {
            // The flag is set before start, so the button model already holds it when it starts
            // with the user.
            it.bypassNetworkCallToSetButtonState.set(this.bypassNetworkCall)
            it.start(SingleJustConfig(item))
            binding.followButton.vm = it
            binding.followButton.autobind(it, actionHandler)
        }
    }
}
