/*
 * A view model for one entity cell on a news page. It takes a TextBlock from the base class's data
 * and picks the related entity whose internalId matches the block's entityId. From that block, or
 * from the Production derived from it, it maps every displayed field as LiveData: image, two text
 * lines, ratings, provider icons and button visibility. updateBinding runs for each new block; it
 * rebuilds the trailer, loads the movie's stored alert state, passes the block to the base class,
 * then requests SVOD offers. Clicks come back as Action objects, and the handlers in getHandler
 * open showtime, movie or video screens, toggle the alert, or publish the cached offers on
 * providerBtnClickEvent.
 */
package com.galbelix.archibien.app.news.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.R
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.movie.actions.ClickMovie
import com.galbelix.archibien.app.movie.actions.ClickMovieAlert
import com.galbelix.archibien.app.movie.actions.ClickMyTheater
import com.galbelix.archibien.app.movie.actions.ClickNearbyTheater
import com.galbelix.archibien.app.movie.actions.ClickTheaterSearchBar
import com.galbelix.archibien.app.movie.activity.MovieActivity
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.news.actions.ClickNewsProductionReviews
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.person.actions.ClickStar
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.player.NewVideoPlayerActivity
import com.galbelix.archibien.app.productlist.request.ProductListQueryWrapper
import com.galbelix.archibien.app.season.actions.ClickSeason
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.actions.ClickSerie
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.showtime.activity.ShowtimeActivity
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs
import com.galbelix.archibien.app.svodrecomresults.action.ClickGlobalProviderButton
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.getDimension
import com.galbelix.archibien.base.extensions.getDpFromFloat
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.base.permissions.PermissionsManager
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.tagging.ga.tagGA4MovieAlerting
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.androidsdk.utils.MetaModel
import com.galbelix.archibien.old.alerting.Alerting
import com.galbelix.archibien.old.alerting.AlertingManager
import com.galbelix.archibien.app.product.model.ProductOffer
import io.reactivex.rxkotlin.addTo
import request.type.ProductType

open class NewsEntityItemVM : SingleAsyncUpdatableBindingVM<TextBlock>() {

    /**
     * Holds null when the block has no matching entity or the match is not a Production, such as a
     * Person, so every field mapped from production then receives null.
     */
    val production = Transformations.map(data) { newsPageEntityItem ->
        getNewsBlockEntityItem(newsPageEntityItem) as? Production
    }

    val image: LiveData<String?> = Transformations.map(production) { production ->
        image(production)
    }

    /**
     * Yields the matched person's picture URL, or null when the matched entity is not a Person.
     */
    val imageCircle: LiveData<String?> = Transformations.map(data) { newsPageEntityItem ->
        imageCircle(newsPageEntityItem!!)
    }

    val firstLine: LiveData<String?> = Transformations.map(data) { newsPageEntityItem ->
        firstLine(newsPageEntityItem)
    }

    val secondLine: LiveData<CharSequence?> = Transformations.map(data) { newsPageEntityItem ->
        secondLine(newsPageEntityItem)
    }

    val ratingUsers: LiveData<String?> = Transformations.map(production) { production ->
        ratingUsersText(production)
    }
    val ratingPress: LiveData<String?> = Transformations.map(production) { production ->
        ratingPressText(production)
    }
    val ratingVisibility: LiveData<Boolean> = Transformations.map(production) { production ->
        ratingVisibility(production)
    }

    /**
     * Declared var because updateBinding replaces it with a MutableLiveData computed from the
     * incoming block. This initial mapping reads production.value, not the mapped block.
     * trailerClickAction wraps whichever instance is current when it is called.
     */
    var trailer: LiveData<Video?> = Transformations.map(data) {
        trailer(production.value)
    }

    val trailerVisible: LiveData<Boolean> = Transformations.map(production) { production ->
        trailerVisible(production)
    }

    val buttonText: LiveData<String?> = Transformations.map(production) { production ->
        buttonText(production)
    }

    val isButtonVisible: LiveData<Boolean> = Transformations.map(production) { production ->
        isButtonVisible(production)
    }

    val isReviewButtonVisible: LiveData<Boolean> = Transformations.map(production) { production ->
        isReviewButtonVisible(production)
    }

