/*
 * Wraps a single Android Bundle in paired attach and extract methods so that screen arguments can
 * be written and read back by key. Each attach stores one value under a fixed key and returns the
 * same manager through apply, so calls can be chained. The matching extract reads that key back
 * and has to undo the same encoding. The encodings in use are plain strings and primitives,
 * Parcelable and Serializable objects, enum ordinals, comma-joined enum names and Gson JSON. Every
 * method works on the one shared bundle, so two methods that use the same key overwrite each
 * other, and the value that remains is whichever was written last.
 */
package com.galbelix.archibien.base.util

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.movie.activity.MovieMoreInfoSectionSegmentedItems
import com.galbelix.archibien.app.myallocine.common.activities.MACProductionListPageTabs
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.MACMyOeuvresTab
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.ProductionFilter
import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.myallocine.macCommunity.model.MACMyCommunityTab
import com.galbelix.archibien.app.news.model.NewsSlide
import com.galbelix.archibien.app.person.activity.StarMoreInfoSectionSegmentedItems
import com.galbelix.archibien.app.person.composable.StarMediaSectionSegmentedItems
import com.galbelix.archibien.app.product.model.ProductTab
import com.galbelix.archibien.app.production.composable.ProductionMediaSectionSegmentedItems
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.season.activity.SeasonMoreInfoSectionSegmentedItems
import com.galbelix.archibien.app.series.activity.SeriesMoreInfoSectionSegmentedItems
import com.galbelix.archibien.app.showtime.model.ShowtimeFilter
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs
import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.base.model.POI
import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.network.store.GraphQLStore
import com.google.gson.reflect.TypeToken
import com.gardenor.util.bundle.BaseBundleManager
import java.io.Serializable
import java.util.ArrayList
import java.util.Date
import request.type.LoyaltyCard
import request.type.PositionDepartment
import request.type.ProductType

/**
 * The base class is parameterised with this class itself, and every attach is written as apply, so
 * each attach returns this same BundleManager and calls chain without a cast.
 */
