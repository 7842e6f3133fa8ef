/*
 * Production model, checked below as Movie, Series, Season or Episode, that Gson fills from a
 * GraphQL response, plus an extension that turns its streaming providers into an analytics Bundle.
 * Provider questions go through releaseFlags, whose release, product and upcoming sections hold
 * svod and replay lists matched by internalId against a provider id rendered as a string. Broader
 * accessors such as svodProviders, bestRelease and link combine those checks with the releases
 * list and the running app flavor. Only base fields, title, originalTitle, oldSynopsis, poster and
 * videos survive a Parcel; everything else comes back at its default.
 */
package com.galbelix.archibien.base.model

import android.os.Bundle
import androidx.core.os.bundleOf
import com.galbelix.archibien.app.productlist.model.SvodProvider
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.common.model.MACUserInteractions
import com.galbelix.archibien.app.person.model.Cast
import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.app.product.model.Product
import com.galbelix.archibien.app.productlist.model.ReplayProvider
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.selection.model.Selection
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.stats.model.api.EditorialReview
import com.galbelix.archibien.app.stats.model.api.ProductionStats
import com.galbelix.archibien.app.trivia.model.Trivia
import com.galbelix.archibien.app.useraffinity.model.UserAffinity
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.deeplink.isAdoro
import com.galbelix.archibien.base.deeplink.isFilmstarts
import com.galbelix.archibien.base.deeplink.isSensa
import com.galbelix.archibien.base.extensions.isAfterToday
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.model.metainfo.DfpAdInfo
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.common.model.PartialDate
import com.galbelix.archibien.common.model.Release
import com.galbelix.archibien.common.model.ReleaseFlags
import com.galbelix.archibien.common.model.text.BodyJson
import com.galbelix.data.common.AppHolder
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.galbelix.data.graphql.manual.model.GraphQlSmallListContainer
import com.galbelix.data.model.CalendarDate
import com.google.gson.annotations.SerializedName
import java.util.Date
import org.threeten.bp.temporal.ChronoUnit

/**
 * Returns an empty Bundle unless MY_CANAL is among svodProviders. Example: providers [MY_CANAL]
 * with a Canal originals flag give mycanal_entity_type "mycanal_exclusive|mycanal_originals";
 * providers [MY_CANAL, NETFLIX] without the flag leave the bundle empty.
 */
fun Production.ga4CanalEntityType(): Bundle {
    val bundle = bundleOf()
    // Copied to a local because svodProviders is a getter that rescans every provider on each
    // read.
    val svodProviders = svodProviders
    if (svodProviders.contains(SvodProvider.MY_CANAL)) {
        val entityTypes = mutableListOf<String>()
        // Exclusive means MY_CANAL is the only non-replay provider found.
        if (svodProviders.size == 1) {
            entityTypes.add("mycanal_exclusive")
        }
        // Any null link in the flag chain counts as not original.
        val isMyCanalOfficial =
            releaseFlags?.release?.provider?.extra?.svodOriginals?.isCanal() ?: false
        if (isMyCanalOfficial) {
            entityTypes.add("mycanal_originals")
        }
        // The key is written only when some type applies, so its absence means neither.
        if (entityTypes.isNotEmpty()) {
            bundle.putString("mycanal_entity_type", entityTypes.joinToString("|"))
        }
    }
    return bundle
}

@Immutable
open class Production : BaseGraphModelObject, Parcelable {
    constructor() : super()

