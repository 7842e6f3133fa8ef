/*
 * Holds the display and button state of one vertical production item in a Compose list. Property
 * initializers build the text lines and ratings from the production and params, and the init block
 * then settles which brand button to show and binds click actions to both buttons. When user data
 * (Bam) arrives, onBamUserDataReceived rewrites the toggle button's type, checked state and
 * action. getHandler turns those actions into lambdas that open screens, toggle alerts or change
 * want-to-see. rememberProductionVerticalItemState creates the state once per composition and
 * replays saved Bam data, so a restored item can skip a new request.
 */
package com.galbelix.archibien.app.production.state

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.action.ClickRatingReview
import com.galbelix.archibien.app.bam.action.ClickWantToSee
import com.galbelix.archibien.app.bam.common.FollowSerieMutationInterface
import com.galbelix.archibien.app.bam.common.WantToSeeMutationInterface
import com.galbelix.archibien.app.bam.common.requestBamUserData
import com.galbelix.archibien.app.bam.model.Bam
import com.galbelix.archibien.app.movie.actions.ClickMovieAlert
import com.galbelix.archibien.app.movie.actions.ClickMovieShowtime
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.common.actions.MACProductionListItemNoteClick
import com.galbelix.archibien.app.myallocine.common.actions.MACSerieFollowUnfollowItemClick
import com.galbelix.archibien.app.myallocine.common.actions.MACSerieListItemProgressionClick
import com.galbelix.archibien.app.myallocine.common.actions.MACSeriesFollowUnfollowModalClick
import com.galbelix.archibien.app.myallocine.common.model.shouldShowWarningDialog
import com.galbelix.archibien.app.myallocine.myseries.progression.activity.MACMySeriesProgressionActivity
import com.galbelix.archibien.app.product.actions.ClickProductionVOD
import com.galbelix.archibien.app.production.state.ProductionPosterPillsType.USER_RATING
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType.ALERTING_OFF
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType.ALERTING_ON
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType.BOOKING
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType.DEFINED_BY_DATA
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType.SVOD_PROVIDERS
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType.TRAILER
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType.VOD
import com.galbelix.archibien.app.production.state.ProductionVerticalItemSecondLineType.CREDIT
import com.galbelix.archibien.app.production.state.ProductionVerticalItemSecondLineType.DURATION_AND_CREDIT
import com.galbelix.archibien.app.production.state.ProductionVerticalItemThirdLineType.DURATION
import com.galbelix.archibien.app.production.state.ProductionVerticalItemThirdLineType.PRODUCTION_TYPES
import com.galbelix.archibien.app.production.state.ProductionVerticalItemThirdLineType.RATINGS
import com.galbelix.archibien.app.production.state.ProductionVerticalItemThirdLineType.RELEASE_DATE
import com.galbelix.archibien.app.production.state.ProductionVerticalItemThirdLineType.SERIES_STATUS
import com.galbelix.archibien.app.production.state.ProductionVerticalItemToggleButtonType.CRITIC
import com.galbelix.archibien.app.production.state.ProductionVerticalItemToggleButtonType.FOLLOW
import com.galbelix.archibien.app.production.state.ProductionVerticalItemToggleButtonType.FOLLOW_PROGRESS
import com.galbelix.archibien.app.production.state.ProductionVerticalItemToggleButtonType.FOLLOW_SMALL
import com.galbelix.archibien.app.production.state.ProductionVerticalItemToggleButtonType.RATE
import com.galbelix.archibien.app.production.state.ProductionVerticalItemToggleButtonType.TRAILER_LARGE
import com.galbelix.archibien.app.production.state.ProductionVerticalItemToggleButtonType.TRAILER_SMALL
import com.galbelix.archibien.app.production.state.ProductionVerticalItemToggleButtonType.UPDATE_RATE
import com.galbelix.archibien.app.production.state.ProductionVerticalItemToggleButtonType.WANT_TO_SEE
import com.galbelix.archibien.app.review.activity.WriteCriticActivity
import com.galbelix.archibien.app.review.common.ReviewMutationInterface
import com.galbelix.archibien.app.season.model.ProductionStatus.CANCELLED
import com.galbelix.archibien.app.season.model.ProductionStatus.ENDED
import com.galbelix.archibien.app.season.model.ProductionStatus.IN_PROGRESS
import com.galbelix.archibien.app.season.model.ProductionStatus.TO_COME
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.showtime.activity.ShowtimeActivity
import com.galbelix.archibien.app.svod.action.ClickWatchOnProvidersButton
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.composeActivity
import com.galbelix.archibien.base.extensions.diffInYears
import com.galbelix.archibien.base.extensions.isAfterToday
import com.galbelix.archibien.base.extensions.showLoginBottomSheet
import com.galbelix.archibien.base.extensions.toDate
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.ga.tagGA4MovieAlerting
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.common.composable.ShowReviewRatingAlertDialogAction
import com.galbelix.androidsdk.utils.MetaModel
import com.galbelix.archibien.old.alerting.Alerting
import com.galbelix.archibien.old.alerting.AlertingManager
import java.util.Calendar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * shouldRequestBamInfo defaults to true when the toggle button is WANT_TO_SEE or the poster pills
 * show the user rating, since both need per-user data. clickWatchOnProvidersActionProvider is used
 * only to build the SVOD_PROVIDERS brand action; if it is null, that button gets no action.
 */