@StabilityInferred(parameters = 1)
class BundleManager: BaseBundleManager<BundleManager>() {
    /**
     * Each key's string is identical to its constant's name. Some methods instead use inline
     * literals or a class simpleName as the key, so a new key must not equal any of those strings.
     */
    companion object {
        const val ARG_COLLECTION_ID = "ARG_COLLECTION_ID"
        const val ARG_STAR_ID = "ARG_STAR_ID"
        const val ARG_MOVIE_ID = "ARG_MOVIE_ID"
        const val ARG_SERIES_ID = "ARG_SERIES_ID"
        const val ARG_SEASON_ID = "ARG_SEASON_ID"
        const val ARG_EPISODE_ID = "ARG_EPISODE_ID"
        const val ARG_GRAPH_ID ="ARG_GRAPH_ID"
        const val ARG_GRAPH_ID_LIST ="ARG_GRAPH_ID_LIST"
        const val ARG_SEASON_NUMBER = "ARG_SEASON_NUMBER"
        const val ARG_SHOWTIME_FILTER = "ARG_SHOWTIME_FILTER"
        const val ARG_SHOWTIME_START_DATE = "ARG_SHOWTIME_START_DATE"
        const val ARG_SHOWTIME_PAGE_TAB = "ARG_SHOWTIME_PAGE_TAB"
        const val ARG_MAC_DEFAULT_FILTER = "ARG_MAC_DEFAULT_FILTER"
        const val ARG_REFERENCE = "ARG_REFERENCE"
        const val ARG_DATE = "ARG_DATE"
        const val ARG_LOYALTY_CARD = "ARG_LOYALTY_CARD"
        const val ARG_THEATER_ID = "ARG_THEATER_ID"
        const val ARG_POI_ID = "ARG_POI_ID"
        const val ARG_ENTITY_NAME = "ARG_ENTITY_NAME"
        const val ARG_FORGOTTEN_LOGIN = "ARG_FORGOTTEN_LOGIN"
        const val ARG_USER_ID = "ARG_USER_ID"
        const val ARG_MAC_USER_REVIEW = "ARG_MAC_USER_REVIEW"
        const val ARG_PARCELABLE = "ARG_PARCELABLE"
        const val ARG_URL = "ARG_URL"
        const val ARG_TITLE = "ARG_TITLE"
        const val ARG_MORE_INFO_TAB = "ARG_MORE_INFO_TAB"
        const val ARG_MAC_COMMUNITY_PAGER_TAB = "ARG_MAC_COMMUNITY_PAGER_TAB"
        const val ARG_PRODUCT_ID = "ARG_PRODUCT_ID"
        const val ARG_PRODUCT_TYPE = "ARG_PRODUCT_TYPE"
        const val ARG_INTERNAL_ID = "ARG_INTERNAL_ID"
        const val ARG_MAC_MY_MOVIES_PAGER_TAB = "ARG_MAC_MY_MOVIES_PAGER_TAB"
        const val ARG_MAC_SETTINGS_PAGER_TAB = "ARG_MAC_SETTINGS_PAGER_TAB"
        const val ARG_PRODUCTION_TYPE = "ARG_PRODUCTION_TYPE"
        const val ARG_PRODUCTION_ID = "ARG_PRODUCTION_ID"
        const val ARG_PRODUCTION_USER_REVIEW = "ARG_PRODUCTION_USER_REVIEW"
        const val ARG_PRODUCTION_USER_RATING = "ARG_PRODUCTION_USER_RATING"
        const val ARG_POSITION = "ARG_POSITION"
        const val ARG_POSITION_DEPARTMENT_LIST = "ARG_POSITION_DEPARTMENT_LIST"
        const val ARG_WITH_CMP = "ARG_WITH_CMP"
        const val ARG_REVIEW_TYPE = "ARG_REVIEW_TYPE"
        const val ARG_CHANNEL_ID = "ARG_CHANNEL_ID"
        const val ARG_MAC_PRODUCTION_LIST_TAB = "ARG_MAC_PRODUCTION_LIST_TAB"
        const val ARG_REVIEW_TYPE_LIST = "ARG_REVIEW_TYPE_LIST"
        const val ARG_STAR_FILMO_PAGER_TAB = "ARG_STAR_FILMO_PAGER_TAB"
        const val ARG_NEWS_ID = "ARG_NEWS_ID"
        const val ARG_META_INFO_ID = "ARG_META_INFO_ID"
        const val ARG_LEGACY_ID = "ARG_LEGACY_ID"
        const val ARG_IMAGE_LIST = "ARG_IMAGE_LIST"
        const val ARG_NEWS_FOLDER = "ARG_NEWS_FOLDER"
        const val ARG_NEWS_FOLDER_POSITION = "ARG_NEWS_FOLDER_POSITION"
        const val ARG_SEARCH_MODE = "ARG_SEARCH_MODE"
        const val ARG_LIST_POSITION = "ARG_LIST_POSITION"
        const val ARG_AD_UNIT = "ARG_AD_UNIT"
        const val ARG_SVOD_PROVIDER = "ARG_SVOD_PROVIDER"

        val NO_INTERNAL_ID = -1
    }

    /**
     * A non-null String id is put as is, and getString returns null when the key was never
     * attached.
     */
    fun attachCollectionId(id: String) = apply {
        bundle.putString(ARG_COLLECTION_ID, id)
    }

    fun extractCollectionId() = bundle.getString(ARG_COLLECTION_ID)

    fun attachStarId(starId: String) = apply {
        bundle.putString(ARG_STAR_ID, starId)
    }

    fun extractStarId() = bundle.getString(ARG_STAR_ID)

    fun attachMovieId(movieId: String) = apply {
        bundle.putString(ARG_MOVIE_ID, movieId)
    }

    fun extractMovieId() = bundle.getString(ARG_MOVIE_ID)

    fun attachSeriesId(seriesId: String) = apply {
        bundle.putString(ARG_SERIES_ID, seriesId)
    }

    fun extractSeriesId() = bundle.getString(ARG_SERIES_ID)

    /**
     * Writes the same ARG_INTERNAL_ID key as attachProductInternalId, so whichever runs later
     * wins. A null argument skips the put and leaves any earlier value in place.
     */
    fun attachSeriesInternalId(internalId: String?) = apply {
        internalId?.let { bundle.putString(ARG_INTERNAL_ID, it) }
    }

    fun extractSeriesInternalId() = bundle.getString(ARG_INTERNAL_ID)

    fun attachSeasonId(seasonId: String) = apply {
        bundle.putString(ARG_SEASON_ID, seasonId)
    }

    fun extractSeasonId() = bundle.getString(ARG_SEASON_ID)

    fun attachEpisodeId(episodeId: String) = apply {
        bundle.putString(ARG_EPISODE_ID, episodeId)
    }

    fun extractEpisodeId() = bundle.getString(ARG_EPISODE_ID)

    fun attachGraphId(id: String) = apply {
        bundle.putString(ARG_GRAPH_ID, id)
    }

