/*
 * Builds the labels and flags of one production poster from a Production and its
 * ProductionItemParams, computing most of them once at construction and keeping bam user data,
 * production status and pill text in observable Compose state. The params decide which pill text
 * and bottom-right info get filled, and a USER_RATING pill is only set once bam data reaches
 * onBamUserDataReceived. rememberProductionItemState keeps one instance across recompositions,
 * saves the bam and pushes saved user data back into the state.
 */
package com.galbelix.archibien.app.production.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable

import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.common.BamDataInterface
import com.galbelix.archibien.app.bam.common.requestBamUserData
import com.galbelix.archibien.app.bam.model.Bam
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.state.BaseDataState
import com.galbelix.archibien.base.util.text.ReadableFormat

/**
 * State of one production poster item. User data (bam) is requested at construction when asked.
 */
@Stable
open class ProductionItemState(
    production: Production,
    position: Int? = null,
    val params: ProductionItemParams = ProductionItemParams(),
    shouldRequestBamInfo: Boolean = params.pillsType == ProductionPosterPillsType.USER_RATING,
) : BaseDataState<Production>(production), BamDataInterface {

    /**
     * Stays null until onBamUserDataReceived stores a bam; the composable watches it and saves it.
     */
    val bamData: MutableState<Bam?> = mutableStateOf(null)

    open val firstLabel: String? = data.title

    open val secondLabel: String = data.releaseDate?.let { ReadableFormat.yearFormat.format(it) }.orEmpty()

    val image: Any? = data.poster?.url

    /**
     * A zero-based position is shown one-based, so position 0 gives rank "1", and a null position
     * gives no rank.
     */
    val rank: String? = position?.let { (it + 1).toString() }

    val affinityScore: Float? = data.userAffinity?.affinityScore

    val productionStatus: MutableState<ProductionStatus?> = mutableStateOf(data.status)

    /**
     * Sets the starting pill text by params.pillsType; USER_RATING and any other type start at
     * null, and only USER_RATING is filled in later from bam data.
     */
    val pillsLabel: MutableState<String?> = mutableStateOf(
        when (params.pillsType) {
            ProductionPosterPillsType.RATING -> formatRating(data.userRating)
            ProductionPosterPillsType.PRESS_RATING -> formatRating(data.pressRating)
            // Only a positive day count gets a label, so a count of 0 or below shows no pill.
            ProductionPosterPillsType.DAY_COUNT -> data.countDaysUntilRelease.takeIf { it > 0 }?.let {
                applicationContext.getString(R.string.general_daysRemaining_title, it)
            }
            else -> null
        }
    )

    /**
     * Filled only for PROVIDERS; every other type gets null, not an empty list.
     */
    val svodProvidersLogoPosterList: List<Int>? =
        if (params.bottomRightInfoType == ProductionPosterBottomRightInfoType.PROVIDERS) getSvodProvidersLogo() else null

    val pillsReleaseInfo: String? = when (params.bottomRightInfoType) {
        ProductionPosterBottomRightInfoType.RE_RELEASE -> getReReleaseInfo()
        ProductionPosterBottomRightInfoType.RELEASE_WEEK -> getWeekReleaseInfo()
        else -> null
    }

    init {
        // This block comes after every property initializer, so the state is fully built before
        // the request is made.
        if (shouldRequestBamInfo) requestBamUserData(data)
    }

    /**
     * A rating of 0 counts as absent: both 0f and null give null, while a rating such as 3.5f is
     * formatted through oneNumberAfterComa.
     */
    private fun formatRating(rating: Float?): String? =
        rating?.takeIf { it != 0f }?.let { ReadableFormat.oneNumberAfterComa.format(it) }

    /** Drawables of the production's streaming providers. */
    fun getSvodProvidersLogo(): List<Int> = data.svodProviders.map { it.image }.filter { it != 0 }

    /** "From X, Y" for movie directors or series creators, empty when there are none. */
    fun getProductionCredits(data: Production): String {
        // Duplicate credit entries are dropped before they are mapped to names, credits without a
        // person are skipped, and other Production types give no names.
        val names = when (data) {
            is Movie -> data.credits?.dataList?.distinct()?.mapNotNull { it.person?.fullName() }
            is Series -> data.creditsCreator.distinct().mapNotNull { it.person?.fullName() }
            else -> null
        }
        // Names are joined with ", ", so two creators give "A, B", which goes into the styled
        // resource.
        return if (names.isNullOrEmpty()) "" else applicationContext.getString(R.string.tag_styled_from_X, names.joinToString(", "))
    }

    /** Weeks since a movie's release, e.g. "2 weeks"; null for others or unreleased movies. */
    fun getWeekReleaseInfo(): String? = (data as? Movie)?.takeIf { !it.isAtTheaterAgain }?.currentReleaseWeek()
        ?.takeIf { it > 0 }?.let { applicationContext.resources.getQuantityString(R.plurals.X_weeks, it, it) }

    /** Re-release label for a movie back in theaters, else null. */
    fun getReReleaseInfo(): String? = if ((data as? Movie)?.isAtTheaterAgain == true)
        applicationContext.getString(R.string.movie_release_rerelease_title) else null

    /**
     * Stores the bam and, only for USER_RATING pills, replaces the pill text; a zero or missing
     * rating clears the text to null.
     */
    override fun onBamUserDataReceived(bam: Bam) {
        bamData.value = bam
        if (params.pillsType == ProductionPosterPillsType.USER_RATING) pillsLabel.value = formatRating(bam.rating)
    }
}

@Suppress("ModifierMissing")
@Composable
fun rememberProductionItemState(
    production: Production,
    position: Int? = null,
    params: ProductionItemParams = ProductionItemParams(),
    shouldRequestBamInfo: Boolean =
        params.pillsType == ProductionPosterPillsType.USER_RATING,
): ProductionItemState {
    // This is saveable so the request decision survives recreation; the effect below sets it to
    // false once user data is known, so a restored state is built without asking again.
    val internalShouldRequestBamInfo =
        rememberSaveable { mutableStateOf(shouldRequestBamInfo) }

    // Built only on the first composition; later changes to production, position or params don't
    // rebuild it.
    val productionItemState =
        remember {
            ProductionItemState(
                production,
                position,
                params,
                internalShouldRequestBamInfo.value,
            )
        }

    // Computed again whenever bamData changes, so the saved bam follows the received data; while
    // none is known, Bam() is used.
    val bam =
        rememberSaveable(productionItemState.bamData.value, saver = Bam.Saver) {
            productionItemState.bamData.value ?: Bam()
        }

    // Once user data is known for this production, stop requesting it
    LaunchedEffect(bam) {
        // A bam with neither wantToSee nor localRating set is ignored here.
        if (bam.wantToSee != null || bam.localRating != null) {
            productionItemState.onBamUserDataReceived(bam)
            internalShouldRequestBamInfo.value = false
        }
    }

    return productionItemState
}
