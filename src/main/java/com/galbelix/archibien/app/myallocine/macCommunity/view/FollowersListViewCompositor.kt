/*
 * Builds the recycler for a user's followers list from a followers query wrapper. composeRecycler
 * registers a pageable followers VM for those params. It then configures the VM's adapter, line
 * separator, loader background, vertical layout, empty-state adapter and appearance behaviour.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.view

import androidx.core.content.ContextCompat

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macCommunity.adapter.FollowPersonAdapter
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.MACFollowersPageableVM
import com.galbelix.archibien.app.myallocine.macProfile.request.MACFollowersListQueryWrapper
import com.galbelix.archibien.base.extensions.getDimension
import com.galbelix.archibien.base.list.ui.AppearanceBehavior
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.viewtype.empty.MACEmptyAdapter
import com.galbelix.archibien.base.recycler.adapter.viewtype.loader.LoaderViewConfig
import com.galbelix.archibien.base.recycler.ui.decoration.LineSeparatorDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.common.empty.model.MACEmptyModel
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.gardenor.util.view.topMargin

class FollowersListViewCompositor(binding: ViewRecyclerCommonBinding)
    : Herve<MACFollowersListQueryWrapper>(binding) {

    /**
     * The cast narrows the returned VM so that the calls below can be made on
     * MACFollowersPageableVM; it throws if another type comes back.
     */
    override fun composeRecycler(params: MACFollowersListQueryWrapper) {
        (addRecyclerPageableVM(MACFollowersPageableVM::class, params) as MACFollowersPageableVM)
                .apply {
                    addAdapter(FollowPersonAdapter(this@FollowersListViewCompositor))
                    addDecoration(LineSeparatorDecoration(R.color.dark_grey, R.dimen.spacing_medium, R.dimen.half_smallest))
                    addLoaderViewConfig(LoaderViewConfig().apply { backgroundColor = ContextCompat.getColor(ctx, R.color.background_mac) })
                    // The column count comes from the base default rather than being fixed here.
                    setLayoutManager(VerticalLayoutManager(getDefaultColumnsCount()))

                    multiAdapter.apply {
                        // The recycler's top margin is set to the avatar cell size while the empty
                        // adapter is being built, so it applies whether or not the list turns out
                        // empty.
                        addEmptyAdapter(MACEmptyAdapter(this@FollowersListViewCompositor).apply {
                            this@FollowersListViewCompositor.binding.recycler.topMargin = ctx.getDimension(R.dimen.cell_avatar_size)
                        }, MACEmptyModel(ctx.getString(R.string.mac_activities_followers_empty_title), ""))
                    }

                    // The recycler is hidden when the followers request returns no result.
                    appearanceBehavior = AppearanceBehavior.HIDE_IF_NO_RESULT
                }
    }
}