    val isAlertingButtonVisible: LiveData<Boolean> = Transformations.map(production) { production ->
        isAlertingButtonVisible(production)
    }

    val maxLines: LiveData<Int?> = Transformations.map(production) { production ->
        maxLines(production)
    }

    val providerLogo: LiveData<Int?> = Transformations.map(production) { production ->
        providerLogo(production)
    }

    val providerMulti: LiveData<String?> = Transformations.map(production) { production ->
        providerMulti(production)
    }

    val showMultiProvider: LiveData<Boolean> = Transformations.map(production) { production ->
        showMultiProvider(production)
    }

    val showOneProvider: LiveData<Boolean> = Transformations.map(production) { production ->
        showOneProvider(production)
    }

    /**
     * Both dimensions are read once, at construction, and subclasses may override them.
     */
    open val titleSize: Int = context.getDimension(R.dimen.cell_title_textSize)
    open val ratingSize: Int = context.getDimension(R.dimen.cell_rating_textSize)

    open val affinityVisibility: Int = View.GONE

    val providerFirstCell: LiveData<Int?> = Transformations.map(production) { production ->
        providersFirstCell(production)
    }
    /**
     * Negative margins make the provider icons overlap. With three providers, the first icon and
     * the second icon both get -5 dp and the text reads "+1"; with one provider, both margins are
     * 0.
     */
    val providerFirstCellMargin: LiveData<Int> = Transformations.map(production) { production ->
        context.getDpFromFloat(if (providersSecondCell(production) != null) -5f else 0f)
    }

    val providerSecondCell: LiveData<Int?> = Transformations.map(production) { production ->
        providersSecondCell(production)
    }
    val providerSecondCellMargin: LiveData<Int> = Transformations.map(production) { production ->
        context.getDpFromFloat(if (providersMoreText(production) != null) -5f else 0f)
    }

    val providersMoreText: LiveData<String?> = Transformations.map(production) { production ->
        providersMoreText(production)
    }
    val providersVisibility: LiveData<Boolean> = Transformations.map(production) { production ->
        providersVisibility(production)
    }

    /**
     * Emits productOfferList when ClickGlobalProviderButton is handled; the list stays empty until
     * the SVOD request succeeds.
     */
    val providerBtnClickEvent = MutableLiveData<List<ProductOffer>>()
    var productOfferList = listOf<ProductOffer>()

    /**
     * Holds the stored alert for the current movie, or null for any other entity; the alert toggle
     * passes it to AlertingManager and keeps the returned alert.
     */
    var alerting: Alerting? = null
    var isAlerted = MutableLiveData(false)

    /**
     * Maps the block's entityType to a click action. A null block, a null type or any other type
     * string gives null, and the wrapped LiveData holds null when the entity is not of the
     * expected class.
     */
    override fun updateCellClickAction(): Action? {
        return data.value?.let { textBlock ->
            textBlock.entityType?.let { entityType ->
                when (entityType) {
                    "person" -> ClickStar(MutableLiveData(getNewsBlockEntityItem(textBlock) as? Person))
                    "movie" -> ClickMovie(MutableLiveData(getNewsBlockEntityItem(textBlock) as? Movie))
                    "series" -> ClickSerie(MutableLiveData(getNewsBlockEntityItem(textBlock) as? Series))
                    "series_season" -> ClickSeason(MutableLiveData(getNewsBlockEntityItem(textBlock) as? Season))
                    else -> null
                }
            }
        }
    }

