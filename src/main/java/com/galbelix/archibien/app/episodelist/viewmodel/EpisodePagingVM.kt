/*
 * Binds the generic paging list view model to episodes, building an EpisodeListDataSource from
 * whichever query wrapper the base class passes in.
 */
package com.galbelix.archibien.app.episodelist.viewmodel

import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.episodelist.request.EpisodeListDataSource
import com.galbelix.archibien.app.episodelist.request.EpisodeListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

class EpisodePagingVM(queryWrapper: EpisodeListQueryWrapper) : BasePagingListVM<Episode, EpisodeListQueryWrapper, EpisodeListDataSource>(queryWrapper) {
    override fun getDatasource(queryWrapper: EpisodeListQueryWrapper): EpisodeListDataSource =
        EpisodeListDataSource(queryWrapper)

    /**
     * Overrides the base flag with false, so ads are not inserted into episode pages.
     */
    override val insertAds: Boolean = false
}
