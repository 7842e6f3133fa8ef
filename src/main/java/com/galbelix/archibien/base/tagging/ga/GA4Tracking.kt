/*
 * Sends Google Analytics 4 events for user actions on productions and for brand campaign
 * operations. Every event goes through a new TaggingModule as a GA4Tagger of type EVENT, with a
 * Bundle of string parameters. The public functions fill in an action type, an update type and,
 * when one is available, a movie or series entity. reviewRatingTagGA4 compares the rating and
 * review before and after an edit and passes each detected change to the private
 * trackingSocialClickEvent. That helper builds its entity key and value from the production
 * itself. The functions share no state, so they can be called in any order.
 */
package com.galbelix.archibien.base.tagging.ga

import androidx.core.os.bundleOf
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.ga4EntityName
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.model.ga4EntityName
import com.galbelix.archibien.base.ads.model.graph.OperationMain
import com.galbelix.archibien.base.extensions.join
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import java.util.Locale

/**
 * Sends a collection add or delete event for a production; only movies and series get an entity
 * parameter, and any other production sends the event without one.
 */
fun Production.ga4AddDeleteToCollectionTracking(isAdded: Boolean) {
    val entityValue = when {
        // These casts rely on isMovie() and isSeries() being true only for Movie and Series
        // instances; otherwise they throw ClassCastException.
        this.isMovie() -> (this as Movie).ga4EntityName()
        this.isSeries() -> (this as Series).ga4EntityName()
        else -> null
    }

    TaggingModule().tag(
        GA4Tagger(
            "social_action_click",
            bundleOf().apply {
                putString("social_action_type", "collection")
                putString("social_action_update_type", if (isAdded) "add" else "delete")
                // If ga4EntityName returns null, no entity key is written at all; isMovie() is
                // checked again here to choose between the movie and series key.
                entityValue?.let {
                    if (isMovie()) putString(
                        "movie_entity",
                        it
                    ) else putString("series_entity", it)
                }
            },
            type = GA4Tagger.GA4TaggerType.EVENT
        )
    )
}

/**
 *  Sends a GA4 event for a brand campaign operation.
 */

fun ga4EmergenceTracking(screenOrLabelName: String, brandCampaignPosition: String?, operation: OperationMain?, brandCampaignType: String? = "emergence") {
    // Only a Movie or Series entity adds an entity parameter; with a null operation the event
    // still goes out, carrying just the campaign type and position.
    val production = operation?.entity

    TaggingModule().tag(
        GA4Tagger(
            screenOrLabelName,
            bundleOf().apply {
                when (production) {
                    is Movie -> production.ga4EntityName()?.let { putString("movie_entity", it) }
                }
                when (production) {
                    is Series -> production.ga4EntityName()?.let { putString("series_entity", it) }
                }
                // brandCampaignType may be passed as null, in which case putString stores a null
                // value under the key instead of leaving the key out.
                putString("brand_campaign_type", brandCampaignType)
                brandCampaignPosition?.let { putString("brand_campaign_position", it) }
                // Locale.ROOT keeps the lowercased campaign name the same whatever the device
                // language is.
                operation?.name?.lowercase(Locale.ROOT)?.let { putString("brand_campaign_name", it) }
                operation?.id?.let { putString("brand_campaign_id", it.toInt().toString()) }
            },
            type = GA4Tagger.GA4TaggerType.EVENT
        )
    )
}

/**
 * A rating of 0f means no rating, and a null or blank review means no review; each detected change
 * sends its own event. Example: rating 0→4 with review null→"nice" sends rate add, then review
 * add.
 */
