/*
 * Sets up a vertical recycler list paged by MACFolloweesActionsPageableVM from the query wrapper,
 * with separators between rows, a coloured loader row and an empty-state message.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.view

import androidx.core.content.ContextCompat

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macCommunity.adapter.FolloweesActionAdapter
import com.galbelix.archibien.app.myallocine.macCommunity.request.MACFolloweesActionListQueryWrapper
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.MACFolloweesActionsPageableVM
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.viewtype.empty.MACEmptyAdapter
import com.galbelix.archibien.base.recycler.adapter.viewtype.loader.LoaderViewConfig
import com.galbelix.archibien.base.recycler.ui.decoration.LineSeparatorDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.common.empty.model.MACEmptyModel
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

/**
 * The list view compositor.
 */
open class FolloweesActionListViewCompositor(
        binding: ViewRecyclerCommonBinding
) : Herve<MACFolloweesActionListQueryWrapper>(binding) {

    /**
     * Compose the recycler view.
     * @param params the parameters
     */
    override fun composeRecycler(params: MACFolloweesActionListQueryWrapper) {
        // Registers the pageable view model for these params before the adapter, decoration and
        // layout are added.
        addRecyclerPageableVM(MACFolloweesActionsPageableVM::class, params) as MACFolloweesActionsPageableVM

        addAdapter(FolloweesActionAdapter(this))
        addDecoration(LineSeparatorDecoration(R.color.dark_grey, R.dimen.spacing_medium, R.dimen.half_smallest))
        //Loader view config color
        LoaderViewConfig().apply {
            // ContextCompat.getColor turns the resource id into a colour int for the loader
            // background.
            backgroundColor = ContextCompat.getColor(ctx, R.color.background_mac)
            // This runs inside apply, so the config is registered only after its colour is set.
            addLoaderViewConfig(this)
        }
        setLayoutManager(VerticalLayoutManager(defaultColumnsCount))
        // The empty state uses the empty-activities string as its first value and an empty string
        // as its second.
        multiAdapter.addEmptyAdapter(MACEmptyAdapter(this), MACEmptyModel(ctx.getString(R.string.mac_community_empty_activities), ""))
        // Unlike FolloweesListViewCompositor, this list sets keepLoadingOnError to true.
        keepLoadingOnError = true
    }
}