    fun extractGraphId() = bundle.getString(ARG_GRAPH_ID)

    /**
     * The list is handed to the bundle as an ArrayList, and extractGraphIdList returns null when
     * the key is absent.
     */
    fun attachGraphIdList(ids: ArrayList<String>) = apply {
        bundle.putStringArrayList(ARG_GRAPH_ID_LIST, ids)
    }

    fun extractGraphIdList() = bundle.getStringArrayList(ARG_GRAPH_ID_LIST)

    fun attachSeasonNumber(number: Int) =apply {
        bundle.putInt(ARG_SEASON_NUMBER, number)
    }

    /**
     * getInt returns 0 when the key is missing, so this Int? result is never null, and a missing
     * value reads the same as season 0.
     */
    fun extractSeasonNumber(): Int? = bundle.getInt((ARG_SEASON_NUMBER))

    /**
     * A null filter skips the put. The extract then finds nothing and returns null.
     */
    fun attachShowtimeFilter(showtimeFilter: ShowtimeFilter?) = apply {
        showtimeFilter?.let { bundle.putParcelable(ARG_SHOWTIME_FILTER, it) }
    }

    fun extractShowtimeFilter(): ShowtimeFilter? = bundle.getParcelable(ARG_SHOWTIME_FILTER)

    fun attachShowtimeStartDate(date: Date?) = apply {
        // The date is stored as its epoch milliseconds from Date.time.
        date?.let { bundle.putLong(ARG_SHOWTIME_START_DATE, it.time) }
    }

    /**
     * An absent key makes getLong return 0, so this builds Date(0), the epoch, and never returns
     * null.
     */
    fun extractShowtimeStartDate(): Date? = Date(bundle.getLong(ARG_SHOWTIME_START_DATE))

    fun attachShowtimePageTab(showtimeTab: ShowtimePageTabs?) = apply {
        // The enum is stored as its ordinal, and a null tab is stored as -1 so that it can be told
        // apart from ordinal 0.
        bundle.putInt(ARG_SHOWTIME_PAGE_TAB, showtimeTab?.ordinal ?: -1)
    }

    /**
     * A stored 2 yields values()[2], while a stored -1 or a missing key (default -1) fails takeIf
     * and gives null. Ordinals only map back correctly while the enum's constant order stays the
     * same.
     */
    fun extractShowtimePageTab(): ShowtimePageTabs? = bundle
        .getInt(ARG_SHOWTIME_PAGE_TAB, -1).takeIf { it >= 0 }?.let { ShowtimePageTabs.values()[it] }

    fun attachTheaterEquipment(theaterEquipment: String?) = apply {
        // Uses a literal key rather than a companion constant. Unlike the let-guarded attaches, a
        // null here is written as a null entry.
        bundle.putString("ARG_THEATER_EQUIPMENT", theaterEquipment)
    }

    fun extractTheaterEquipment() = bundle.getString("ARG_THEATER_EQUIPMENT")

    fun attachReference(reference: Int?) = apply {
        reference?.let { bundle.putInt(ARG_REFERENCE, it) }
    }

    /**
     * Returns 0 rather than null when the reference was never attached, because getInt has a 0
     * default.
     */
    fun extractReference(): Int? = bundle.getInt(ARG_REFERENCE)

    fun attachDate(date: Date?) = apply {
        date?.let { bundle.putLong(ARG_DATE, it.time) }
    }

    /**
     * Like extractShowtimeStartDate, a missing key gives Date(0) and not null.
     */
    fun extractDate(): Date? = Date(bundle.getLong(ARG_DATE))

    fun attachReviewType(reviewType: ReviewType?) = apply {
        reviewType?.let { bundle.putSerializable(ARG_REVIEW_TYPE, it) }
    }

    /**
     * The Serializable is cast to ReviewType?. A missing key gives null, and a value of another
     * type would throw ClassCastException.
     */
    fun extractReviewType() = bundle.getSerializable(ARG_REVIEW_TYPE) as ReviewType?

    fun attachTheaterId(id: String?) = apply {
        id?.let { bundle.putString(ARG_THEATER_ID, it) }
    }

    fun extractTheaterId() = bundle.getString(ARG_THEATER_ID)

    /**
     * There is no null guard, so a null id is stored and overwrites any earlier news id.
     */
    fun attachNewsId(id: String?) = apply {
        bundle.putString(ARG_NEWS_ID, id)
    }