    /**
     * These Gson-mapped fields are not parcelled and reset to null after a Parcel round trip.
     */
    @SerializedName("cast")         var cast: GraphQLListContainer<Cast>? = null
    @SerializedName("countries")    var countries: NullSafeList<Country>? = null
    @SerializedName("credits")      var credits: GraphQLListContainer<Credit>? = null
    @SerializedName("DVDProducts")  var dvdProducts: GraphQLListContainer<Product>? = null
    @SerializedName("editorialReviews") var editorialReviews: NullSafeList<EditorialReview>? = null
    @SerializedName("genres")       var genres: NullSafeList<ProductionGenre>? = null
    @SerializedName("imagesCount")  var imagesCount: Int? = null
    @SerializedName("languages")    var languages: NullSafeList<Language>? = null
    @SerializedName("newsCount")    var newsCount: Int? = null
    @SerializedName("prices")       var prices: GraphQLListContainer<Any>? = null
    @SerializedName("relatedTags")  var relatedTags: NullSafeList<Tag>? = null
    @SerializedName("releaseFlags") var releaseFlags: ReleaseFlags? = null
    @SerializedName("releases")     var releases: List<Release>? = null
    @SerializedName("selection")    var selection: GraphQLListContainer<Selection>? = null
    @SerializedName("selectionsCount") var selectionsCount: GraphQLListContainer<Selection>? = null
    @SerializedName("stats")        var stats: ProductionStats? = null
    @SerializedName("status")       var status: ProductionStatus? = null
    @SerializedName("svodReleases") var svodReleases: List<Release>? = null
    /**
     * The synopsis_json key lands here, while the plain synopsis key maps to oldSynopsis.
     */
    @SerializedName("synopsis_json") var synopsis: BodyJson? = null
    @SerializedName("synopsisLong") private var synopsisLong: String? = null
    @SerializedName("tags")         var tags: GraphQlSmallListContainer<String>? = null
    @SerializedName("triviasCount") var triviasCount: GraphQLListContainer<Trivia>? = null
    @SerializedName("universe")     var universe: String? = null
    @SerializedName("userAffinity") var userAffinity: UserAffinity? = null
    @SerializedName("videosCount")  var videosCount: Int? = null
    @SerializedName("VODProducts")  var vodProducts: GraphQLListContainer<Product>? = null

    /**
     * Neither annotated nor parcelled; after a Parcel round trip they are null and false.
     */
    var macUserInteractions: MACUserInteractions? = null
    var isSponsored: Boolean = false

    /**
     * Named CREATOR so the companion exposes the static CREATOR field that Parcel looks up.
     */
    companion object CREATOR : Parcelable.Creator<Production> {
        override fun createFromParcel(source: Parcel): Production = Production(source)
        override fun newArray(size: Int): Array<Production?> = arrayOfNulls(size)
    }

    /**
     * Reads base fields, then title, originalTitle, oldSynopsis, poster and videos, the same order
     * writeToParcel writes; a change on one side shifts every later read. Property initializers,
     * including those declared below, run before this body, so these assignments are not reset to
     * null.
     */
    constructor(source: Parcel) : super(source) {
        title = source.readString()
        originalTitle = source.readString()
        oldSynopsis = source.readString()
        poster = source.readParcelable<Image>(Image::class.java.classLoader)
        // writeTypedList(null) writes a -1 length, which createTypedArrayList reads back as null,
        // so a missing list stays null instead of becoming empty.
        videos = source.createTypedArrayList(Video.CREATOR)?.let { NullSafeList(it as MutableCollection<Video>) }
    }

    @SerializedName(value = "title") var title: String? = null
    @SerializedName(value = "originalTitle") var originalTitle: String? = null
    @SerializedName(value = "synopsis") private var oldSynopsis: String? = null
    @SerializedName(value = "poster") var poster: Image? = null

