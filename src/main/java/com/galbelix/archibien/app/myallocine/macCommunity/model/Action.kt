/*
 * A Gson model for one community action, with its dates, production, opinion, review and user. The
 * companion constants name the action type strings; for example, FOLLOW matches the "Follow" value
 * that the community list compares against typeName.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.model

import com.galbelix.archibien.app.myallocine.common.model.OpinionContent
import com.galbelix.archibien.app.review.model.UserReview
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName
import java.util.Date

class Action : BaseGraphModelObject() {

    // region VARIABLES
    /** Date of creation */
    @SerializedName("createdAt")
    var createdAt: Date? = null

    /** Related Production */
    @SerializedName("relatedEntity")
    var relatedEntity: Production? = null
        /**
         * Private setters leave these fields read-only to other classes. Gson still fills them,
         * because it writes the fields directly by reflection.
         */
        private set

    /** Related opinion */
    @SerializedName("content")
    var opinion: OpinionContent? = null

    /** Related actors string */
    @SerializedName("stringValue")
    var stringValue: String? = null

    /** In case of a critic */
    @SerializedName("relatedReview")
    var relatedReview: RelatedReview? = null
        private set

    @SerializedName("userReview")
    var userReview: UserReview? = null
        private set

    /** Associated User */
    @SerializedName("relatedUser")
    var relatedUser: User? = null
        private set

    @SerializedName("updatedAt")
    var updatedAt: Date? = null
    // endregion

    fun hasCritic(): Boolean {
        // True only when the opinion exists and has a review body, regardless of whether it also
        // has a rating.
        return opinion?.review != null
    }

    fun isRated(): Boolean {
        // Independent of hasCritic: an action can be rated without a review, or reviewed without a
        // rating.
        return opinion?.rating != null
    }

    companion object {
        const val SEENIT = "SeenIt"
        const val WANTTOSEE = "WantToSee"
        const val OPINION = "Opinion"
        const val HELPFUL = "Helpful"
        const val UNHELPFUL = "Unhelpful"
        const val FOLLOW = "Follow"
        const val SUBSCRIBE = "Subscribe"
    }
}
