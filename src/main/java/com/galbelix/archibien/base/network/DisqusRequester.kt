/*
 * Wraps Disqus API calls in RxJava Singles for thread details, comment lists, single comments and
 * posting. The API client is built on first use, and the access token is stored in a shared field
 * after it is first fetched so later calls reuse it. postComment needs disqusToken, and top-level
 * posts also need threadDetails, before it sends the post. The read calls use cache(), so each
 * returned Single runs its request at most once.
 */
package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.disqus.model.DisqusComment
import com.galbelix.archibien.app.disqus.model.DisqusCommentResponse
import com.galbelix.archibien.app.disqus.model.DisqusListCommentResponse
import com.galbelix.archibien.app.disqus.model.DisqusPostCommentRequirement
import com.galbelix.archibien.app.disqus.model.DisqusThreadResponse
import com.galbelix.archibien.app.disqus.request.DisqusCommentParams
import com.galbelix.archibien.app.disqus.request.DisqusCreateCommentParams
import com.galbelix.archibien.app.disqus.request.DisqusListParams
import com.galbelix.archibien.app.disqus.request.DisqusThreadDetailsParams
import com.galbelix.archibien.app.disqus.util.DisqusUtil
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.network.disqus.Disqus
import com.galbelix.archibien.base.network.disqus.DisqusApiBuilder
import com.galbelix.archibien.base.network.login.ConnectRequester
import com.galbelix.archibien.base.network.login.model.TokenModel

import io.reactivex.Single

object DisqusRequester {

    /**
     * Shared by all callers. Once it is non-null, disqusToken() returns it without making a
     * request, and this object never resets it.
     */
    var disqusToken: TokenModel? = null

    /**
     * DisqusApiBuilder builds the client on first access, and every request after that reuses it.
     */
    val disqus: Disqus by lazy { DisqusApiBuilder.createDisqus() }

    /**
     * If a token is stored, it is returned. Otherwise the ConnectRequester Single is subscribed
     * here only to store the emitted token, and its errors are dropped. Callers subscribe to the
     * returned Single separately.
     */
    fun disqusToken(): Single<TokenModel> {
        disqusToken?.let {
            return Single.just(it)
        }
        return ConnectRequester.getDisqusToken().apply {
            subscribe({
                disqusToken = it
            }, {
            })
        }
    }

    /**
     * DisqusUtil maps the graph id to a thread id. cache() gives later subscribers the first
     * response or error.
     */
    fun threadDetails(disqusThreadDetailsParams: DisqusThreadDetailsParams): Single<DisqusThreadResponse> {
        return disqus.threadDetails(
            DisqusUtil.getThreadIdWithGalbeLixId(disqusThreadDetailsParams.graphId),
            disqusThreadDetailsParams.forum
        )
            .inMainThread()
            .cache()
    }

    fun listComment(disqusListParams: DisqusListParams): Single<DisqusListCommentResponse> {
        return disqus.listPosts(
            DisqusUtil.getThreadIdWithGalbeLixId(disqusListParams.graphId),
            disqusListParams.cursor,
            disqusListParams.forum,
            disqusListParams.order,
            disqusListParams.limit
        )
            .map {
                // Attach each reply to its parent comment from the same page
                it.response?.forEach { comment ->
                    if (comment.parent != null) {
                        // find returns null when the parent is not on this page. For example, a
                        // reply whose parent 7 appears only on an earlier page keeps a null
                        // parentComment.
                        comment.parentComment = it.response?.find { parentComment ->
                            parentComment.id == comment.parent
                        }
                    }
                }

                return@map it
            }
            .inMainThread()
            .cache()
    }

    fun postComment(disqusCreateCommentParams: DisqusCreateCommentParams): Single<DisqusComment> {
        // The two branches pass different sendPost arguments. A reply is addressed by its parent
        // comment, and a top-level comment is addressed by its thread id.
        return Single.create { emitter ->
            if (disqusCreateCommentParams.parentCommentId != null) {
                // Reply branch: the thread argument is null and the parent id is passed instead,
                // so only a token is needed.
                disqusToken().subscribe({ tokenModel ->
                    disqus.sendPost(
                        disqusCreateCommentParams.message,
                        null,
                        disqusCreateCommentParams.parentCommentId,
                        tokenModel.token.orEmpty()
                    )
                        .inMainThread()
                        .subscribe({
                            emitter.onSuccess(it.response!!)
                        }, { throwable ->
                            emitter.onError(throwable)
                        })
                }, {
                    emitter.onError(it)
                })
                // Ends the lambda so the top-level path below does not also run.
                return@create
            }

            // Top-level branch, which needs graphId. zipWith emits only when both the token and
            // the thread details succeed, and the first error goes to the emitter.
            disqusToken()
                .zipWith(
                    threadDetails(
                        DisqusThreadDetailsParams(
                            disqusCreateCommentParams.graphId!!
                        )
                    )
                ) { tokenModel: TokenModel, disqusThreadResponse: DisqusThreadResponse ->
                    return@zipWith DisqusPostCommentRequirement(
                        disqusCreateCommentParams = disqusCreateCommentParams,
                        tokenModel = tokenModel,
                        disqusThread = disqusThreadResponse
                    )
                }
                .subscribe({ postCommentRequirement ->
                    disqus.sendPost(
                        postCommentRequirement.disqusCreateCommentParams.message,
                        postCommentRequirement.disqusThread.response!!.id!!,
                        null,
                        postCommentRequirement.tokenModel.token.orEmpty()
                    )
                        .inMainThread()
                        .subscribe({
                            emitter.onSuccess(it.response!!)
                        }, {
                            emitter.onError(it)
                        })
                }, {
                    emitter.onError(it)
                })
        }
    }

    /**
     * Looks up one comment by its Disqus id and is cached like the other reads.
     */
    fun commentDetails(disqusCommentParams: DisqusCommentParams): Single<DisqusCommentResponse> {
        return disqus.commentDetails(disqusCommentParams.disqusCommentId)
            .inMainThread()
            .cache()
    }
}
