/*
 * A list page of one user's opinions limited to movies. It builds its rows with the movie
 * compositor and queries with the user id read back from its own arguments. The companion's
 * getArguments is the matching writer, so the fragment needs that bundle as its arguments before
 * getParams runs.
 */
package com.galbelix.archibien.app.myallocine.macOpinion.fragment

import com.galbelix.archibien.app.myallocine.macOpinion.request.MACOpinionListQueryWrapper
import com.galbelix.archibien.app.myallocine.macOpinion.view.OpinionListViewCompositor
import com.galbelix.archibien.app.myallocine.macOpinion.view.OpinionMovieListViewCompositor
import com.galbelix.archibien.base.fragment.BaseListViewFragment
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

import request.type.NodeType

class MACOpinionMoviePageFragment : BaseListViewFragment<OpinionListViewCompositor, MACOpinionListQueryWrapper>() {

    /**
     * The declared return type narrows the generic OpinionListViewCompositor to its movie variant.
     */
    override fun createListView(recyclerView: ViewRecyclerCommonBinding): OpinionMovieListViewCompositor = OpinionMovieListViewCompositor(recyclerView)
    /**
     * Only NodeType.MOVIE is requested, so series and seasons stay out of this list.
     */
    override fun getParams() = MACOpinionListQueryWrapper(BundleManager().from(this).extractUserId(), listOf(NodeType.MOVIE))


    companion object {

        // A fresh BundleManager gets the user id attached, and its bundle is returned for use as
        // this fragment's arguments.
        fun getArguments(userId: String) = BundleManager().apply {
            attachUserId(userId)
        }.bundle
    }
}
