/*
 * Sets up the vertical recycler list paged by MACFolloweesPageableVM, with rows from
 * FollowPersonAdapter, which is told whether the listed user is the current one. It also adds
 * separators, a coloured loader, an empty-state message and a top margin, and sets the
 * HIDE_IF_NO_RESULT appearance.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.view

import androidx.core.content.ContextCompat

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macCommunity.adapter.FollowPersonAdapter
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.MACFolloweesPageableVM
import com.galbelix.archibien.app.myallocine.macProfile.request.MACFolloweesListQueryWrapper
import com.galbelix.archibien.base.data.UserSharedPreferences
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

/**
 * The list view compositor.
 */
class FolloweesListViewCompositor(
        binding: ViewRecyclerCommonBinding
) : Herve<MACFolloweesListQueryWrapper>(binding) {

    /**
     * Compose the recycler view.
     * @param params the parameters
     */
    override fun composeRecycler(params: MACFolloweesListQueryWrapper) {
        addRecyclerPageableVM(MACFolloweesPageableVM::class, params) as MACFolloweesPageableVM

        // The userId variable of the final query is cast to String, which throws if the value is
        // null or of another type; the resulting current-user check is passed to the adapter.
        addAdapter(FollowPersonAdapter(this, UserSharedPreferences.isThisUserIsCurrentUser(params.finalQuery.variables().userId().value as String)))
        addDecoration(LineSeparatorDecoration(R.color.dark_grey, R.dimen.spacing_medium, R.dimen.half_smallest))
        // This is the same loader setup as the actions list: a colour int from ContextCompat, then
        // registration once the colour is set.
        LoaderViewConfig().apply {
            backgroundColor = ContextCompat.getColor(ctx, R.color.background_mac)
            addLoaderViewConfig(this)
        }
        setLayoutManager(VerticalLayoutManager(defaultColumnsCount))
        multiAdapter.addEmptyAdapter(MACEmptyAdapter(this), MACEmptyModel(ctx.getString(R.string.mac_community_empty_followees), ""))
        // Pushes the list down by the avatar cell size, read from the dimension resource with
        // getDimension.
        binding.recycler.topMargin = ctx.getDimension(R.dimen.cell_avatar_size)
        appearanceBehavior = AppearanceBehavior.HIDE_IF_NO_RESULT
    }
}