    /**
     * The whole POI object is stored as a Parcelable. extractPoi reads it back with the same key.
     */
    fun attachPoi(poi: POI) = apply {
        bundle.putParcelable(ARG_POI_ID, poi)
    }

    fun extractNewsId() = bundle.getString(ARG_NEWS_ID)

    fun attachMetaInfoId(id: String?) = apply {
        id?.let {
            bundle.putString(ARG_META_INFO_ID, it)
        }
    }

    fun extractMetaInfoId() = bundle.getString(ARG_META_INFO_ID)

    fun extractPoi() = bundle.getParcelable<POI>(ARG_POI_ID)

    fun attachLegacyId(legacyId: LegacyIdentifier?) = apply {
        legacyId?.let {
            bundle.putParcelable(ARG_LEGACY_ID, it)
        }
    }
    /**
     * Reads back the Parcelable written by attachLegacyId, or null when it was never attached.
     */
    fun extractLegacyId() = bundle.getParcelable<LegacyIdentifier?>(ARG_LEGACY_ID)

    fun attachSlides(slides: List<NewsSlide>) = apply {
        // The slides are stored as one JSON string made by the shared GraphQLStore Gson instance,
        // not as Parcelables, under the literal key NewsSlides.
        bundle.putString("NewsSlides", GraphQLStore.gson.toJson(slides))
    }

    /**
     * The anonymous TypeToken keeps the ArrayList<NewsSlide> element type that erasure would drop.
     * When nothing was attached, getString gives null and Gson's fromJson returns null for it.
     */
    fun extractSlides() = GraphQLStore.gson.fromJson<List<NewsSlide>>(bundle.getString("NewsSlides"), object : TypeToken<ArrayList<NewsSlide>>(){}.type)

    fun attachForgottenLogin(login: String?) = apply {
        bundle.putString(ARG_FORGOTTEN_LOGIN, login)
    }

    fun extractForgottenLogin() = bundle.getString(ARG_FORGOTTEN_LOGIN)

    /**
     * The cast to List<ReviewType>? is unchecked. Only the list itself is checked, and the element
     * type is not.
     */
    fun extractReviewTypeList() = bundle.getSerializable(ARG_REVIEW_TYPE_LIST) as List<ReviewType>?

    fun attachReviewTypeList(reviewTypeList: List<ReviewType>?) = apply {
        // The cast requires the list's runtime class to implement Serializable. A list that does
        // not would throw ClassCastException here.
        reviewTypeList?.let { bundle.putSerializable(ARG_REVIEW_TYPE_LIST, it as Serializable)}
    }

    fun attachUserId(userId: String?) = apply {
        bundle.putString(ARG_USER_ID, userId)
    }

    fun extractUserId() = bundle.getString(ARG_USER_ID)

    fun attachReview(review : Review) = apply {
        bundle.putParcelable(ARG_MAC_USER_REVIEW, review)
    }

