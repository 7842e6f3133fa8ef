/*
 * Declares the Retrofit service for the Disqus endpoints, with three GET lookups for threads and
 * posts and one POST that creates a post, each returning an RxJava Single filled from JSON.
 */
package com.galbelix.archibien.base.network.disqus

import com.galbelix.archibien.app.disqus.model.DisqusCommentResponse
import com.galbelix.archibien.app.disqus.model.DisqusListCommentResponse
import com.galbelix.archibien.app.disqus.model.DisqusThreadResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface Disqus {

    @GET("threads/details.json")
    fun threadDetails(
            @Query("thread:ident") threadId : String,
            @Query("forum") forum: String? = null
    ): Single<DisqusThreadResponse>

    /**
     * Fetches one page of a thread's posts; Retrofit omits null query values, so cursor and forum
     * are only sent when given.
     */
    @GET("threads/listPostsThreaded.json")
    fun listPosts(@Query("thread:ident") threadId: String,
                  @Query("cursor") cursor: String? = null,
                  @Query("forum") forum: String? = null,
                  @Query("order") order: String,
                  @Query("limit") limit: Int): Single<DisqusListCommentResponse>

    @GET("posts/details.json")
    fun commentDetails(
            @Query("post") postId : String
    ): Single<DisqusCommentResponse>

    /**
     * Every field, the message text included, travels as a URL query parameter rather than in a
     * body, and the caller supplies the remote-auth header.
     */
    @POST("posts/create")
    fun sendPost(
            @Query("message") message: String,
            @Query("thread") thread: String? = null,
            @Query("parent") parent: String? = null,
            @Header("X-Disqus-Remote-Auth") connectDisqusToken: String,
            @Header("X-Disqus-Publisher-API-Key") publisher: String = "YOUR_DISQUS_PUBLISHER_API_KEY"

    ): Single<DisqusCommentResponse>
}
