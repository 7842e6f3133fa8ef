/*
 * Combines a list of Action records with nullable local overrides for rating, critic text and
 * three flags, and derives those values from the actions when no override is set. Most getters and
 * check methods fill a null override from the first matching action and keep it, so reading has
 * side effects and later changes to actions are not seen once a value is cached. A Compose Saver
 * writes the fields to a map and rebuilds them through the constructor.
 */
package com.galbelix.archibien.app.bam.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.mapSaver
import com.galbelix.archibien.app.myallocine.common.model.ReviewStatus
import com.galbelix.archibien.app.myallocine.macCommunity.model.Action
import com.google.gson.annotations.SerializedName

@Immutable
class Bam (
    actions: Array<out Any?>? = null,
    wantToSee: Boolean? = null,
    isSeen: Boolean? = null,
    isSubscribed: Boolean? = null,
    localRating: Float? = null,
    localCritic: String? = null
) {

    @SerializedName("actions")
    var actions: List<Action>? = null

    var wantToSee: Boolean? = null

    /**
     * Renames the JVM getter so it does not clash with the isSeen() function below, which has the
     * same name and no parameters.
     */
    @get:JvmName("getIsSeenValue")
    var isSeen: Boolean? = null

    /**
     * Renamed for the same reason as isSeen, to avoid a clash with isSubscribed().
     */
    @get:JvmName("getIsSubscribedValue")
    var isSubscribed: Boolean? = null

    var localRating: Float? = null

    var localCritic: String? = null

    init {
        // Converts the array to a list and keeps only Action elements, so nulls and other types
        // are dropped silently.
        this.actions = actions?.map {
            it
        }?.filterIsInstance<Action>()
        this.wantToSee = wantToSee
        this.isSeen = isSeen
        this.isSubscribed = isSubscribed
        this.localRating = localRating
        this.localCritic = localCritic
    }

    companion object {
        /**
         * Restore passes the saved array back through the constructor, which filters it again;
         * localRating must come back as a Float or the cast fails.
         */
        val Saver: Saver<Bam, Any> = mapSaver(
            save = { mapOf(
                "actions" to it.actions?.toTypedArray(),
                "wantToSee" to it.wantToSee,
                "isSeen" to it.isSeen,
                "isSubscribed" to it.isSubscribed,
                "localRating" to it.localRating,
                "localCritic" to it.localCritic
            )
            },
            restore = {
                Bam(
                    actions = it["actions"] as Array<Any>?,
                    wantToSee = it["wantToSee"] as Boolean?,
                    isSeen = it["isSeen"] as Boolean?,
                    isSubscribed = it["isSubscribed"] as Boolean?,
                    localRating = it["localRating"] as Float?,
                    localCritic = it["localCritic"] as String?
                )
            }
        )
    }

    val rating: Float?
        get() {
            // Only the first "Opinion" action is read, and its rating is halved and cached; for
            // example, 7 becomes 3.5.
            if (localRating == null) {
                actions?.firstOrNull { it.typeName == "Opinion" }?.let {
                    localRating = it.opinion?.rating?.toFloat()?.div(2)
                }
            }
            // A null or zero rating is returned as 0f, so callers never get null.
            return if (localRating != 0f && localRating != null) { localRating }  else { 0f }
        }

    val review: String?
        get() {
            if (localCritic == null) {
                // Nothing is cached when there is no opinion, so later calls look again.
                localCritic = actions?.firstOrNull { it.typeName == "Opinion" }?.opinion?.review
            }
            return localCritic
        }

    val reviewStatus: ReviewStatus?
        get() = actions?.firstOrNull { it.typeName == "Opinion" }?.opinion?.status

    fun hasCritic(): Boolean {
        // An explicit zero rating returns false even when critic text exists.
        if (localRating == 0f) {
            return false
        }
        if (localCritic != null) {
            return true
        }
        actions?.forEach { action ->
            if (action.hasCritic()) {
                return true
            }
        }
        return false
    }

    fun hasPublishedReview(): Boolean {
        val review = actions?.firstOrNull { it.typeName == "Opinion" }?.opinion?.status

        // The rating getter never yields null, so the right side holds whenever the review
        // resolves to null. Both getters may also fill the local fields.
        return review == ReviewStatus.PUBLISHED || (this.review == null && rating != null)
    }

    //TODO Vérifier que l'on utilise §la bonne information
    fun hasReviewPassedModeration(): Boolean {
        val review = actions?.firstOrNull { it.typeName == "Opinion" }?.opinion?.status

        return review == ReviewStatus.ACCEPTED || review == ReviewStatus.PUBLISHED
    }

    /**
     * Follows the same order as hasCritic: zero means not rated, any other local value means
     * rated, and otherwise the actions decide.
     */
    fun isRated(): Boolean {
        if (localRating == 0f) {
            return false
        }
        if (localRating != null) {
            return true
        }
        actions?.forEach { action ->
            if (action.isRated()) {
                return true
            }
        }
        return false
    }

    fun wantToSee(): Boolean {
        // A false result is cached as well, so a matching action added later is ignored until the
        // field is reset to null.
        if (wantToSee == null) {
            actions?.forEach { action ->
                if (action.typeName == "WantToSee") {
                    wantToSee = true
                }
            }
        }
        if (wantToSee == null) {
            wantToSee = false
        }
        return wantToSee ?: false
    }

    fun isSeen(): Boolean {
        // Uses the same caching as wantToSee(), keyed on "SeenIt".
        if (isSeen == null) {
            actions?.forEach { action ->
                if (action.typeName == "SeenIt") {
                    isSeen = true
                }
            }
        }
        if (isSeen == null) {
            isSeen = false
        }
        return isSeen ?: false
    }

    fun isSubscribed(): Boolean {
        // Uses the same caching, keyed on "Subscribe".
        if (isSubscribed == null) {
            actions?.forEach { action ->
                if (action.typeName == "Subscribe") {
                    isSubscribed = true
                }
            }
        }
        if (isSubscribed == null) {
            isSubscribed = false
        }
        return isSubscribed ?: false
    }
}
