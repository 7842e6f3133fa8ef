/*
 * Full-screen user review list with rating statistics and a rating filter. Before the base
 * composition it adds production stats and rating distribution view models, both queried by the
 * entity's graphId. After it, it adds average rating and filter adapters, spacing for user review
 * rows, and a startable tagger fed by the entity's meta info. Tapping a rating filter re-tags,
 * sends a GA4 event, and reloads the review pages with the new rating.
 */
package com.galbelix.archibien.app.reviewlist.view

import com.galbelix.archibien.app.reviewlist.viewmodel.UserReviewPageableVM
import com.galbelix.archibien.app.stats.actions.ClickFilterRating
import com.galbelix.archibien.app.stats.adapter.RatingFilterAdapter
import com.galbelix.archibien.app.stats.adapter.UserAverageRatingAdapter
import com.galbelix.archibien.app.stats.model.app.RatingFilter
import com.galbelix.archibien.app.stats.request.ProductionStatsQueryWrapper
import com.galbelix.archibien.app.stats.viewmodel.ProductionStatsVM
import com.galbelix.archibien.app.stats.viewmodel.RatingDistributionVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.recycler.ui.decoration.VerticalSpacingDecorationOneCol
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.view.ViewStartable
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.gardenor.core.ads.easy.EasyAdBanner
import io.reactivex.Single
import request.type.ReviewRating

class UserReviewListFullViewCompositor(binding: ViewRecyclerCommonBinding,
                                       entityName: String?) : UserReviewListViewCompositor(binding, entityName) {

    /**
     * Banner loading is left to adBannerConfig, which uses the "reviews_public" key.
     */
    override var autoLoadAdBanner = false

    override fun adBannerConfig(): Single<EasyAdBanner.Config>? =
            with(AdsManager) {
                MetaInfoRequester.metaInfo(startableParams).mapToBannerAdConfig(
                        ctx,
                        "reviews_public")
            }

    /**
     * ClickFilterRating is handled here, and any other action goes to the base class.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickFilterRating ->{
            {
                // Re-tags with the tagger, if one is set, before the GA4 event and the reload.
                tagger?.reTag()
                TaggingModule(MetaInfoRequester.metaInfo(startableParams)).tag(GA4Tagger("critics/user"))
                // A null filter value makes updateReview do nothing.
                updateReview(action.ratingFilter.value)
            }
        }
        else -> super.getHandler(action)
    }

    var tagger: MetaInfoTagger? = null

    /**
     * For a non-null filter, clears the last user review view model, sets the rating on its query
     * builder, and loads the next page. A null apiFilterValue sets the rating to null. Any other
     * value goes through ReviewRating.valueOf, which throws IllegalArgumentException for a string
     * that is not a constant name.
     */
    fun updateReview(ratingFilter: RatingFilter?) {
        ratingFilter?.run {
            clearLastVM(UserReviewPageableVM::class)
            (getVM(UserReviewPageableVM::class) as UserReviewPageableVM).params.builder.rating(this.apiFilterValue?.let { ReviewRating.valueOf(it) })
            loadNextPage()
        }
    }

    fun updateReviewSimple() {
        clearLastVM(UserReviewPageableVM::class)
        (getVM(UserReviewPageableVM::class) as UserReviewPageableVM).params.builder
    }

    override fun composeRecycler(params: EntityIdentifier) {
        // Uses params.graphId; the same query wrapper type also feeds the distribution view model
        // below.
        addRecyclerPageableVM(ProductionStatsVM::class, ProductionStatsQueryWrapper(params.graphId))
        addRecyclerPageableVM(RatingDistributionVM::class, ProductionStatsQueryWrapper(params.graphId))
        super.composeRecycler(params)
        layoutManager = VerticalLayoutManager(defaultColumnsCount)
        this.addAdapter(UserAverageRatingAdapter(this))
        this.addAdapter(RatingFilterAdapter(this))

        // userReviewViewType is assigned in super.composeRecycler, so this has to come after that
        // call.
        addDecoration(VerticalSpacingDecorationOneCol(ctx, viewTypes = *intArrayOf(userReviewViewType)))

        val single = MetaInfoRequester.metaInfo(params)
        // tagger must be assigned before composeRecycler runs: the cast to ViewStartable throws on
        // null. The tagger is started with a SingleConfig wrapping the meta info request for
        // params.
        viewCompoManager.addStartableView(tagger as ViewStartable<SingleConfig<MetaInfo>>, SingleConfig(single))
    }

}