fun reviewRatingTagGA4(
    initialRating: Float,
    initialReview: String?,
    rating: Float,
    review: String?,
    production: Production?
) {
    // Tag rating/rating deleted
    // Tag review/review deleted

    val initialReviewNotEmpty = !initialReview.isNullOrBlank()
    val afterReviewNotEmpty = !review.isNullOrBlank()
    // The three rating flags exclude one another: 3→0 is a delete, 3→4 is an edit, 3→3 or 0→0
    // sends nothing.
    val isDeletingRate = initialRating != 0f && rating == 0f
    val isDeletingReview = initialReviewNotEmpty && !afterReviewNotEmpty
    val isUpdatingInitialRating = isDeletingRate.not() && initialRating != 0f && (initialRating != rating)
    val isUpdatingInitialReview = isDeletingReview.not() && initialReviewNotEmpty && initialReview != review
    val isAddingRate = initialRating == 0f && rating != 0f
    val isAddingReview = initialReviewNotEmpty.not() && afterReviewNotEmpty

    if (isAddingRate) {
        trackingSocialClickEvent("rate", "add", production)
    }

    if (isAddingReview) {
        trackingSocialClickEvent("review", "add", production)
    }

    if (isUpdatingInitialRating) {
        trackingSocialClickEvent("rate", "edit", production)
    }

    if (isUpdatingInitialReview) {
        trackingSocialClickEvent("review", "edit", production)
    }

    // Example: rating 3→0 with review "a"→"b" sends review edit earlier, then rate delete and
    // review delete here, because the review was changed but not cleared.
    if (isDeletingRate) {
        trackingSocialClickEvent("rate", "delete", production)

        // Removing the rating also reports the review as deleted when one existed. If the review
        // was cleared as well, only the block below reports the review delete.
        if (initialReviewNotEmpty && !isDeletingReview) {
            trackingSocialClickEvent("review", "delete", production)
        }
    }

    if (isDeletingReview) {
        trackingSocialClickEvent("review", "delete", production)
    }
}

/**
 * SERIES SPECIFIC
 */

fun Series.tagGA4FollowTracking(isFollowing: Boolean) {
    TaggingModule().tag(
        GA4Tagger(
            "social_action_click",
            bundleOf().apply {
                putString("social_action_type", "follow")
                putString("social_action_update_type", if (isFollowing) "add" else "delete")
                this@tagGA4FollowTracking.ga4EntityName()?.let { putString("series_entity", it) }
            },
            type = GA4Tagger.GA4TaggerType.EVENT
        )
    )
}

/**
 * MOVIE SPECIFIC
 */

fun Movie.tagGA4MovieAlerting(isAlerted: Boolean) {
    TaggingModule().tag(
        GA4Tagger(
            "social_action_click",
            bundleOf().apply {
                putString("social_action_type", "alerting")
                putString("social_action_update_type", if (isAlerted) "add" else "delete")
                this@tagGA4MovieAlerting.ga4EntityName()?.let { putString("movie_entity", it) }
            },
            type = GA4Tagger.GA4TaggerType.EVENT
        )
    )
}

/**
 * The entity key comes from the first true check among isMovie, isSeries and isSeason. The title
 * has spaces replaced by underscores and is lowercased, so "Star Wars" becomes "star_wars", and it
 * is then joined with internalId using "|".
 */
private fun trackingSocialClickEvent(socialActionType: String, socialActionUpdateType: String, production: Production?) {
    val productionTitle = production?.title?.replace(" ", "_")?.lowercase(Locale.ROOT)
    val entityValueParamlabel = when {
        production?.isMovie() == true -> "movie_entity"
        production?.isSeries() == true -> "series_entity"
        production?.isSeason() == true -> "series_season_entity"
        else -> null
    }

    TaggingModule().tag(
        GA4Tagger(
            "social_action_click",
            bundleOf().apply {
                putString("social_action_type", socialActionType)
                putString("social_action_update_type", socialActionUpdateType)
                // With a null production, a null title or a kind matching none of the checks, the
                // event carries only the two action parameters.
                if (production != null && productionTitle != null && entityValueParamlabel != null) {
                    putString(entityValueParamlabel, String().join("|", production.internalId, productionTitle))
                }
            },
            type = GA4Tagger.GA4TaggerType.EVENT
        )
    )
}