@Stable
open class ProductionVerticalItemState(
    production: Production,
    listPosition: Int? = null,
    val verticalItemParams: ProductionVerticalItemParams = ProductionVerticalItemParams(),
    shouldRequestBamInfo: Boolean = verticalItemParams.toggleButtonType == WANT_TO_SEE || verticalItemParams.posterParams.pillsType == USER_RATING,
    clickWatchOnProvidersActionProvider: ((Production) -> ClickWatchOnProvidersButton?)? = null
) : ProductionItemState(
    production = production,
    position = listPosition,
    params = verticalItemParams.posterParams,
    shouldRequestBamInfo = shouldRequestBamInfo
), WantToSeeMutationInterface, FollowSerieMutationInterface, ReviewMutationInterface {

    /**
     * For DURATION_AND_CREDIT the duration and a " | " separator are each wrapped in info-value
     * tags before the credits. With no duration, only the credits are appended. Line types not
     * handled here give an empty string, not null.
     */
    override val secondLabel: String = buildString {
        when (verticalItemParams.secondLineType) {
            DURATION_AND_CREDIT -> {
                formattedDuration(data)?.let {
                    append("[info-value]$it[/info-value]")
                    append("[info-value] | [/info-value]")
                }
                append(getProductionCredits(data))
            }

            CREDIT -> append(getProductionCredits(data))
            else -> {}
        }
    }

    /**
     * Open so subclasses can replace the third line. RATINGS gives null here, so no text line is
     * produced for it.
     */
    open val thirdLabel: String? = when (verticalItemParams.thirdLineType) {
        PRODUCTION_TYPES -> {
            applicationContext.getString(
                R.string.tag_styled_genre_X, data.genres?.joinToString(", ") { it.translation }
            )
        }

        DURATION -> formattedDuration(data, false)
        // Only movies show a release date. Other productions fall back to formattedDuration, which
        // gives a year or a year range for series and the production year for seasons.
        RELEASE_DATE -> {
            if (data is Movie) {
                data.bestReleaseDate?.let { ReadableFormat.formatDynamicDate(it) }?.let {
                    applicationContext.getString(R.string.tag_styled_release_X, it)
                }
            } else {
                formattedDuration(data)
            }
        }

        RATINGS -> null
        // Maps the four known series statuses to their titles. Any other status, or data that is
        // not a Series, gives null.
        SERIES_STATUS -> {
            if (data is Series) {
                when ((data as Series).status) {
                    IN_PROGRESS -> {
                        applicationContext.getString(R.string.mac_profile_tvshows_production_inProgress_title)
                    }

                    TO_COME -> {
                        applicationContext.getString(R.string.mac_profile_tvshows_production_upcoming_title)
                    }

                    ENDED -> {
                        applicationContext.getString(R.string.mac_profile_tvshows_production_ended_title)
                    }

                    CANCELLED -> {
                        applicationContext.getString(R.string.mac_profile_tvshows_production_canceled_title)
                    }

                    else -> null
                }
            } else {
                null
            }
        }
    }

    /**
     * The when has no else branch, so adding a fourth-line type forces a new branch here.
     */
    val fourthLabel: String? = when (verticalItemParams.fourthLineType) {
        ProductionVerticalItemFourthLineType.NONE -> null
        ProductionVerticalItemFourthLineType.RELEASE_WEEK -> getWeekReleaseInfo()
        ProductionVerticalItemFourthLineType.RE_RELEASE -> getReReleaseInfo()
    }

    /**
     * The trailer is the first video whose files are not null. It is null when there are no videos
     * or none of them has files.
     */
    val trailer: Video? = data.videos?.filter {
        it.files != null
    }?.getOrNull(0)

    /**
     * The rating is shown with one decimal only when isRatingValid passes. That means it is
     * nonzero and the production is not released after today; otherwise it is null.
     */
    val usersRating: String? =
        if (data.userRating.isRatingValid()) ReadableFormat.oneNumberAfterComa.format(data.userRating) else null

    val pressRating =
        if (data.pressRating.isRatingValid()) ReadableFormat.oneNumberAfterComa.format(data.pressRating) else null

    /**
     * These are mutable so the init block and onBamUserDataReceived can change them after
     * construction. For example, the toggle type becomes null once the user has rated.
     */
    val toggleButtonType: MutableState<ProductionVerticalItemToggleButtonType?> =
        mutableStateOf(verticalItemParams.toggleButtonType)
    val brandButtonType: MutableState<ProductionVerticalItemBrandButtonType?> =
        mutableStateOf(verticalItemParams.brandButtonType)

    /**
     * Both actions start as null and are filled in by the init block below. They must be declared
     * above it, because it assigns them.
     */
    val toggleButtonAction: MutableState<Action?> = mutableStateOf(null)
    val brandButtonAction: MutableState<Action?> = mutableStateOf(null)

    /**
     * Elvis binds tighter than &&, so this is true only when the type is WANT_TO_SEE and the Bam
     * already known at construction says wantToSee. It is false when there is no Bam.
     */
    val toggleButtonState = mutableStateOf(
        toggleButtonType.value == WANT_TO_SEE && bamData.value?.wantToSee() ?: false
    )
    /**
     * Taken from whatever Bam is present at construction. It is false when none has been loaded
     * yet.
     */
    val toggleButtonVisibility = mutableStateOf(bamData.value?.isRated() ?: false)

    /**
     * The logos are computed once here; the init block calls getSvodProvidersLogo again to decide
     * whether the SVOD button can stay.
     */
    val svodProvidersLogoButtonList = getSvodProvidersLogo()

    val weekReleasePills: String? =
        if (verticalItemParams.hasWeekReleasePills) getWeekReleaseInfo() else null

    // Resolves the brand button type from the data, then binds the actions of both buttons
    init {
        // The checks run in priority order: an unreleased movie or a series releasing later gets
        // alerting, then SVOD providers, then VOD, then booking for any other movie. VOD needs
        // both VOD and DVD products. So a released movie with only VOD products and no SVOD
        // providers falls through to BOOKING.
        if (verticalItemParams.brandButtonType == DEFINED_BY_DATA) {
            brandButtonType.value =
                if ((data as? Movie)?.isNotReleasedYet() == true) {
                    ALERTING_OFF
                } else if ((data as? Series)?.releaseDate?.isAfterToday() == true) {
                    ALERTING_OFF
                } else if (data.svodProviders.isNotEmpty()) {
                    SVOD_PROVIDERS
                } else if (data.hasVodProducts() && data.hasDvdProducts()) {
                    VOD
                } else if (data is Movie) {
                    BOOKING
                } else {
                    null
                }
        }

        // Whatever alerting type came from params or from the step above is replaced by the stored
        // alert state. Movies read movie alerts, and any other data reads series alerts, both by
        // internal legacy id.
        if (brandButtonType.value == ALERTING_OFF || brandButtonType.value == ALERTING_ON) {
            brandButtonType.value = if (isAlerted(
                    if (data is Movie) {
                        AlertingManager.get(applicationContext).getMovieAlerts(data.legacyId.internalId)
                    } else {
                        AlertingManager.get(applicationContext).getSeriesAlerts(data.legacyId.internalId)
                    }
                )
            ) ALERTING_ON else ALERTING_OFF
        }

        // The WANT_TO_SEE action wraps the Bam known now, possibly null; onBamUserDataReceived
        // replaces it later. Trailer types get no action when there is no trailer. Rating types
        // pass rating 0 when no rating is known.
        toggleButtonAction.value = when (toggleButtonType.value) {
            WANT_TO_SEE -> ClickWantToSee(MutableLiveData(bamData.value))
            TRAILER_SMALL, TRAILER_LARGE -> trailer?.let { ClickVideo(MutableLiveData(it)) }
            RATE, CRITIC, UPDATE_RATE -> ClickRatingReview(
                data,
                bamData.value?.rating ?: 0f,
                bamData.value?.review
            )

            FOLLOW -> MACSerieFollowUnfollowItemClick(data)
            FOLLOW_SMALL -> MACSeriesFollowUnfollowModalClick(data)
            FOLLOW_PROGRESS -> MACSerieListItemProgressionClick(data)
            else -> null
        }

        // If no SVOD logos are available, the button falls back to VOD for non-season data that
        // has products, and to nothing otherwise. This runs before the brand action is bound, so
        // the action matches the final type.
        if (brandButtonType.value == SVOD_PROVIDERS && getSvodProvidersLogo().isEmpty()) {
            brandButtonType.value = if (data !is Season && data.hasProducts()) VOD else null
        }

        // Alerting gets an action only for movies, so a series alert button has a null action.
        // SVOD_PROVIDERS depends entirely on the provider passed in.
        brandButtonAction.value = when (brandButtonType.value) {
            TRAILER -> trailer?.let { ClickVideo(MutableLiveData(it)) }
            ALERTING_OFF, ALERTING_ON -> if (data is Movie) ClickMovieAlert(MutableLiveData(data)) else null
            SVOD_PROVIDERS -> clickWatchOnProvidersActionProvider?.invoke(data)
            VOD -> ClickProductionVOD(MutableLiveData(data))
            BOOKING -> ClickMovieShowtime(MutableLiveData(data as Movie))
            else -> null
        }
    }

    /**
     * This is the user id at construction. onLifeCycleStateChange compares it with the current
     * user to detect a login or account switch.
     */
    private var userId: String? = UserSharedPreferences.getCurrentUser()?.id

    /**
     * Sequential type checks pick the text. A movie gives its parsed runtime, skipped when zero,
     * either short or wrapped in a styled label. A series or a season gives years.
     */
    private fun formattedDuration(data: Production, shortFormat: Boolean = true): String? {
        var durationText: String? = null
        if (data is Movie) {
            if (data.runtime != null) {
                val runtime = ReadableFormat.durationFromBackEndRuntimeFormat(data.runtime!!)
                if (!runtime.isZero) {
                    val duration =
                        if (shortFormat) ReadableFormat.shortHourMinSec(runtime) else applicationContext.getString(
                            R.string.tag_styled_duration_X,
                            ReadableFormat.hourMinuteSecond(runtime)
                        )
                    durationText = duration
                }
            }
        }
        // An ended series shows one year when its release and last-season start fall in the same
        // year. Otherwise it shows a range ending at the last season's end year, falling back to
        // its start year. For example, release 2015 and a last season from 2019 to 2020 yields the
        // two formatted years joined by " - ". Any other status yields "since" the release year.
        if (data is Series) {
            if ((data as Series).status == ENDED) {
                durationText = (data as Series).releaseDate?.let {
                    val yearReleaseDate = it

                    val yearEndDateString =
                        (data as Series).lastSeason?.startsAt?.date?.toThreeTenInstant()
                            ?.toDate() ?: yearReleaseDate

                    if (yearReleaseDate.diffInYears(
                            yearEndDateString
                        ) == 0
                    ) {
                        ReadableFormat.yearFormat.format(yearReleaseDate)
                    } else {
                        ReadableFormat.yearFormat.format(yearReleaseDate) + " - " + ((data as Series).lastSeason?.endsAt?.date
                            ?.let {
                                ReadableFormat.yearFormat.format(it)
                            } ?: ReadableFormat.yearFormat.format(yearEndDateString))
                    }
                }
            } else {
                durationText = (data as Series).releaseDate?.let {
                    applicationContext.getMagicString(
                        R.string.tag_styled_since_X,
                        Args(ReadableFormat.yearFormat.format(it))
                    ).toString()
                }
            }

        }
        if (data is Season) {
            // A season shows the year of its start date, extracted through Calendar. It gives null
            // when there is no start date.
            durationText = (data as Season).startsAt?.date?.let {
                val cal = Calendar.getInstance()
                cal.time = it
                applicationContext.getString(R.string.tag_styled_season_produced_in_X, cal.get(Calendar.YEAR))
            }
        }
        return durationText
    }

    /**
     * Delegates to Alerting's out-in-theaters check, which the init block and the alert handler
     * both use to choose ALERTING_ON or ALERTING_OFF.
     */
    fun isAlerted(alerting: Alerting?) = Alerting.alertedForOutInTheaters(alerting)

    /**
     * A null rating counts as 0 and is invalid. Any rating is also invalid while the release date
     * is after today, so upcoming productions show no ratings.
     */
    private fun Float?.isRatingValid() = ((this ?: 0.0f) != 0.0f) && !data.releaseDateIsAfterToday()

    /**
     * The superclass runs first; the want-to-see branch then rebuilds its action from
     * bamData.value rather than from the bam argument. A user who already rated loses the
     * WANT_TO_SEE button: its type becomes null. Otherwise the checked state and the action are
     * refreshed.
     */
    override fun onBamUserDataReceived(bam: Bam) {
        super.onBamUserDataReceived(bam)
        if (toggleButtonType.value == WANT_TO_SEE) {
            if (bam.isRated()) {
                toggleButtonType.value = null
            } else {
                toggleButtonState.value = bam.wantToSee()
                toggleButtonAction.value = ClickWantToSee(MutableLiveData(bamData.value))
            }
        }

        // Rating buttons open a warning dialog when the review status requires it and the user has
        // rated. Otherwise they get a plain rating/review click built from bamData.
        if (toggleButtonType.value == RATE || toggleButtonType.value == CRITIC || toggleButtonType.value == UPDATE_RATE) {
            toggleButtonAction.value = if (bam.reviewStatus?.shouldShowWarningDialog() == true && bam.isRated())
                ShowReviewRatingAlertDialogAction(
                    bam.reviewStatus,
                    data,
                    bam.rating ?: 0f,
                    bam.review
                ) else ClickRatingReview(
                data,
                bamData.value?.rating ?: 0f,
                bamData.value?.review
            )
        }
    }

    /**
     * Changes the stored Bam in place and the checked state, so the toggle reflects the new value
     * without refetching.
     */
    override fun onWantToSeeChanged(wantToSee: Boolean) {
        bamData.value?.wantToSee = wantToSee
        toggleButtonState.value = wantToSee
    }

    override fun onReviewDeleted() {}

    override fun onFollowStatusChanged(follow: Boolean) {}

    /**
     * Each branch returns a lambda to run later rather than doing the work now. Actions not
     * matched here go to the superclass handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickMovieShowtime -> {
                {
                    action.movie.value?.let {
                        ShowtimeActivity.startActivity(action.context, it.internalId)
                    }
                }
            }

            is ClickMovieAlert -> {
                {
                    // The toggle result is read back through alertedForOutInTheaters, so the brand
                    // button switches to match the stored alert. The same value is then sent to
                    // the GA4 alerting tag.
                    action.movie.value?.let { movie ->
                        val type = MetaModel.MODEL_TYPE.movie
                        val id = movie.legacyId.internalId
                        val name = movie.title
                        val imageUrl = movie.poster?.url.orEmpty()
                        val info = Alerting.Info(type, id, name, imageUrl)
                        val alerting =
                            AlertingManager.get(applicationContext).getMovieAlerts(data.legacyId.internalId)
                        val isAlerted =
                            Alerting.alertedForOutInTheaters(
                                AlertingManager.get(applicationContext)
                                    .toggleAlert(
                                        alerting,
                                        info,
                                        4,
                                        action.context
                                    )
                            )
                        brandButtonType.value = if (isAlerted) ALERTING_ON else ALERTING_OFF
                        movie.tagGA4MovieAlerting(isAlerted)
                    }
                }
            }

            is ClickWantToSee -> {
                {
                    // Logged-out users get the login sheet instead. A null Bam in the action does
                    // nothing.
                    if (!MACLoginManager.isLoggedIn()) {
                        action.context.showLoginBottomSheet()
                    } else {
                        action.bam.value?.let {
                            updateWantToSee(it, data)
                        }
                    }
                }
            }

            is MACProductionListItemNoteClick -> {
                {
                    // The compose activity must be a ComponentActivity, because the cast is
                    // unchecked apart from the runtime cast.
                    WriteCriticActivity.startActivityForResult(
                        action.context.composeActivity() as ComponentActivity,
                        LegacyIdentifier.from(action.data)
                    )
                }
            }

            is MACSerieListItemProgressionClick -> {
                {
                        // Opens progression for the series id, passing the current user id, which
                        // may be null.
                        MACMySeriesProgressionActivity.startActivity(
                            action.context,
                            action.data.id,
                            UserSharedPreferences.getCurrentUser()?.id
                        )
                }
            }

            else -> super.getHandler(action)
        }
    }

    /**
     * Only want-to-see items need lifecycle events, because only they refetch user data on resume.
     */
    open val listenForLifecycleEvents: Boolean =
        verticalItemParams.toggleButtonType == WANT_TO_SEE

    /**
     * On resume, user data is fetched again only when a logged-in, activated user differs from the
     * stored id. The id is stored first, so later resumes by the same user skip the request. For
     * example, if an item was built while logged out (null id) and the user logs in from the
     * sheet, returning triggers one request.
     */
    fun onLifeCycleStateChange(
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (MACLoginManager.isLoggedIn() && MACLoginManager.isUserActivated() && userId != UserSharedPreferences.getCurrentUser()?.id) {
                    userId = UserSharedPreferences.getCurrentUser()?.id
                    requestBamUserData(data)
                }
            }

            else -> {}
        }
    }

    /**
     * Alerting is offered only when the context flag isGalbelix is true.
     */
    fun hasAlerting(context: Context) = context.isGalbelix
}

