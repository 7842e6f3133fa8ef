/*
 * Runs the member action bar for one production. It creates a view model picked by production kind
 * and feeds it the signed-in user's saved actions for that production. It turns clicks into login,
 * critic writing, adding to a collection, or toggling want-to-see, seen and subscribe. Each toggle
 * sends an add or delete request chosen from the current view model data, then flips the local
 * flags at once rather than waiting for the reply. On success it refreshes the binding and sends
 * analytics. createViewStartable must run first, because later code dereferences vm with !!.
 */
package com.galbelix.archibien.app.bam.view

import androidx.lifecycle.Lifecycle

import com.galbelix.archibien.app.bam.action.ClickCollection
import com.galbelix.archibien.app.bam.action.ClickCritic
import com.galbelix.archibien.app.bam.action.ClickSeen
import com.galbelix.archibien.app.bam.action.ClickWantToSee
import com.galbelix.archibien.app.bam.model.Bam
import com.galbelix.archibien.app.bam.viewmodel.MACBamVM
import com.galbelix.archibien.app.bam.viewmodel.SeasonMacBamVM
import com.galbelix.archibien.app.bam.viewmodel.SeriesMacBamVM
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.collection.activity.MACAddToCollectionActivity
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddSeenItOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACAddWantToSeeOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteSeenItOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteWantToSeeOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACFollowSerieOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACUnfollowSerieOperationWrapper
import com.galbelix.archibien.app.myallocine.macProfile.request.MACUserActionsListQueryWrapper
import com.galbelix.archibien.app.review.activity.WriteCriticActivity
import com.galbelix.archibien.app.stats.actions.ClickFolloweeRating
import com.galbelix.archibien.app.login.activity.LoginActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.KruxEventTagger
import com.galbelix.archibien.base.model.metainfo.TradeLabTagger
import com.galbelix.archibien.base.model.metainfo.WarnerTagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.warner.MovieSeriesActionPathBuilder
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewBamBinding
import com.gardenor.analytics.TagManager
import com.gardenor.analytics.ga.Category

import io.reactivex.Single

import kotlin.reflect.KClass

/**
 * The production is fixed for the compositor's life and drives the view model class, every request
 * id and all tagging.
 */
open class BaseMacBamViewCompositor(binding: ViewBamBinding, val production: Production, relevantLifecycle: Lifecycle? = null) : BaseViewCompositor<ViewBamBinding, NoConfig>(binding, relevantLifecycle) {

