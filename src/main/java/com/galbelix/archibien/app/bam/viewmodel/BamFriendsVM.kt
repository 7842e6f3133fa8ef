/*
 * Builds the friends' block for a production from a loaded User. Each data emission is sorted into
 * one of four BAMType cases, and the text, star rating and visibility LiveData are derived from
 * that case. The production must be set through setupProduction before data arrives. The mapped
 * values read production.value only when data emits, so a later production change does not refresh
 * them. A cell click becomes a ClickFolloweeRating action, which is sorted again when handled. It
 * then either posts openReviewPagerEvent or shows the login sheet.
 */
package com.galbelix.archibien.app.bam.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.fragment.LoginBottomSheetFragment
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.common.starrating.MACStarRatingVMDelegate
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.stats.actions.ClickFolloweeRating
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.action.Action
import com.gardenor.util.lifecycle.SingleLiveEvent
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.util.Ui
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate
import com.gardenor.util.context.toAppCompatActivity

class BamFriendsVM : SingleAsyncUpdatableBindingVM<User>() {
    var production : MutableLiveData<Production?> = MutableLiveData()

    /**
     * This re-runs text for each data emission, and the !! throws if data emits null.
     */
    var line: LiveData<CharSequence> = Transformations.map(data) { text(it!!) }
    /**
     * A new delegate is built on every emission, always visible, and fed the followees' average
     * rating (null when the user is null).
     */
    val starRating: LiveData<MACStarRatingVMDelegate> = Transformations.map(data) {
        MACStarRatingVMDelegate(context, StarRatingVMDelegate.Visibility.FORCE_SHOW).apply {
            updateBinding(it?.social?.followeesAverageRating)
        }
    }

    var openReviewPagerEvent : SingleLiveEvent<Pair<String,ReviewType>> = SingleLiveEvent()

    enum class BAMType{
        NOT_CONNECTED,
        STARS,
        WANT_TO_SEE,
        NO_BAM
    }

    /**
     * A missing user or production gives NO_BAM. A null social gives NOT_CONNECTED, whatever the
     * release state. For an unreleased production, only a positive followee action count gives
     * WANT_TO_SEE. For a released one, an average rating wins over the count. For example, a
     * released series with no average rating and totalCount 3 gives WANT_TO_SEE.
     */
    private fun getAppropriateBAM(data : User?, production: Production?) : BAMType{
        if (production == null || data == null) return BAMType.NO_BAM
        // 1 - not connected : default visibility= true, starRating not shown, text = not connected
        // 2 - not released yet: default visibility= false, starRating not shown, text = followeesActionsList
        // 3 - released : starRating shown when followeesAverageRating exists, otherwise text = followeesActionsList
        val isSerie = production.isSeries()
        val isSeason = production.isSeason()
        // Anything that is neither a movie, a series nor a season counts as not released
        val isNotReleasedYet = if (production.isMovie()) {
            (production as Movie).isNotReleasedYet()
        } else {
            (!isSerie && !isSeason) || production.status == ProductionStatus.TO_COME
        }

        return when{
            data.social == null -> BAMType.NOT_CONNECTED
            isNotReleasedYet -> {
                if ((data.social?.followeesActionsList != null) && hasFolloweeActions(data)) BAMType.WANT_TO_SEE else BAMType.NO_BAM
            }
            else -> when{
                data.social?.followeesAverageRating != null -> BAMType.STARS
                data.social?.followeesActionsList != null && hasFolloweeActions(data) -> BAMType.WANT_TO_SEE
                else -> BAMType.NO_BAM
            }
        }
    }

    /**
     * Rating and text are complementary, so NO_BAM still shows text, but isVisible then hides the
     * whole block.
     */
    val shouldShowRating = Transformations.map(data){ data ->
        getAppropriateBAM(data,production.value) == BAMType.STARS
    }
    val shouldShowText = Transformations.map(data){ data ->
        getAppropriateBAM(data,production.value) != BAMType.STARS
    }
    val isVisible = Transformations.map(data){ data ->
        getAppropriateBAM(data,production.value) != BAMType.NO_BAM
    }

    /**
     * A null at any level of the chain counts as zero actions.
     */
    private fun hasFolloweeActions(data: User?) = (data?.social?.followeesActionsList?.totalCount ?: 0) > 0

    fun setupProduction(production: Production) {
        this.production.value = production
    }

    /**
     * The action holds the LiveData objects rather than their values, so the handler reads the
     * production and user current at click time.
     */
    override fun updateCellClickAction(): Action? {
        return ClickFolloweeRating(production, data as MutableLiveData<User?>)
    }

    override fun getHandler(action: Action): (() -> Unit)? = when(action) {
        is ClickFolloweeRating -> {{
            // The case is worked out again from the action's values, not from any cached result.
            when(getAppropriateBAM(action.user?.value, action.production.value)){
                // When not connected, the view opens the login sheet
                // both a WTS and the Stars open the followees reviews
                BAMType.WANT_TO_SEE, BAMType.STARS-> {
                    // An empty id is posted when the production is null.
                    openReviewPagerEvent.postValue(Pair(action.production.value?.id ?:"",ReviewType.FOLLOWEES))
                }
                BAMType.NOT_CONNECTED -> {
                    // The !! throws if the action's context cannot be converted to an
                    // AppCompatActivity.
                    LoginBottomSheetFragment.newInstance().show(
                        action.context.toAppCompatActivity()!!.supportFragmentManager,
                        LoginBottomSheetFragment::class.simpleName
                    )
                }
                else -> super.getHandler(action)
            }
        }}

        else -> super.getHandler(action)
    }

    /**
     * After the base error handling, an empty User is pushed so the mapped LiveData recompute and
     * the views still get a value.
     */
    override fun onError(error : Throwable){
        super.onError(error)
        updateBinding(User())
    }

    /**
     * STARS and NO_BAM give empty text, since stars are drawn by starRating and NO_BAM hides the
     * block.
     */
    fun text(data : User) : CharSequence {
        return when (getAppropriateBAM(data,production.value)) {
            BAMType.NOT_CONNECTED -> context.getMagicString(
                R.string.tag_styled_mac_discover_your_friends_opinion,
                Args(),
                Ui.TEXT_STYLES_BAM
            )
            BAMType.STARS -> ""
            BAMType.WANT_TO_SEE ->{
                // The same count fills the first argument and picks the plural form. For example,
                // 3 followees on a movie yield the plural string with 3 and "the movie".
                val followCount = data.social?.followeesActionsList?.totalCount ?: 0
                context.getMagicString(
                    R.plurals.tag_styled_mac_X_of_your_friends_want_to_see_the_X,
                    Args(
                        followCount,
                        when{
                            // The movie check runs first, then season, then series; any other type
                            // gets an empty noun.
                            production.value?.isMovie() == true -> getString(R.string.the_movie)
                            production.value?.isSeason() == true -> getString(R.string.the_season)
                            production.value?.isSeries() == true -> getString(R.string.the_series)
                            else-> ""
                        }
                    ),
                    Ui.TEXT_STYLES_BAM,
                    followCount
                )
            }
            BAMType.NO_BAM -> ""
        }
    }
}