/**
 * The default for shouldRequestBamInfo uses the same rule as the class constructor.
 */
@Composable
fun rememberProductionVerticalItemState(
    production: Production,
    rank: Int? = null,
    params: ProductionVerticalItemParams = ProductionVerticalItemParams(),
    shouldRequestBamInfo: Boolean =
        params.toggleButtonType == ProductionVerticalItemToggleButtonType.WANT_TO_SEE ||
            params.posterParams.pillsType == ProductionPosterPillsType.USER_RATING,
    onClickWatchOnProvidersButton: ((Production) -> ClickWatchOnProvidersButton?)? = null,
): ProductionVerticalItemState {

    // Reading the id can throw a RuntimeException; in that case the saveable values below are
    // keyed by null.
    val productionId: String? = try {
        production.id
    } catch (error: RuntimeException) {
        null
    }

    // This flag survives recreation, so a restored item whose Bam was already replayed is built
    // without requesting Bam info again.
    val internalShouldRequestBamInfo = rememberSaveable(key = productionId) {
        mutableStateOf(shouldRequestBamInfo)
    }

    // remember has no keys, so later changes to production, rank or params do not rebuild the
    // state at this call site.
    val state = remember {
        ProductionVerticalItemState(
            production,
            rank,
            params,
            internalShouldRequestBamInfo.value,
            onClickWatchOnProvidersButton
        )
    }

    // The Bam is saved with Bam.Saver and keyed by the production id. It falls back to an empty
    // Bam when the state holds none.
    val bam = rememberSaveable(state.bamData.value, saver = Bam.Saver, key = productionId) {
        state.bamData.value ?: Bam()
    }
    // Only a Bam with wantToSee or localRating set is replayed into the state. Replaying it marks
    // Bam info as no longer needed.
    LaunchedEffect(bam) {
        if (bam.wantToSee != null || bam.localRating != null) {
            state.onBamUserDataReceived(bam)
            internalShouldRequestBamInfo.value = false
        }
    }
    return state
}
