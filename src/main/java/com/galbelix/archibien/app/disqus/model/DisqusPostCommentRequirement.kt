/*
 * Data class bundling create-comment params, a TokenModel and a thread response. Equality, copy
 * and component functions are generated from those three mutable properties.
 */
package com.galbelix.archibien.app.disqus.model

import com.galbelix.archibien.app.disqus.request.DisqusCreateCommentParams
import com.galbelix.archibien.base.network.login.model.TokenModel

data class DisqusPostCommentRequirement(var disqusCreateCommentParams: DisqusCreateCommentParams,
                                        var tokenModel: TokenModel,
                                        var disqusThread: DisqusThreadResponse)
