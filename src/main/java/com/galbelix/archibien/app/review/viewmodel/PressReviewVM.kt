/*
 * Maps a press review onto the generic review cell, using the outlet's name as the title and the
 * author's name, formatted into a string resource, as the subtitle. User clicks yield no action,
 * while a review URL produces a link action that getHandler turns into a view intent.
 */
package com.galbelix.archibien.app.review.viewmodel

import android.content.Intent
import android.net.Uri

import com.galbelix.archibien.R
import com.galbelix.archibien.app.review.actions.ClickPressReviewLink
import com.galbelix.archibien.app.review.model.PressReview
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.common.viewmodel.ReviewVM

class PressReviewVM : ReviewVM<PressReview>() {

    override fun title(data: PressReview): String? =
        data.company?.name

    override fun rating(data: PressReview): Float? =
        data.rating

    override fun body(data: PressReview): String? =
        data.body

    override fun subtitle(data: PressReview): String? =
        data.authorName?.let { context.getString(R.string.news_author_title, it) }

    override fun onUserClick(): Action? = null

    /**
     * Without a URL, no link action is produced.
     */
    override fun clickPressReviewUrl(): Action? =
        dataValue?.url?.let { ClickPressReviewLink(it) }

    /**
     * A link click launches an ACTION_VIEW intent for the review URL from the action's own
     * context. Every other action goes to the parent handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickPressReviewLink -> {
            {
                val intent =
                    Intent(android.content.Intent.ACTION_VIEW, Uri.parse(action.reviewUrl))
                action.context.startActivity(intent)
            }
        }
        else ->
            super.getHandler(action)
    }
}
