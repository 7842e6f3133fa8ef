/*
 * Lists movies for a thematic selection whose tag ids and name come from DataManager instead of
 * intent extras. The ids are parsed once, at construction, into tags, and this fixes the query
 * that setupVM later hands to the view model. When opened by a deeplink, the screen finishes if no
 * thematic tag is stored. Otherwise it writes the stored thematic name into its own intent as the
 * title.
 */
package com.galbelix.archibien.app.movielist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.production.ProductionVerticalListActivity
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType
import com.galbelix.archibien.app.production.viewmodel.ProductionVerticalListVM
import com.galbelix.archibien.base.deeplink.DestinationInfo
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.old.data.DataManager

class ThematicListActivity : ProductionVerticalListActivity<MovieListQueryWrapper>() {

    override var brandButtonType = ProductionVerticalItemBrandButtonType.SVOD_PROVIDERS

    /**
     * Parse example: "12, 7,,3" gives [12, 7, 3], and null gives an empty list. A non-numeric
     * entry such as "x" makes toInt throw NumberFormatException during construction.
     */
    val tags: List<Int>

    init {
        // The thematic tag ids are stored as a comma-separated list
        tags = DataManager.thematicListTag?.split(',')?.mapNotNull { number ->
            number.trim().takeIf { it.isNotEmpty() }?.toInt()
        } ?: emptyList()
    }

    /**
     * Must stay below the init block. Kotlin runs property initializers and init blocks in
     * declaration order, so tags is filled only once init has run.
     */
    val query: MovieListQueryWrapper = MovieListQueryWrapper.tagList(tags)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TaggingModule().apply {
            tag(GA4Tagger("athome/thematic"))
        }
    }

    /**
     * Reads thematicListTag again instead of using tags. A missing or blank value ends the screen,
     * even though query was already built from it as an empty list. Otherwise the title is written
     * into the activity's current intent.
     */
    override fun handleDeeplink(destinationInfo: DestinationInfo) {
        super.handleDeeplink(destinationInfo)
        val thematicListTag = DataManager.thematicListTag
        if (thematicListTag.isNullOrBlank()) {
            finish()
            return
        }
        BundleManager()
                .attachTitle(DataManager.getThematicListName())
                .into(intent)
    }

    override fun setupVM() = ProductionVerticalListVM<MovieListQueryWrapper>(
            query = query,
            bannerAdsUnit = R.string.dfp_ad_unit_home_svod_page,
            listAdsUnit = R.string.dfp_ad_unit_home_svod_list_thematic
    )

    companion object {
        // title may be null and is passed to attachTitle unchanged.
        fun getStartIntent(context: Context, title: String?): Intent = Intent(context, ThematicListActivity::class.java)
                .also {
                    BundleManager()
                            .attachTitle(title)
                            .into(it)
                }

        @JvmStatic
        fun startActivity(context: Context, title: String?) = context.startActivity(getStartIntent(context, title))
    }
}
