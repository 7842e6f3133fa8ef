/*
 * Binds one EpisodePageableVM to an EpisodeAdapter for the given query wrapper, serving as the
 * base that list and row variants extend.
 */
package com.galbelix.archibien.app.episodelist.view

import androidx.annotation.CallSuper
import com.galbelix.archibien.app.episodelist.adapter.EpisodeAdapter
import com.galbelix.archibien.app.episodelist.request.EpisodeListQueryWrapper
import com.galbelix.archibien.app.episodelist.viewmodel.EpisodePageableVM
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

open class EpisodeListViewCompositor(binding: ViewRecyclerCommonBinding) : Herve<EpisodeListQueryWrapper>(binding) {

    @CallSuper
    override fun composeRecycler(params: EpisodeListQueryWrapper) {
        addRecyclerPageableVM(EpisodePageableVM::class, params)
        addAdapter(EpisodeAdapter(this))
    }
}