    /**
     * Each branch returns a lambda that runs later; actions not listed here fall through to the
     * base class.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickMyTheater -> {
            // The three theater handlers differ only in the showtime tab they open, and each does
            // nothing when the action holds no movie.
            Unit@{
                action.movie.value?.let { movie ->
                    ShowtimeActivity.startActivity(action.context, movie.internalId, ShowtimePageTabs.MY_THEATER)
                }
            }
        }
        is ClickNearbyTheater -> {
            Unit@{
                action.movie.value?.let { movie ->
                    ShowtimeActivity.startActivity(action.context, movie.internalId, ShowtimePageTabs.NEARBY)
                }
            }
        }
        is ClickTheaterSearchBar -> {
            Unit@{
                action.movie.value?.let { movie ->
                    ShowtimeActivity.startActivity(action.context, movie.internalId, ShowtimePageTabs.SEARCH)
                }
            }
        }
        is ClickNewsProductionReviews -> {
            Unit@{
                action.production.value?.let { production ->
                    if (production is Movie) {
                        // Reviews open only for a Movie; other productions are ignored.
                        MovieActivity.startActivity(action.context,production.id)
                    }
                }
            }
        }
        is ClickGlobalProviderButton -> {
            Unit@{
                providerBtnClickEvent.value = productOfferList
            }
        }
        is ClickVideo -> {
            Unit@{
                // The video id may be null when the action's LiveData is empty, and it is passed
                // on as is.
                NewVideoPlayerActivity.openMe(action.context, action.video.value?.internalId, R.string.dfp_ad_unit_newspage_article)
            }
        }
        is ClickMovieAlert -> {
            Unit@{
                action.movie.value?.let { movie ->
                    val newAlerting = AlertingManager.get(context).toggleAlert(alerting, Alerting.Info(MetaModel.MODEL_TYPE.movie, movie.legacyId.internalId, movie.title, movie.poster?.url
                            ?: ""), 4, action.context)
                    // The new state comes from the returned alert's out-in-theaters flag, and the
                    // Batch screen tag fires only when that flag is turned on.
                    if (!newAlerting.isChecked(Alerting.ALERT_OUT_IN_THEATERS)) {
                        isAlerted.value = false
                    } else {
                        BatchScreenTagger("alert_movie", movie.legacyId.internalId).tag()
                        isAlerted.value = true
                    }
                    // Runs after isAlerted is set, so the GA4 event carries the new state.
                    movie.tagGA4MovieAlerting(isAlerted.value == true)
                    // Stored so the next toggle starts from this result.
                    alerting = newAlerting
                }
            }
        }
        else -> super.getHandler(action)
    }

    /**
     * Trailer and alert state come from the data argument, not from data.value;
     * getSvodProviderLink reads data.value and runs after the base update.
     */
    override fun updateBinding(data: TextBlock) {
        trailer = MutableLiveData(trailer(getNewsBlockEntityItem(data) as? Production))
        if (getNewsBlockEntityItem(data) is Movie) {
            alerting = AlertingManager.get(context).getMovieAlerts((getNewsBlockEntityItem(data) as? Movie)?.legacyId?.internalId)
        } else {
            // Cleared for non-movie blocks so that a previous movie's alert does not carry over to
            // this cell.
            alerting = null
        }
        // A stored Alerting counts as alerted only when it is checked.
        isAlerted.value = alerting?.isChecked(Alerting.ALERT_OUT_IN_THEATERS) == true
        super.updateBinding(data)
        getSvodProviderLink()
    }

    open fun buttonText(data: Production?): String? = getString(R.string.movie_showtimes_title)
    /**
     * Null whenever ratingUsers is null (unreleased, or no user rating), so no text is produced.
     */
    open fun ratingUsersText(data: Production?): String? = ratingUsers(data)?.let { rating ->
        "${ReadableFormat.formatRating(rating)} ${getString(R.string.bullet_separator)} ${getString(R.string.reviews_user_title)}"
    }

    open fun ratingPressText(data: Production?): String? = ratingPress(data)?.let { rating ->
        "${ReadableFormat.formatRating(rating)} ${getString(R.string.bullet_separator)} ${getString(R.string.reviews_press_title)}"
    }

    /**
     * Casts the current trailer LiveData to a non-null Video type for ClickVideo.
     */
    open fun trailerClickAction(): ClickVideo = ClickVideo(trailer as LiveData<Video>)

    /**
     * A logged-in user gets the My Theater tab; otherwise, granted location permission gives
     * Nearby and the search bar is the fallback. The casts work because Transformations.map
     * returns a MediatorLiveData, which is a MutableLiveData, and they are reached only when the
     * value is a Movie.
     */
    open fun ticketClickAction(): Action? {
        return if (production.value is Movie) {
            if (MACLoginManager.isLoggedIn()) {
                ClickMyTheater(production as MutableLiveData<Movie>)
            } else if (PermissionsManager.isLocationPermissionGranted(context)) {
                ClickNearbyTheater(production as MutableLiveData<Movie>)
            } else {
                ClickTheaterSearchBar(production as MutableLiveData<Movie>)
            }
        } else {
            null
        }
    }

