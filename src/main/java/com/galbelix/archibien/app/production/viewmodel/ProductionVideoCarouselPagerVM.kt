/*
 * Extracts the playable videos of a production for a carousel pager.
 */
package com.galbelix.archibien.app.production.viewmodel

import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.model.Production

open class ProductionVideoCarouselPagerVM<P : Production> : SingleDataDependantPagerVM<P, Video>() {

    override fun extractList(data: P): MutableList<Video> =
        data.videos?.filter { it.files != null || it.dailymotionId != null }?.toMutableList()?.apply {
            forEach { video ->
                if (video.relatedEntity?.id == data.id) {
                    // Mutates the shared Video objects, putting the production itself in the first
                    // related slot when the ids match.
                    video.relatedEntities?.set(0, data)
                }
            }
        } ?: NullSafeList()
}