    /**
     * Not parcelled, so it reads false after a round trip.
     */
    var isPlaceholder: Boolean = false
    @SerializedName(value = "videos") var videos: NullSafeList<Video>? = null

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        super.writeToParcel(this, flags)
        writeString(title)
        writeString(originalTitle)
        writeString(oldSynopsis)
        writeParcelable(poster, flags)
        writeTypedList(videos)
    }

    override fun describeContents(): Int = 0

    /**
     * A null container, a null dataList or an empty list all mean no products.
     */
    open fun hasDvdProducts(): Boolean = !dvdProducts?.dataList.isNullOrEmpty()
    open fun hasVodProducts(): Boolean = !vodProducts?.dataList.isNullOrEmpty()

    fun hasProducts(): Boolean {
        return hasDvdProducts() || hasVodProducts()
    }

    // -- Begin Release & Provider accessors
    fun onlyOnMyCanal() = onlyOn(SvodProvider.MY_CANAL.id.toString())
    fun onlyOnAppleTV() = onlyOn(SvodProvider.APPLE_TV.id.toString())
    fun onlyOnArte() = onlyOnReplay(SvodProvider.ARTE.id.toString())
    fun onlyOnGlobo() = onlyOn(SvodProvider.GLOBOPLAY.id.toString())
    fun onlyOnOCS() = onlyOn(SvodProvider.OCS.id.toString())
    fun onlyOnDisney() = onlyOn(SvodProvider.DISNEY.id.toString())
    fun onlyOnAmazon() = onlyOn(SvodProvider.AMAZON_PRIME.id.toString())
    fun onlyOnSky() = onlyOn(SvodProvider.SKY.id.toString())
    fun onlyOnArteReplay() = onlyOnReplay(ReplayProvider.ARTE.id.toString())

    fun isReplay(replayProvider: ReplayProvider) = isReplayReleased(replayProvider.id.toString())
    /**
     * Released means listed in the release or product section; replay providers are looked up only
     * in the replay lists.
     */
    fun isProviderReleased(provider: SvodProvider): Boolean {
        if (provider.isReplayProvider) return isReplayReleased(provider.id.toString())
        return isReleased(provider.id.toString())
    }

    /**
     * True when released or upcoming. An svod upcoming entry also needs a product entry, while a
     * replay product entry alone already counts as upcoming.
     */
    open fun isProvider(provider: SvodProvider): Boolean {
        if (provider.isReplayProvider) return isReplayReleased(provider.id.toString()) || isReplayUpcoming(provider.id.toString())
        return isReleased(provider.id.toString()) || isUpcoming(provider.id.toString())
    }

    /**
     * Unlike isProvider, svod providers here need only an upcoming entry, with no product
     * requirement.
     */
    fun isUpcomingAtHomeProvider(provider: SvodProvider): Boolean {
        if (provider.isReplayProvider) return isReplayUpcoming(provider.id.toString())
        return isUpComingAtHome(provider.id.toString())
    }

    fun isNetflix() = isProvider(SvodProvider.NETFLIX)
    fun isArte() = isProvider(SvodProvider.ARTE)
    /**
     * Ids are compared as strings; a match in either the release or the product svod list
     * suffices.
     */
    private fun isReleased(providerId : String) = (this.releaseFlags?.release?.provider?.svod?.find { it?.internalId == providerId } != null || this.releaseFlags?.product?.provider?.svod?.find { it?.internalId == providerId } != null)
    private fun isReplayReleased(providerId : String) = (this.releaseFlags?.release?.provider?.replay?.find { it?.internalId == providerId } != null || this.releaseFlags?.product?.provider?.replay?.find { it?.internalId == providerId } != null)
    /**
     * Requires the id in both the upcoming and the product svod lists.
     */
    private fun isUpcoming(providerId : String) = (this.releaseFlags?.upcoming?.provider?.svod?.find { it?.internalId == providerId } != null && this.releaseFlags?.product?.provider?.svod?.find { it?.internalId == providerId } != null)
    private fun isUpComingAtHome(providerId: String)= (this.releaseFlags?.upcoming?.provider?.svod?.find { it.internalId == providerId } != null)
    private fun isReplayUpcoming(providerId: String) = (this.releaseFlags?.upcoming?.provider?.replay?.find { it?.internalId == providerId } != null || this.releaseFlags?.product?.provider?.replay?.find { it?.internalId == providerId } != null)
    /**
     * True only when the release svod list holds the id and has exactly one entry; product entries
     * are ignored. Example: release svod [OCS] makes onlyOnOCS true, [OCS, NETFLIX] makes it
     * false.
     */
    private fun onlyOn(providerId: String) = this.releaseFlags?.release?.provider?.svod?.find { it?.internalId == providerId } != null && this.releaseFlags?.release?.provider?.svod?.size == 1
    private fun onlyOnReplay(providerId: String) = this.releaseFlags?.release?.provider?.replay?.find { it?.internalId == providerId } != null && this.releaseFlags?.release?.provider?.replay?.size == 1


    open fun releaseFlags(): ReleaseFlags? = this.releaseFlags

    /**
     * Non-replay providers that pass isProvider, in enum declaration order, recomputed on every
     * read.
     */
    val svodProviders: List<SvodProvider> get() = SvodProvider.values().filter { !it.isReplayProvider }.filter { isProvider(it) }
    fun svodProvidersNames(): List<String> = SvodProvider.values().filter{ !it.isReplayProvider }.filter { isProvider(it) }.map { it.name }
    fun replayProvidersNames(): List<String> = SvodProvider.values().filter{ it.isReplayProvider }.filter { isProvider(it) }.map { it.name }
    /**
     * Appends _Original to the string form of svodOriginals; null when that flag is absent.
     */
    fun svodProviderTaggingInfo(): String? = releaseFlags?.release?.provider?.extra?.svodOriginals?.let { "${it}_Original" } ?: releaseFlags?.release?.provider?.extra?.svodOriginals?.let { "${it}_Exclu" }

    /**
     * ARTE is checked before TF1, so a production on both reports ARTE.
     */
    fun replayProviderName(): String? = if (isReplay(ReplayProvider.ARTE)) "ARTE" else if (isReplay(ReplayProvider.TF1)) "TF1" else null

    fun getReplayProviders() = ReplayProvider.values().filter { isReplay(it) }
    /**
     * JvmName avoids a JVM clash with the svodProviders property, whose getter also compiles to
     * getSvodProviders(); this variant also keeps replay providers.
     */
    @JvmName("getAllSvodProviders")
    fun getSvodProviders() = SvodProvider.values().filter { isProvider(it) }

    /**
     * Released only, so upcoming-only providers are left out.
     */
    fun getReleasedSvodProviders() = SvodProvider.values().filter { isProviderReleased(it) }
    fun getUpComingAtHomeSvodProviders() = SvodProvider.values().filter { isUpcomingAtHomeProvider(it) }

    /**
     * Keeps releases whose company limitation internalId equals companyId as a string; null when
     * releases is null, empty when none match.
     */
    open fun providerDependantRelease(companyId: Int): List<Release>? = releases?.filter { it.companyLimitation?.internalId == companyId.toString() }

    /**
     * First such release dated to the day; releases with any other precision are skipped.
     */
    fun providerDependantPreciseDate(companyId: Int): PartialDate? = providerDependantRelease(companyId)?.firstOrNull { it.releaseDate?.precision == "day" }?.releaseDate

    fun providerName() = SvodProvider.values().find { isProvider(it) }?.name
    /**
     * Lowercased names of every matching provider, replay ones included, joined by commas in enum
     * order.
     */
    fun providerListName() = SvodProvider.values().filter { isProvider(it) }.joinToString(","){ it.name.lowercase() }

    /**
     * Highest providerGroupLevel among released providers, starting from 0. Example: levels 1, 3
     * and 2 give 3; no released provider gives 0.
     */
    fun getBestProviderPack() : Int = getReleasedSvodProviders().fold(0){ acc, provider -> if (provider.providerGroupLevel() > acc) provider.providerGroupLevel() else acc }
    /**
     * Keeps every released provider tied at the top level; the pack level is recomputed for each
     * provider tested.
     */
    val bestPackProviders : List<SvodProvider> get() = getReleasedSvodProviders().filter { it.providerGroupLevel() == getBestProviderPack() }

    // -- End of Release & Provider accessors


    open val countDaysUntilRelease: Long get() {
        // Days from today, after removeHours, to releaseDate, which is the first dated release
        // rather than bestRelease; 0 when the date is missing or not after today.
        // ChronoUnit.DAYS.between counts only complete days, so 36 hours ahead gives 1.
        val releaseDate = this.releaseDate

        return if (releaseDate != null && releaseDate.isAfterToday())
            ChronoUnit.DAYS.between(
                Date().removeHours().toThreeTenInstant()
                , releaseDate.toThreeTenInstant()
            )
        else
            0
    }

    open fun releases() : List<Release>? = this.releases

    /**
     * Both dates pass through removeHours before comparing, so a release today is not after today;
     * no best release or no date gives false.
     */
    open fun releaseDateIsAfterToday(): Boolean = bestRelease?.date?.removeHours()?.toThreeTenInstant()?.isAfter(Date().removeHours().toThreeTenInstant()) ?: false

    /**
     * Before or equal to today; a missing date also gives false, so both checks can be false at
     * once.
     */
    open fun releaseDateIsBeforeOrToday(): Boolean {
        val bestRelease = this.bestRelease
        val releaseDate = bestRelease?.date?.removeHours()?.toThreeTenInstant() ?: return false
        val today = Date().removeHours().toThreeTenInstant()
        return releaseDate.isBefore(today) || releaseDate == today
    }

    /**
     * Picks the web URL by runtime type and the app flavor on AppHolder.APP, trying Adoro,
     * Filmstarts and Sensa before the default. Season and Episode give null when a parent's
     * internalId is missing, Episode gives null for Adoro and Filmstarts, and any other type gives
     * null.
     */
    val link: String? get() {
        return when (this) {
            is Series -> {
                when {
                    AppHolder.APP.isAdoro -> "https://www.portal-br.example/series/serie-${this.internalId}"
                    AppHolder.APP.isFilmstarts -> "https://www.portal-de.example/serien/${this.internalId}.html"
                    AppHolder.APP.isSensa -> "https://www.portal-es.example/series/serie-${this.internalId}/"
                    else -> "http://www.portal-fr.example/series/ficheserie_gen_cserie=${this.internalId}.html"
                }
            }
            is Season -> {
                this.series?.internalId?.let {
                    when {
                        AppHolder.APP.isAdoro -> "https://www.portal-br.example/series/serie-${this.series?.internalId}/temporada-${this.internalId}/"
                        AppHolder.APP.isFilmstarts -> "https://www.portal-de.example/serien/${this.series?.internalId}/staffel-${this.internalId}//"
                        AppHolder.APP.isSensa -> "https://www.portal-es.example/series/serie-${this.series?.internalId}//temporada-${this.internalId}/"
                        else -> "http://www.portal-fr.example/series/ficheserie-${this.series?.internalId}/saison-${this.internalId}/"
                    }
                }
            }
            is Episode -> {
                val season = this.season
                season?.internalId?.let {
                    season.series?.internalId?.let {
                        when {
                            AppHolder.APP.isAdoro || AppHolder.APP.isFilmstarts -> null
                            AppHolder.APP.isSensa -> "https://www.portal-es.example/series/serie-${season.series?.internalId}/temporada-${season.internalId}/e-${this.internalId}/"
                            else -> "http://www.portal-fr.example/series/ficheserie-${season.series?.internalId}/saison-${season.internalId}/ep-${this.internalId}/"
                        }
                    }
                }
            }
            is Movie -> {
                when {
                    AppHolder.APP.isAdoro -> "https://www.portal-br.example/filmes/filme-${this.internalId}/"
                    AppHolder.APP.isFilmstarts -> "https://www.portal-de.example/kritiken/${this.internalId}.html"
                    AppHolder.APP.isSensa -> "https://www.portal-es.example/peliculas/pelicula-${this.internalId}/"
                    else -> "http://www.portal-fr.example/film/fichefilm_gen_cfilm=${this.internalId}.html"
                }
            }
            else-> null
        }
    }

    /**
     * Prefers the synopsis key text, then synopsisLong, treating blank as missing. Example:
     * oldSynopsis " " with synopsisLong "Text" gives "Text"; both blank gives null.
     */
    val synopsis_2: String? get() {
        return if (oldSynopsis.isNullOrBlank()) if (synopsisLong.isNullOrBlank()) null else synopsisLong else oldSynopsis
    }

    /**
     * Open hook; this base version returns an info holding an empty map.
     */
    open fun getDfpAdInfo(): DfpAdInfo {
        return DfpAdInfo(LinkedHashMap())
    }

    /**
     * These ratings go through the open editorialReviews() and stats() accessors, so subclass
     * overrides change them.
     */
    val editorialRating get() = editorialReviews()?.firstOrNull()?.rating

    val pressRating get() = stats()?.pressReview?.score

    val userRating get() = stats()?.userRating?.score

    // Earliest release, otherwise the first day-precise release of the first matching provider
    val bestRelease: PartialDate? get() {
        // Provider dates are used only when releases() is null or empty or its earliest entry has
        // no releaseDate. The first matching provider in this Netflix-first order decides, even
        // when it has no day-precise release, in which case the result is null rather than the
        // next provider's date.
        val fallbackDate: PartialDate? = getEarliestRelease()
        if (fallbackDate != null) {
            return fallbackDate
        }

        return when {
            this.isNetflix() -> this.providerDependantPreciseDate(SvodProvider.NETFLIX.id)
            this.isProvider(SvodProvider.DISNEY) -> this.providerDependantPreciseDate(SvodProvider.DISNEY.id)
            this.isProvider(SvodProvider.MY_CANAL) -> this.providerDependantPreciseDate(SvodProvider.MY_CANAL.id)
            this.isProvider(SvodProvider.AMAZON_PRIME) -> this.providerDependantPreciseDate(SvodProvider.AMAZON_PRIME.id)
            this.isProvider(SvodProvider.OCS) -> this.providerDependantPreciseDate(SvodProvider.OCS.id)
            this.isProvider(SvodProvider.APPLE_TV) -> this.providerDependantPreciseDate(SvodProvider.APPLE_TV.id)
            this.isProvider(SvodProvider.SKY) -> this.providerDependantPreciseDate(SvodProvider.SKY.id)
            this.isProvider(SvodProvider.GLOBOPLAY) -> this.providerDependantPreciseDate(SvodProvider.GLOBOPLAY.id)
            else -> null
        }
    }
    
    fun isMovie(): Boolean {
        return this is Movie
    }
    
    fun isSeries(): Boolean {
        return this is Series
    }
    
    fun isSeason(): Boolean {
        return this is Season
    }

    /**
     * First release in list order that has a releaseDate, not the earliest one; getEarliestRelease
     * compares times instead.
     */
    open val releaseDate: CalendarDate? get() {
        return releases?.firstOrNull { it.releaseDate != null }?.releaseDate?.date
    }

    /**
     * Open accessors let subclasses supply these values; the rating getters read through them
     * rather than the fields.
     */
    open fun relatedTags(): NullSafeList<Tag>? {
        return this.relatedTags
    }

    open fun cast(): GraphQLListContainer<Cast>? {
        return this.cast
    }
    open fun stats(): ProductionStats? {
        return this.stats
    }

    open fun genres(): NullSafeList<ProductionGenre>? {
        return this.genres
    }

    open fun countries(): NullSafeList<Country>? {
        return this.countries
    }
    open fun editorialReviews(): NullSafeList<EditorialReview>? {
        return this.editorialReviews
    }

    open fun getEarliestRelease(): PartialDate?{
        // Undated releases rank as Long.MAX_VALUE so dated ones win, and ties keep the first.
        // Example: times 200, none and 100 pick the 100 release; if none is dated, the first
        // release is chosen and its releaseDate, possibly null, is returned.
        return releases()?.minByOrNull { it.releaseDate?.date?.time ?: Long.MAX_VALUE }?.releaseDate
    }



}