    /**
     * A null rating counts as 0, so the rating shows only for a released production with a
     * positive user rating.
     */
    open fun ratingVisibility(data: Production?): Boolean = (ratingUsers(data) ?: 0f) > 0f
    open fun maxLines(data: Production?): Int? = 1
    open fun providerLogo(data: Production?): Int? = null
    open fun providerMulti(data: Production?): String? = null
    open fun showMultiProvider(data: Production?): Boolean = false
    open fun showOneProvider(data: Production?): Boolean = false

    /**
     * Requests SVOD products for the block's id and does nothing when data holds no block.
     */
    private fun getSvodProviderLink() {
        data.value?.let {
            val rootObservable = Requester.productListApollo(ProductListQueryWrapper(it.id, listOf(ProductType.SVOD)))
            // Offers are flattened from relatedProducts when present, otherwise from products.
            // Offers with a null company share one group, so only one of them is kept: for offers
            // A1, A2, B1 the list becomes A1, B1. Errors are swallowed, which leaves the earlier
            // list in place.
            val disposable = rootObservable
                    .inMainThread()
                    .subscribe(
                            { product ->
                                val flatOfferList = product.getFlatOffers(product.relatedProducts?.dataList
                                        ?: product.products)
                                // Keeps the first offer of each provider company
                                productOfferList = flatOfferList.groupBy { productOffer -> productOffer.offer.company?.id }
                                        .map { it.value[0] }
                            },
                            { _ -> Unit }
                    )

            // Added to compositeDisposable so that it is disposed along with the view model's
            // other subscriptions.
            disposable.addTo(compositeDisposable)
        }
    }

    fun image(data: Production?): String? {
        var poster: Image? = null
        // A Season with no poster URL of its own falls back to its series' poster.
        if (data is Season && data?.poster?.url == null) {
            poster = data?.series?.poster
        } else {
            poster = data?.poster
        }
        return poster?.url
    }

    fun imageCircle(data: TextBlock): String? {
        return getNewsBlockPerson(data)?.picture?.url
    }

    /**
     * For a Season, the icons come from the parent series; the result is the image resource id of
     * the first provider.
     */
    fun providersFirstCell(data: Production?): Int? {
        var production: Production? = null
        if (data is Season) {
            production = data.series
        } else {
            production = data
        }
        return production?.svodProviders?.getOrNull(0)?.image
    }

    fun providersSecondCell(data: Production?): Int? {
        var production: Production? = null
        if (data is Season) {
            production = data.series
        } else {
            production = data
        }
        return production?.svodProviders?.getOrNull(1)?.image
    }

    fun providersMoreText(data: Production?): String? {
        var production: Production? = null
        if (data is Season) {
            production = data.series
        } else {
            production = data
        }
        // Counts the providers beyond the two icons shown: five providers give "+3", and two or
        // fewer give null.
        val moreText = (production?.svodProviders?.size ?: 0) - 2
        if (moreText > 0) {
            return "+$moreText"
        } else {
            return null
        }
    }

    /**
     * Null when no production is bound.
     */
    fun providersClick(): Action? {
        return production.value?.let { ClickGlobalProviderButton(it) }
    }

    fun providersVisibility(data: Production?): Boolean {
        var production: Production? = null
        if (data is Season) {
            production = data.series
        } else {
            production = data
        }
        // Visible when the production, or a season's series, has at least one provider.
        return !production?.svodProviders.isNullOrEmpty()
    }

    fun trailerVisible(data: Production?): Boolean {
        var production: Production? = null
        if (data is Season) {
            production = data.series
        } else {
            production = data
        }
        // Elvis binds tighter than &&, so a video with files is required first. Then at least one
        // of three holds: the production is unreleased; it is a movie with no showtimes and no
        // providers; or it is a non-movie with no providers. A released movie with showtimes
        // therefore gets false.
        return production?.videos?.any { video -> video.files != null }
                ?: false && ((data?.releaseDateIsBeforeOrToday() == false) || (data is Movie && !(data as? Movie)!!.hasShowtime() && !providersVisibility(data)) || (data !is Movie && !providersVisibility(data)))
    }

