/*
 * A list page of one user's opinions on series. It builds its rows with the series compositor and
 * queries with the user id that getArguments stored in its bundle. It mirrors the movie page,
 * differing only in compositor and node types.
 */
package com.galbelix.archibien.app.myallocine.macOpinion.fragment

import com.galbelix.archibien.app.myallocine.macOpinion.request.MACOpinionListQueryWrapper
import com.galbelix.archibien.app.myallocine.macOpinion.view.OpinionListViewCompositor
import com.galbelix.archibien.app.myallocine.macOpinion.view.OpinionSerieListViewCompositor
import com.galbelix.archibien.base.fragment.BaseListViewFragment
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

import request.type.NodeType

class MACOpinionSeriePageFragment : BaseListViewFragment<OpinionListViewCompositor, MACOpinionListQueryWrapper>() {

    /**
     * The return type is inferred as OpinionSerieListViewCompositor, a narrower type than the
     * generic one.
     */
    override fun createListView(recyclerView: ViewRecyclerCommonBinding) = OpinionSerieListViewCompositor(recyclerView)
    /**
     * SERIES and SEASON together let opinions on whole series and on single seasons share one
     * list.
     */
    override fun getParams() = MACOpinionListQueryWrapper(BundleManager().from(this).extractUserId(), listOf(NodeType.SERIES,NodeType.SEASON))

    companion object {
        // It packs the user id exactly as extractUserId later expects to find it.
        fun getArguments(userId: String) = BundleManager().apply {
            attachUserId(userId)
        }.bundle
    }
}
