/*
 * Adapts a DisqusComment to PostVM's display hooks: author name and avatar, message, response
 * flag, and a meta line of parent author plus elapsed time. A comment click toggles its line limit
 * unless the comment is shown in snip view.
 */
package com.galbelix.archibien.app.disqus.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.disqus.action.ClickDisqusComment
import com.galbelix.archibien.app.disqus.model.DisqusComment
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.biggestElapsedChronoUnit
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.viewmodel.PostVM
import com.galbelix.archibien.common.viewmodel.ReviewVM

open class DisqusCommentVM : PostVM<DisqusComment>() {
    open var inSnipView: Boolean = false

    // Toggles the comment between collapsed and fully expanded
    override fun getHandler(action: Action): (() -> Unit)? = when {
        // Outside snip view a click returns the toggle; in snip view, or for any other action,
        // PostVM's handler is used.
        action is ClickDisqusComment && !inSnipView -> {
            {
                // Only exactly DEFAULT_MAX_LINES expands; any other value, null included,
                // collapses to the default.
                maxLines.value = when (maxLines.value) {
                    ReviewVM.DEFAULT_MAX_LINES -> Int.MAX_VALUE
                    else -> ReviewVM.DEFAULT_MAX_LINES
                }
            }
        }
        else -> super.getHandler(action)
    }

    override fun answer(data: DisqusComment) = data.isResponse
    override fun nickname(data: DisqusComment) = data.author?.name
    override fun image(data: DisqusComment) = data.author?.avatar?.url
    override fun body(data: DisqusComment) = data.message
    override fun postMetaInfo(data: DisqusComment): String? {
        // Empty unless this is a response whose parent author has a name; then it is that name
        // plus a bullet separator.
        val authorNameWithBullet = if (data.isResponse) data.parentComment?.author?.name?.let { "$it • " } ?: "" else ""
        return when (data.createdAt) {
            null -> authorNameWithBullet
            else -> authorNameWithBullet + ReadableFormat.formatElapsedTime(context, data.createdAt!!.biggestElapsedChronoUnit(), R.string.period_date_ago)
        }
    }
}
