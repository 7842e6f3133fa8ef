/*
 * Shows the kids movie list in the production vertical list screen, with SVOD provider brand
 * buttons. On the Galbelix brand it offers four age tabs, and the initial query uses the
 * three-year category tag, which matches the preselected tab. Other brands get no tabs and a tag
 * id parsed from a string resource. onCreate tags the top kids screen for analytics after the base
 * setup has run.
 */
package com.galbelix.archibien.app.movielist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movielist.model.MovieKidsCategorySegmentedItem
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.production.ProductionVerticalListActivity
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType
import com.galbelix.archibien.app.production.viewmodel.ProductionVerticalListVM
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.SegmentedItemState
import com.galbelix.data.model.KidsCategory

class MovieKidsListActivity :
    ProductionVerticalListActivity<MovieListQueryWrapper>() {

    override var brandButtonType: ProductionVerticalItemBrandButtonType =
        ProductionVerticalItemBrandButtonType.SVOD_PROVIDERS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TaggingModule().tag(GA4Tagger("athome/topkids"))
    }

    /**
     * Only the Galbelix brand gets the four age tabs, with three years preselected. Other brands
     * get no tabs.
     */
    override fun setupSegmented(): List<SegmentedItemState<MovieListQueryWrapper>> =
        if (this.isGalbelix) {
            listOf(
                MovieKidsCategorySegmentedItem(KidsCategory.YEARS_THREE, selectedByDefault = true),
                MovieKidsCategorySegmentedItem(KidsCategory.YEARS_SIX),
                MovieKidsCategorySegmentedItem(KidsCategory.YEARS_EIGHT),
                MovieKidsCategorySegmentedItem(KidsCategory.YEARS_TEN)
            )
        } else {
            emptyList()
        }

    override fun setupVM(): ProductionVerticalListVM<MovieListQueryWrapper> {
        // Other brands read the kids tag id from resources
        val tag =
            if (this.isGalbelix) {
                // Uses the same category as the tab selected by default, so the first query agrees
                // with the highlighted tab.
                KidsCategory.YEARS_THREE.tag
            } else {
                // toInt throws NumberFormatException if the resource text is not a plain integer.
                getString(R.string.kids_tag_list_id).toInt()
            }
        // The query holds a single tag, and the same kids ad unit resource is passed for both ad
        // unit arguments.
        return ProductionVerticalListVM(
            MovieListQueryWrapper.tagList(listOf(tag)),
            R.string.dfp_ad_unit_movies_kids,
            R.string.dfp_ad_unit_movies_kids,
        )
    }

    companion object {

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }

        /**
         * Attaches the localized kids slider title to the intent's extras through BundleManager.
         */
        fun getStartIntent(context: Context): Intent = Intent(context, MovieKidsListActivity::class.java).also {
            BundleManager().attachTitle(
                title = context.getString(R.string.at_home_slider_kids_title),
            ).into(it)
        }
    }
}
