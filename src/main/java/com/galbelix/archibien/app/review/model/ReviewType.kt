package com.galbelix.archibien.app.review.model

enum class ReviewType {

    /**
     * Press reviews
     */
    PRESS,

    /**
     * All User Reviews (followees reviews and unfollowees reviews)
     */
    USER,

    /**
     * Production of the day user Reviews (followees reviews and unfollowees reviews)
     */
    USER_BEST,

    /**
     * Followees User Reviews (only followees reviews)
     */
    FOLLOWEES,

    /**
     * Editorial reviews
     */
    EDITORIAL,

    /**
     * Mac reviews (User)
     */
    MAC_USER,

    /**
     * Mac reviews (Editor)
     */
    MAC_FOLLOWEES;

    companion object {
        /**
         * FOLLOWEES is included only when isLoggedIn is true. The list keeps the order written
         * here.
         */
        fun getDefaultReviewType(isLoggedIn: Boolean) : List<ReviewType> =
            if(isLoggedIn) listOf(PRESS, USER, FOLLOWEES, EDITORIAL) else listOf(PRESS, USER, EDITORIAL)
        /**
         * Seasons get neither PRESS nor EDITORIAL. FOLLOWEES follows the same logged-in rule.
         */
        fun getSeasonReviewType(isLoggedIn: Boolean) : List<ReviewType> =
            if(isLoggedIn) listOf(USER, FOLLOWEES) else listOf(USER)
    }
}
