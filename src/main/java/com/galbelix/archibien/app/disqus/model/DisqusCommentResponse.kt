/*
 * Response envelope whose response field holds a single DisqusComment.
 */
package com.galbelix.archibien.app.disqus.model

class DisqusCommentResponse : DisqusResponse<DisqusComment>() {
}