    /**
     * From API 33 the typed getParcelable overload is used. Older versions fall back to the
     * untyped call, which is deprecated on newer SDKs.
     */
    fun extractReview(): Review? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getParcelable(ARG_MAC_USER_REVIEW, Review::class.java)
    } else {
        @Suppress("DEPRECATION")
        bundle.getParcelable(ARG_MAC_USER_REVIEW)
    }

    /**
     * T is only inferred at the call site and is not checked against the stored object. A missing
     * value throws NullPointerException instead of returning null.
     */
    fun <T : Parcelable> extractParcelable()= bundle.getParcelable<T>(ARG_PARCELABLE) ?: throw NullPointerException("extractParcelable is null")

    fun attachParcelable(parcelable: Parcelable) = apply {
        bundle.putParcelable(ARG_PARCELABLE, parcelable)
    }

    fun attachUrl(url: String?) = apply {
        url?.let { bundle.putString(ARG_URL, it) }
    }

    fun extractUrl() = bundle.getString(ARG_URL)

    fun attachTitle(title: String?) = apply {
        title?.let { bundle.putString(ARG_TITLE, it) }
    }
    fun extractTitle() = bundle.getString(ARG_TITLE)

    /**
     * The key is the enum class's simple name, and the value is the constant's toString, which
     * valueOf later parses back.
     */
    fun attachMovieMoreInfoSegmented(segmented: MovieMoreInfoSectionSegmentedItems) = apply {
        bundle.putString(
                MovieMoreInfoSectionSegmentedItems::class.simpleName, segmented.toString()
        )
    }

    /**
     * valueOf throws IllegalArgumentException if the stored text is not an exact constant name of
     * this enum.
     */
    fun extractMovieMoreInfoSegmented() =
            bundle.getString(MovieMoreInfoSectionSegmentedItems::class.simpleName)?.let {
                MovieMoreInfoSectionSegmentedItems.valueOf(it)
            }

    /**
     * The SEGMENTED_ prefix keeps the list key apart from the single-item key. Constants A and B
     * are stored as "A,B".
     */
    fun attachMovieMoreInfoSegmentedList(segmented: List<MovieMoreInfoSectionSegmentedItems>) = apply {
        bundle.putString( "SEGMENTED_" +
                        MovieMoreInfoSectionSegmentedItems::class.simpleName, segmented.joinToString(",") { it.toString() }
        )
    }

    /**
     * "A,B" splits into ["A","B"] and each part goes through valueOf. An empty list was stored as
     * "", which splits into one empty string, and valueOf("") throws.
     */
    fun extractMovieMoreInfoSegmentedList() =
        bundle.getString( "SEGMENTED_" +
                MovieMoreInfoSectionSegmentedItems::class.simpleName)?.let {
            it.split(",").map { MovieMoreInfoSectionSegmentedItems.valueOf(it) }
        }

    /**
     * Same single-item scheme as the movie variant, keyed by this enum's simple name.
     */
    fun attachStarMoreInfoSegmented(segmented: StarMoreInfoSectionSegmentedItems) = apply {
        bundle.putString(
                StarMoreInfoSectionSegmentedItems::class.simpleName, segmented.toString()
        )
    }

    fun extractStarMoreInfoSegmented() =
        bundle.getString(StarMoreInfoSectionSegmentedItems::class.simpleName)?.let {
            StarMoreInfoSectionSegmentedItems.valueOf(it)
        }

    /**
     * Same comma-joined scheme as the movie list, under SEGMENTED_ plus this enum's simple name.
     */
    fun attachStarMoreInfoSegmentedList(segmented: List<StarMoreInfoSectionSegmentedItems>) = apply {
        bundle.putString(
                "SEGMENTED_" + StarMoreInfoSectionSegmentedItems::class.simpleName,
                segmented.joinToString(",") { it.toString() }
        )
    }

    fun extractStarMoreInfoSegmentedList() =
        bundle.getString(
                "SEGMENTED_" + StarMoreInfoSectionSegmentedItems::class.simpleName
        )?.let { it.split(",").map { StarMoreInfoSectionSegmentedItems.valueOf(it) } }

    /**
     * The season single item follows the simple-name key and toString scheme.
     */
    fun attachSeasonMoreInfoSegmented(segmented: SeasonMoreInfoSectionSegmentedItems) = apply {
        bundle.putString(
                SeasonMoreInfoSectionSegmentedItems::class.simpleName, segmented.toString()
        )
    }

    fun extractSeasonMoreInfoSegmented() =
        bundle.getString(SeasonMoreInfoSectionSegmentedItems::class.simpleName)?.let {
            SeasonMoreInfoSectionSegmentedItems.valueOf(it)
        }

    fun attachSeasonMoreInfoSegmentedList(segmented: List<SeasonMoreInfoSectionSegmentedItems>) = apply {
        bundle.putString(
                "SEGMENTED_" + SeasonMoreInfoSectionSegmentedItems::class.simpleName,
                segmented.joinToString(",") { it.toString() }
        )
    }

    /**
     * Parses the comma-joined season list with valueOf. The same empty-list and unknown-name
     * behaviour applies as for the movie list.
     */
    fun extractSeasonMoreInfoSegmentedList() =
        bundle.getString(
                "SEGMENTED_" + SeasonMoreInfoSectionSegmentedItems::class.simpleName
        )?.let {
            it.split(",").map { SeasonMoreInfoSectionSegmentedItems.valueOf(it) }
        }

    /**
     * The series single item uses the same key scheme. It does not clash with the other enums
     * because each has its own simple name.
     */
    fun attachSeriesMoreInfoSegmented(segmented: SeriesMoreInfoSectionSegmentedItems) = apply {
        bundle.putString(
                SeriesMoreInfoSectionSegmentedItems::class.simpleName, segmented.toString()
        )
    }

    fun extractSeriesMoreInfoSegmented() =
        bundle.getString(SeriesMoreInfoSectionSegmentedItems::class.simpleName)?.let {
            SeriesMoreInfoSectionSegmentedItems.valueOf(it)
        }

    fun attachSeriesMoreInfoSegmentedList(segmented: List<SeriesMoreInfoSectionSegmentedItems>) = apply {
        bundle.putString(
                "SEGMENTED_" + SeriesMoreInfoSectionSegmentedItems::class.simpleName,
                segmented.joinToString(",") { it.toString() }
        )
    }

    /**
     * Reverses attachSeriesMoreInfoSegmentedList by splitting on commas and applying valueOf.
     */
    fun extractSeriesMoreInfoSegmentedList() =
        bundle.getString(
                "SEGMENTED_" + SeriesMoreInfoSectionSegmentedItems::class.simpleName
        )?.let {
            it.split(",").map { SeriesMoreInfoSectionSegmentedItems.valueOf(it) }
        }

    fun attachMACProductionListTab(tab: MACProductionListPageTabs) = apply {
        bundle.putSerializable(ARG_MAC_PRODUCTION_LIST_TAB, tab)
    }
    /**
     * A missing tab gives null, and a stored value of another type throws ClassCastException.
     */
    fun extractMACProductionListTab() = bundle.getSerializable(ARG_MAC_PRODUCTION_LIST_TAB) as MACProductionListPageTabs?

    fun attachMACDefaultFilter(filter: ProductionFilter) = apply {
        bundle.putSerializable(ARG_MAC_DEFAULT_FILTER, filter)
    }

    /**
     * Reads the Serializable filter back, or gives null when it was never attached.
     */
    fun extractMACDefaultFilter() = bundle.getSerializable(ARG_MAC_DEFAULT_FILTER) as ProductionFilter?

    fun extractSearchMode() = bundle.getSerializable(ARG_SEARCH_MODE) as SearchMode?

    fun attachSearchMode(searchMode: SearchMode) = apply {
        bundle.putSerializable(ARG_SEARCH_MODE, searchMode)
    }

    /**
     * A null position skips the put, but extractListPosition still returns 0 in that case.
     */
    fun attachListPosition(listPosition: Int?) = apply {
        listPosition?.let { bundle.putInt(ARG_LIST_POSITION, it) }
    }

    /**
     * Never null despite the Int? type, because getInt falls back to 0.
     */
    fun extractListPosition(): Int? = bundle.getInt(ARG_LIST_POSITION)

    /**
     * There is no null guard, so a null card is written as a null entry.
     */
    fun attachLoyaltyCard(loyaltyCard: LoyaltyCard?) = apply {
        bundle.putSerializable(ARG_LOYALTY_CARD, loyaltyCard)
    }

    fun extractLoyaltyCard() = bundle.getSerializable(ARG_LOYALTY_CARD) as LoyaltyCard?

    fun extractDeepLinkListParam() = bundle.getString("list")

    /**
     * Stores the flag as a boolean, and extractIfDisplayCMP returns false when it was never set.
     */
    fun attachIfDisplayCMP(withCMP: Boolean) = apply {
        bundle.putBoolean(ARG_WITH_CMP,withCMP)
    }

    fun extractIfDisplayCMP() = bundle.getBoolean(ARG_WITH_CMP)

    /**
     * Uses a literal key, and a missing flag reads back as false.
     */
    fun attachHasSeenButton(hasSeenButton: Boolean) = apply {
        bundle.putBoolean("ARG_SEEN_BUTTON", hasSeenButton)
    }

    fun extractHasSeenButton() = bundle.getBoolean("ARG_SEEN_BUTTON")

    fun attachIsNewsFolder(isFolder: Boolean) = apply {
        bundle.putBoolean(ARG_NEWS_FOLDER, isFolder)
    }

    fun extractIsNewsFolder() = bundle.getBoolean(ARG_NEWS_FOLDER)

    /**
     * A null position skips the put, and the extract then returns getInt's default of 0.
     */
    fun attachNewsFolderPosition(folderPosition: Int?) = apply {
        folderPosition?.let { bundle.putInt(ARG_NEWS_FOLDER_POSITION, it) }
    }

    fun extractNewsFolderPosition() = bundle.getInt(ARG_NEWS_FOLDER_POSITION)

    /**
     * A null id skips the put, so a product id attached earlier survives.
     */
    fun attachProductId(id: String?) = apply {
        id?.let { bundle.putString(ARG_PRODUCT_ID, it) }
    }

    fun extractProductId() = bundle.getString(ARG_PRODUCT_ID)

    /**
     * A null type leaves the key absent, so the extract returns null.
     */
    fun attachProductType(productType: ProductType?) = apply {
        productType?.let { bundle.putSerializable(ARG_PRODUCT_TYPE, it) }
    }

    fun extractProductType() = bundle.getSerializable(ARG_PRODUCT_TYPE) as ProductType?

    fun attachProductInternalId(internalId: String?) = apply {
        internalId?.let { bundle.putString(ARG_INTERNAL_ID, it) }
    }

    fun extractProductInternalId(): String? = bundle.getString(ARG_INTERNAL_ID)

    fun extractMACMyMoviesPagerTab() = bundle.getSerializable(ARG_MAC_MY_MOVIES_PAGER_TAB) as MACMyOeuvresTab?

    fun extractMACCommunityPagerTab() = bundle.getSerializable(ARG_MAC_COMMUNITY_PAGER_TAB) as MACMyCommunityTab?

    fun extractInteger(key : String) = bundle.getInt(key)

    /**
     * The key is chosen by the caller, so it must not collide with the fixed keys. extractInteger
     * gives 0 for a missing key.
     */
    fun attachInteger(key : String, value : Int) = apply { bundle.putInt(key, value) }

    fun attachMACMyMoviesPagerTab(tab : MACMyOeuvresTab) = apply {
        bundle.putSerializable(ARG_MAC_MY_MOVIES_PAGER_TAB,tab)
    }

    fun attachMACCommunityPagerTab(tab : MACMyCommunityTab) = apply {
        bundle.putSerializable(ARG_MAC_COMMUNITY_PAGER_TAB,tab)
    }

    /**
     * The extract reads this back with a cast to ProductionType?, giving null if it was never
     * attached.
     */
    fun attachProductionType(productionType: ProductionType) = apply {
        bundle.putSerializable(ARG_PRODUCTION_TYPE, productionType)
    }

    fun extractProductionType() = bundle.getSerializable(ARG_PRODUCTION_TYPE) as ProductionType?

    fun attachProductionId(productionId: String?) = apply {
        productionId?.let { bundle.putString(ARG_PRODUCTION_ID, it) }
    }

    fun extractProductionId() = bundle.getString(ARG_PRODUCTION_ID)

    fun attachProductionUserReview(review: String?) = apply {
        bundle.putString(ARG_PRODUCTION_USER_REVIEW, review)
    }

    fun attachProductionUserRating(rating: Float) = apply {
        bundle.putFloat(ARG_PRODUCTION_USER_RATING, rating)
    }

    fun attachImageList(imageList: List<Image>) = apply {
        // putParcelableArrayList needs an ArrayList, so the list is copied into one first.
        bundle.putParcelableArrayList(ARG_IMAGE_LIST, ArrayList(imageList))
    }

    /**
     * The stored ArrayList is copied into a read-only List, and null is passed through when the
     * key is absent.
     */
    fun extractImageList() = bundle.getParcelableArrayList<Image>(ARG_IMAGE_LIST)?.toList()

    fun attachProvider(svodProvider: String) = apply {
        bundle.putString(ARG_SVOD_PROVIDER, svodProvider)
    }

    /**
     * Never null, because a missing provider falls back to the empty-string default.
     */
    fun extractProvider(): String = bundle.getString(ARG_SVOD_PROVIDER, "")

    fun attachPositionDepartment(department: PositionDepartment?) = apply {
        // Stores the department as its rawValue string. The extract parses that string back with
        // safeValueOf.
        department?.let { bundle.putString(ARG_POSITION, it.rawValue()) }
    }

    fun extractPositionDepartment() = bundle.getString(ARG_POSITION)
        ?.let { PositionDepartment.safeValueOf(it) }

    /**
     * extractAdUnit returns 0 when no unit was attached.
     */
    fun attachAdUnit(adUnit: Int) = apply {
        bundle.putInt(ARG_AD_UNIT, adUnit)
    }

    fun extractAdUnit() = bundle.getInt(ARG_AD_UNIT)

    /**
     * Stores the channel id as given, with no null handling because the parameter is non-null.
     */
    fun attachChannelId(channelId: String) = apply { bundle.putString(ARG_CHANNEL_ID, channelId) }

    fun extractChannelId() = bundle.getString(ARG_CHANNEL_ID)

    /**
     * A null name is stored as a null entry and clears an earlier value.
     */
    fun attachEntityName(entityName: String?) = apply {
        bundle.putString(ARG_ENTITY_NAME, entityName)
    }

    fun extractEntityName() = bundle.getString(ARG_ENTITY_NAME)

    /**
     * Uses a literal key, and the extract returns false if it was never set.
     */
    fun attachSeriesProgressionInvalidation(isInvalidated : Boolean) = apply {
        bundle.putBoolean("ARG_PROGRESSION_INVALIDATE", isInvalidated)
    }

    fun extractSeriesProgressionInvalidation() = bundle.getBoolean("ARG_PROGRESSION_INVALIDATE")

    /**
     * Unlike attachPositionDepartment, each element is stored through toString under POSITION plus
     * the simple name, joined with commas.
     */
    fun attachStarPositionDepartmentList(positionDepartmentList: List<PositionDepartment>) = apply {
        bundle.putString(
                "POSITION" +  PositionDepartment::class.simpleName,
                positionDepartmentList.joinToString(",") { it.toString() }
        )
    }


    /**
     * Parses with valueOf rather than safeValueOf, so each part must be an exact constant name or
     * the call throws.
     */
    fun extractStarPositionDepartmentList() =
            bundle.getString(
                    "POSITION" +  PositionDepartment::class.simpleName
            )?.let {
                it.split(",").map { PositionDepartment.valueOf(it) }
            }


    /**
     * The ProductTab single item is keyed by its simple name, the same scheme as the section
     * enums.
     */
    fun attachProductionProductSegmented(segmented: ProductTab) = apply {
        bundle.putString(ProductTab::class.simpleName, segmented.toString())
    }

    fun extractProductionProductSegmented() =
        bundle.getString(ProductTab::class.simpleName)?.let {
            ProductTab.valueOf(it)
        }

    /**
     * Uses a literal key rather than the SEGMENTED_ prefix.
     */
    fun attachProductionProductSegmentedList(
        list: List<ProductTab>
    ) = apply {
        bundle.putString(
            "ARG_LIST_SEGMENTED_PRODUCT",
            list.joinToString(",") { it.toString() }
        )
    }

    /**
     * "X,Y" becomes [valueOf("X"), valueOf("Y")], and an empty stored list throws on its single
     * empty part.
     */
    fun extractProductionProductSegmentedList() =
        bundle.getString(
            "ARG_LIST_SEGMENTED_PRODUCT"
        )?.let { it.split(",").map { ProductTab.valueOf(it) } }

    /**
     * The media section item uses the simple-name key, which is distinct from ProductTab's key.
     */
    fun attachProductionMediaSectionSegmented(segmented: ProductionMediaSectionSegmentedItems) = apply {
        bundle.putString(
            ProductionMediaSectionSegmentedItems::class.simpleName, segmented.toString()
        )
    }

    fun extractProductionMediaSectionSegmented() =
        bundle.getString(ProductionMediaSectionSegmentedItems::class.simpleName)?.let {
            ProductionMediaSectionSegmentedItems.valueOf(it)
        }

    fun attachProductionMediaSectionSegmentedList(segmentedList: List<ProductionMediaSectionSegmentedItems>) = apply {
        bundle.putString(
            "SEGMENTED_" + ProductionMediaSectionSegmentedItems::class.simpleName,
            segmentedList.joinToString(",") { it.toString() }
        )
    }

    /**
     * Splits the stored text on commas and maps each part back with valueOf.
     */
    fun extractProductionMediaSectionSegmentedList() =
        bundle.getString(
            "SEGMENTED_" + ProductionMediaSectionSegmentedItems::class.simpleName
        )?.let {
            it.split(",").map { ProductionMediaSectionSegmentedItems.valueOf(it) }
        }

    /**
     * The star media section item is keyed by its enum's simple name, and the value is its
     * toString.
     */
    fun attachStarMediaSectionSegmented(segmented: StarMediaSectionSegmentedItems) = apply {
        bundle.putString(
            StarMediaSectionSegmentedItems::class.simpleName, segmented.toString()
        )
    }

    fun extractStarMediaSectionSegmented() =
        bundle.getString(StarMediaSectionSegmentedItems::class.simpleName)?.let {
            StarMediaSectionSegmentedItems.valueOf(it)
        }

    fun attachStarMediaSectionSegmentedList(segmented: List<StarMediaSectionSegmentedItems>) = apply {
        bundle.putString(
            "SEGMENTED_" + StarMediaSectionSegmentedItems::class.simpleName,
            segmented.joinToString(",") { it.toString() }
        )
    }

    /**
     * Reverses attachStarMediaSectionSegmentedList. A missing key gives null, and a name that does
     * not match a constant throws.
     */
    fun extractStarMediaSectionSegmentedList() =
        bundle.getString(
            "SEGMENTED_" + StarMediaSectionSegmentedItems::class.simpleName
        )?.let {
            it.split(",").map { StarMediaSectionSegmentedItems.valueOf(it) }
        }
}
