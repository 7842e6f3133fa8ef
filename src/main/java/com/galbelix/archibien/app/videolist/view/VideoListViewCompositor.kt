/*
 * Base compositor for video lists. composeRecycler builds the paging view model that feeds the
 * recycler, and tagEmergenceGa4 sends a GA4 event describing an emergence brand campaign shown
 * with a movie or series. videoPageableVM is set only once composeRecycler has run, so reading it
 * earlier throws.
 */
package com.galbelix.archibien.app.videolist.view

import androidx.core.os.bundleOf
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.ga4EntityName
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.model.ga4EntityName
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.app.videolist.viewmodel.VideoPageableVM
import com.galbelix.archibien.base.ads.model.graph.OperationMain
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import java.util.Locale

open class VideoListViewCompositor(binding: ViewRecyclerCommonBinding) : MultiConfigVideoListViewCompositor<VideoListQueryWrapper>(binding) {

    lateinit var videoPageableVM: VideoPageableVM

    /**
     * Builds the bundle only from the first operation in the list and ignores any others; a null
     * or empty list just leaves out the campaign name and id.
     */
    fun tagEmergenceGa4(
        operation: NullSafeList<OperationMain>?,
        screenOrLabel: String,
        production: Production?,
        type: GA4Tagger.GA4TaggerType = GA4Tagger.GA4TaggerType.SCREEN
    ) {
        val data = bundleOf()
        // Lowercased with Locale.ROOT so the stored name does not change with the device language.
        operation?.getOrNull(0)?.name?.lowercase(Locale.ROOT)?.let {
            data.putString(
                "brand_campaign_name",
                it
            )
        }
        operation?.getOrNull(0)?.id?.let {
            data.putString(
                "brand_campaign_id",
                it.toInt().toString()
            )
        }
        // Type and position are fixed values, sent whatever operation is passed.
        data.putString("brand_campaign_type", "emergence")
        data.putString("brand_campaign_position", "apptheaterpage")

        when (production) {
            is Movie? -> {
                production?.ga4EntityName()?.let {
                    data.putString(
                        "movie_entity",
                        it)
                }
            }

            is Series -> {
                val seriesEntity = production.ga4EntityName()
                // If the series has no GA4 entity name, no series_entity key is added.
                seriesEntity?.let {
                    data.putString("series_entity", it) }
            }

            else -> {

            }
        }

        // Sent through a new TaggingModule instance, with the type defaulting to SCREEN.
        TaggingModule().tag(GA4Tagger(screenOrLabel, data, type = type))
    }

    override fun composeRecycler(params: VideoListQueryWrapper) {
        super.composeRecycler(params)
        this.videoPageableVM = addRecyclerPageableVM(VideoPageableVM::class, params) as VideoPageableVM
    }
}
