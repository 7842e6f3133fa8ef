/*
 * Disqus comment view model whose button click requests a reply to its comment.
 */
package com.galbelix.archibien.app.disqus.viewmodel

import com.galbelix.archibien.app.disqus.action.ClickDisqusRespondComment

class DisqusCommentAnswerableVM(override var inSnipView: Boolean = false) : DisqusCommentVM() {
    override fun buttonClickAction() = ClickDisqusRespondComment(data)
}
