package com.galbelix.archibien.app.review.view

import android.app.Activity
import android.content.Intent
import com.galbelix.androidsdk.utils.MetaModel
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.model.Bam
import com.galbelix.archibien.app.movie.request.MovieApolloQueryWrapper
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddOpinionOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACUpdateOpinionOperationWrapper
import com.galbelix.archibien.app.myallocine.macProfile.request.MACUserActionsListQueryWrapper
import com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM
import com.galbelix.archibien.app.review.actions.ClickCloseReview
import com.galbelix.archibien.app.review.actions.ClickShareReview
import com.galbelix.archibien.app.review.actions.ClickUserReviewRemoval
import com.galbelix.archibien.app.review.actions.ClickValidateReview
import com.galbelix.archibien.app.review.activity.WriteCriticActivity
import com.galbelix.archibien.app.review.common.ReviewMutationInterface
import com.galbelix.archibien.app.review.viewmodel.MacWriteCriticVM
import com.galbelix.archibien.app.season.request.SeasonApolloQueryWrapper
import com.galbelix.archibien.app.series.request.SeriesApolloQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toast
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.ga.reviewRatingTagGA4
import com.galbelix.archibien.base.util.share.ShareManager
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageWriteCriticBinding
import io.reactivex.Single

/**
 * Write critic page: loads the production and the user's opinion on it, then sends, removes or
 * shares that opinion.
 */
class WriteCriticPageViewCompositor(binding: PageWriteCriticBinding) :
    BaseViewCompositor<PageWriteCriticBinding, LegacyIdentifier>(binding), ReviewMutationInterface {

    private lateinit var graphId: String
    private lateinit var vm: MacWriteCriticVM
    private val prologueVM = SimpleProductionPrologueVM()

    override fun createViewStartable(params: LegacyIdentifier) {
        super.createViewStartable(params)
        graphId = EntityIdentifier(params).graphId
        val production: Single<out Production> = when (params.modelType) {
            MetaModel.MODEL_TYPE.tvserie -> Requester.seriesGraphApollo(SeriesApolloQueryWrapper(graphId))
            MetaModel.MODEL_TYPE.season -> Requester.seasonApollo(SeasonApolloQueryWrapper(graphId))
            else -> Requester.movieApollo(MovieApolloQueryWrapper(graphId))
        }
        binding.prologueVM = prologueVM
        prologueVM.start(SingleConfig(production))
        val userId = UserSharedPreferences.getCurrentUser()?.id
        val bam = userId?.let { Requester.macUserActionsList(MACUserActionsListQueryWrapper(it, graphId)) } ?: Single.just(Bam())
        vm = viewCompoManager.addStartableVM(MacWriteCriticVM::class, binding, SingleConfig(bam))
        // Binding raises the sending flag (the loader); it is lowered once the opinion is read or failed.
        binding.executePendingBindings()
        vm.rating.observe(this) { vm.isSendingCritic.set(false) }
        start()
    }

    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickValidateReview -> { { sendOpinion(vm.rating.value ?: 0f, vm.criticText.value?.takeIf { it.isNotEmpty() }) } }
        is ClickUserReviewRemoval -> { { if (vm.isRemovable()) deleteReview(graphId, startParams.modelType == MetaModel.MODEL_TYPE.season) } }
        is ClickShareReview -> { { prologueVM.dataValue?.let { ShareManager.onShareClick(ctx, ShareManager.OpinionSharing(vm.rating.value, it)) } } }
        is ClickCloseReview -> { { activity.finish() } }
        else -> super.getHandler(action)
    }

    private fun sendOpinion(rating: Float, review: String?) {
        vm.isSendingCritic.set(true)
        val initialRating = vm.criticRating() ?: 0f
        val initialReview = vm.criticText()
        (if (initialRating != 0f) Requester.macUpdateOpinion(MACUpdateOpinionOperationWrapper(graphId, rating, review))
        else Requester.macAddOpinion(MACAddOpinionOperationWrapper(graphId, rating, review)))
            .inMainThread().subscribe(object : BaseObserver<ResponseUserSocialActionContainer>() {
                override fun onSuccess(t: ResponseUserSocialActionContainer) {
                    toast(if (review.isNullOrEmpty()) R.string.rating_sent else R.string.critic_sent)
                    ShouldRefreshRequestManager.apply {
                        isCollectionInvalidated = true
                        isOpinionsListInvalidated = true
                        isSeenMovieListInvalidated = true
                        isSeenSeriesListInvalidated = true
                    }
                    reviewRatingTagGA4(initialRating, initialReview, rating, review, prologueVM.dataValue)
                    finishWith(rating, review)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    vm.isSendingCritic.set(false)
                    toast(R.string.write_critic_custom_error)
                }
            })
    }

    override fun onReviewDeleted() = finishWith(0f, null)

    private fun finishWith(rating: Float, review: String?) {
        activity.setResult(Activity.RESULT_OK, Intent()
            .putExtra(WriteCriticActivity.RATE_EXTRA, rating)
            .putExtra(WriteCriticActivity.CRITIC_EXTRA, review))
        activity.finish()
    }
}