    fun firstLine(data: TextBlock?): String? {
        // A person shows a full name; a Season shows its series' title instead of its own.
        return if (data?.entityType == "person") {
            val person = getNewsBlockPerson(data)
            person?.fullName()
        } else {
            var production = getNewsBlockEntityItem(data) as? Production
            production = if (production is Season) production.series else production
            production?.title
        }
    }

    fun secondLine(data: TextBlock?): CharSequence? {
        val production = getNewsBlockEntityItem(data)
        val person = getNewsBlockPerson(data)

        return if (data?.entityType == "person") {
            person?.allPositions()
        } else if (production is Movie) {
            // Duplicate credits are removed before names are joined; with no names the text
            // becomes "-".
            val credits = production.credits?.dataList?.distinct()?.mapNotNull { credit -> credit.person?.fullName() }?.joinToString(", ")
            val comaSeparated = if (credits.isNullOrEmpty()) "-" else credits
            context.getMagicString(
                    R.string.tag_styled_from_X, Args(comaSeparated)) as? CharSequence
        } else if (production is Series) {
            // With both values the text is "date | length"; with one value, only that value
            // appears; with neither, the string is empty.
            buildString {
                production.nextSeason?.startsAt?.date?.let {
                    append(context.getMagicString(R.string.tag_styled_release_X, Args(ReadableFormat.dayMonthYearDateFormat.format(it))))
                    // The pipe separator is added only when an episode length will follow the
                    // date.
                    if (production.episodeLength != null) append(" ").also { append(getString(R.string.pipe_separator)) }.also { append(" ") }
                }

                production.episodeLength?.let {
                    append(ReadableFormat.hourMinuteSecond(it))
                }
            } as? CharSequence
        } else if (production is Season) {
            production.number?.let {
                context.getResources().getString(R.string.mac_review_season_number_subtitle, it.toInt().toString()) as CharSequence?
            } ?: run {
                null
            }
        } else {
            null
        }
    }

    /**
     * Requires a released movie that has showtimes and no providers, so this button and the
     * provider row never show together.
     */
    fun isButtonVisible(data: Production?): Boolean = ((data is Movie) && data.hasShowtime() && data.releaseDateIsBeforeOrToday()) && !providersVisibility(data)
    /**
     * Reviews appear for any released production, while the alert button appears only for
     * unreleased movies.
     */
    fun isReviewButtonVisible(data: Production?) = data?.releaseDateIsBeforeOrToday() == true
    fun isAlertingButtonVisible(data: Production?) = (data is Movie) && !data.releaseDateIsBeforeOrToday()

    /**
     * Ratings are hidden by returning null until the release date is reached.
     */
    private fun ratingUsers(data: Production?): Float? = if (data?.releaseDateIsBeforeOrToday() == true) data.userRating else null
    private fun ratingPress(data: Production?): Float? = if (data?.releaseDateIsBeforeOrToday() == true) data.pressRating else null

    fun openReviews(): Action? = ClickNewsProductionReviews(production as MutableLiveData<Production>)
    fun getNewsBlockPerson(textBlock: TextBlock?): Person? = getNewsBlockEntityItem(textBlock) as? Person

    /**
     * Returns the first non-null, non-News related entity whose internalId equals the block's
     * entityId, or null if none matches.
     */
    fun getNewsBlockEntityItem(textBlock: TextBlock?): BaseGraphModelObject? {
        return textBlock?.relatedEntities?.filterNotNull()?.filter {
            ((it !is News) && (it.internalId == textBlock.entityId))
        }?.firstOrNull()
    }

    fun clickAlerting(): Action? = ClickMovieAlert(production as MutableLiveData<Movie>)
    /**
     * Seasons use their series' videos, and the first video that has files is chosen.
     */
    fun trailer(data: Production?): Video? {
        val production = if (data is Season) data.series else data
        val newTrailer = production?.videos?.let { videoList ->
            videoList.filter { it.files != null }.getOrNull(0)
        }
        try {
            // When the trailer's related entity has the production's id, slot 0 of its
            // relatedEntities is set to this production object. Any RuntimeException from that
            // assignment is ignored, so the trailer is returned either way.
            if (newTrailer?.relatedEntity?.id == production?.id) {
                // Links the current production object to the trailer's related entities
                newTrailer?.relatedEntities?.set(0, production)
            }
        } catch (e: RuntimeException) {
        }
        return newTrailer
    }
}
