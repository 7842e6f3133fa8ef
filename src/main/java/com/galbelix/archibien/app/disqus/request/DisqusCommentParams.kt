/*
 * Holds the id of one Disqus comment for a request.
 */
package com.galbelix.archibien.app.disqus.request

data class DisqusCommentParams(
    var disqusCommentId: String
)