    /**
     * Stays null until createViewStartable first runs, and is later read with !! by updateInterest
     * and the success observer.
     */
    var vm: MACBamVM? = null

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)
        // Only the first call builds and starts the view model, so repeated calls do not add a
        // second one.
        if (vm == null) {
            // The view model class comes from getVM, and its data source is the Single built by
            // getConfig.
            vm = viewCompoManager.addStartableVM(getVM(), binding, SingleConfig(getConfig())) as MACBamVM
            start()
        }
    }

    /**
     * Without a current user or user id, an empty Bam is emitted instead of calling the network,
     * so the view model still gets a value.
     */
    fun getConfig(): Single<Bam> {
        val currentUser = UserSharedPreferences.getCurrentUser()
        currentUser?.id?.let {
            return Requester.macUserActionsList(MACUserActionsListQueryWrapper(it, production.id))
        }
        return Single.just(Bam())
    }

    /**
     * Returns the lambda to run for a click. ClickFolloweeRating goes to the base handler even
     * when signed out. Any other action while not logged in or not activated opens login.
     * Otherwise critic, want-to-see, seen and collection clicks are handled here, and ClickSeen
     * means subscribe for series.
     */
    override fun getHandler(action: Action) = when {
        action is ClickFolloweeRating -> super.getHandler(action)
        !MACLoginManager.isLoggedIn() || !MACLoginManager.isUserActivated() -> {
            { LoginActivity.startActivity(action.context) }
        }
        else -> when (action) {
            is ClickCritic -> {
                { WriteCriticActivity.startActivityForResult(activity, LegacyIdentifier.from(production)) }
            }
            is ClickWantToSee -> {
                { updateInterest("WantToSee") }
            }
            is ClickSeen -> {
                { updateInterest(if (production.isSeries()) "Subscribe" else "SeenIt") }
            }
            is ClickCollection -> {
                { MACAddToCollectionActivity.startActivity(action.context, production.id) }
            }
            else -> super.getHandler(action)
        }
    }

    // Refreshes the binding once the mutation succeeded, then runs the optional tagging callback.
    private fun macMutationObserver(taggingMethod: (() -> Unit)?) = object : BaseObserver<ResponseUserSocialActionContainer>() {
        // Updates the binding before tagging, so the tagging reads view model data that is already
        // updated.
        override fun onSuccess(t: ResponseUserSocialActionContainer) {
            vm!!.updateBinding()
            taggingMethod?.invoke()
        }
    }

    /**
     * Season is tested before series, so a production that reports both gets the season view
     * model.
     */
    fun getVM(): KClass<out MACBamVM> = when {
        production.isSeason() -> SeasonMacBamVM::class
        production.isSeries() -> SeriesMacBamVM::class
        else -> MACBamVM::class
    }

    /**
     * Only "WantToSee", "SeenIt" and "Subscribe" do anything, and any other string is ignored.
     * When data is null, the add request is always sent and no local flag changes.
     */
    fun updateInterest(interest: String) {
        val id = production.id
        val data = vm!!.dataValue
        when (interest) {
            "WantToSee" -> {
                // A null flag counts as not set, so the add request is sent.
                if (data == null || data.wantToSee() != true) {
                    Requester.macAddWantToSee(MACAddWantToSeeOperationWrapper(listOf(id)))
                            .subscribe(macMutationObserver { tagWantToSee() })
                } else {
                    Requester.macDeleteWantToSee(MACDeleteWantToSeeOperationWrapper(listOf(id)))
                            .subscribe(macMutationObserver { tagCancelWantToSee() })
                }
                // The flip happens after subscribing, not in the success callback, so the lines
                // below read the new state.
                if (data != null) {
                    data.wantToSee = !data.wantToSee()
                }
                // Reads the flipped value. For example, adding sets wantToSee to true and gives
                // "want_to_watch", while removing gives "remove_want_to_watch". With null data it
                // is always "want_to_watch", matching the add request sent.
                tag(warner = if (data != null && data.wantToSee() != true) "remove_want_to_watch" else "want_to_watch")
                if (production.isMovie()) {
                    // The TradeLab tag is sent only for movies and uses the same add or remove
                    // choice as above.
                    TradeLabTagger(if (data != null && data.wantToSee() != true) "movieremovewanttosee" else "moviewanttosee", mutableListOf(production.internalId)).tag()
                }
                // Sets the shared invalidation flags for both the seen and want-to-see lists of
                // the production's kind, plus the user.
                ShouldRefreshRequestManager.apply {
                    if (production is Movie) {
                        isSeenMovieListInvalidated = true
                        isWantToSeeMovieListInvalidated = true
                    } else {
                        isSeenSeriesListInvalidated = true
                        isWantToSeeSeriesListInvalidated = true
                    }
                    isUserInvalidated = true
                }
            }
            "SeenIt" -> {
                if (data == null || data.isSeen() != true) {
                    Requester.macAddSeenIt(MACAddSeenItOperationWrapper(listOf(id)))
                            .subscribe(macMutationObserver { tagSeen() })
                } else {
                    Requester.macDeleteSeenIt(MACDeleteSeenItOperationWrapper(listOf(id)))
                            .subscribe(macMutationObserver { tagCancelSeen() })
                }
                if (data != null) {
                    data.isSeen = !data.isSeen()
                }
                // Marking as seen also clears want-to-see locally. For example, wantToSee true and
                // isSeen false become isSeen true and wantToSee false. Unmarking does not restore
                // want-to-see.
                if (data?.isSeen == true) {
                    data.wantToSee = false
                }
                ShouldRefreshRequestManager.apply {
                    if (production is Movie) {
                        isSeenMovieListInvalidated = true
                        isWantToSeeMovieListInvalidated = true
                    } else {
                        isSeenSeriesListInvalidated = true
                        isWantToSeeSeriesListInvalidated = true
                    }
                    isUserInvalidated = true
                }
            }
            "Subscribe" -> {
                // Reached only for series, through ClickSeen, and follows the same add-or-delete
                // choice on isSubscribed.
                if (data == null || data.isSubscribed() != true) {
                    Requester.macFollowSerie(MACFollowSerieOperationWrapper(listOf(id)))
                            .subscribe(macMutationObserver { tagFollow() })
                } else {
                    Requester.macUnfollowSerie(MACUnfollowSerieOperationWrapper(listOf(id)))
                            .subscribe(macMutationObserver { tagUnfollow() })
                }
                if (data != null) {
                    data.isSubscribed = !data.isSubscribed()
                }
                // Following a series clears want-to-see in the same way as marking seen.
                if (data?.isSubscribed == true) {
                    data.wantToSee = false
                }
            }
        }
    }

    /**
     * Each argument is independent. ga is a format pattern whose %s is filled with the meta info
     * entityName, and it also fires a local Movie_MAC event. krux and warner each add one tagger.
     */
    private fun tag(ga: String? = null,
                    krux: String? = null,
                    warner: String? = null) {

        ga?.let { gaLabel ->
            MetaInfoRequester.metaInfo(production.id).subscribe({
                it.taggingInfo.ga?.apply {
                    TagManager.ga().event(Category.CRM, "Ratings")
                            .label(String.format(gaLabel, entityName))
                            .customDimens(customDims)
                            .tag()
                }
            }, {})
            val internalId = production.internalId
            val data = vm?.dataValue
            // The attributes hold the movie id and want-to-see as text, which becomes "null" when
            // there is no data.
            TagManager.loca().event("Movie_MAC")
                    .attributes(
                            mutableMapOf<String, String?>(
                                    "Movie_id" to internalId,
                                    "Want_to_see" to data?.wantToSee().toString())
                                    .apply {
                                        // Rate is added only for a positive rating. For example,
                                        // 3.5 adds "3.5", while a null or zero rating adds
                                        // nothing.
                                        if ((data?.rating ?: 0f) > 0f) put("Rate", data?.rating.toString())
                                    }
                    )
                    .tag()
        }

        // Receives the meta info request, and taggers are added only for the labels that are not
        // null.
        TaggingModule(MetaInfoRequester.metaInfo(production.id))
                .apply {
                    krux?.apply { tag(KruxEventTagger(krux)) }
                    warner?.apply { tag(WarnerTagger(ctx, MovieSeriesActionPathBuilder(action = warner))) }
                }
    }

    /**
     * This and the following helpers run as success callbacks of the add or delete requests in
     * updateInterest.
     */
    private fun tagSeen() {
        tag(ga = "My_Seen_%s")
    }

    private fun tagCancelSeen() {
        tag(ga = "My_Seen_%s_Cancel")
    }

    /**
     * Only adding want-to-see also sends a Krux event.
     */
    private fun tagWantToSee() {
        tag(ga = "My_Want_To_See_%s", krux = "KdjJt7i4")
    }

    private fun tagCancelWantToSee() {
        tag(ga = "My_Want_To_See_%s_Cancel")
    }

    private fun tagFollow() {
        tag(ga = "My_Follow_%s")
    }

    private fun tagUnfollow() {
        tag(ga = "My_Unfollow_%s")
    }
}
