/*
 * Adds the api_key query parameter to each Disqus request and sets its Cookie and content-type
 * headers.
 */
package com.galbelix.archibien.base.network.disqus

import android.text.TextUtils
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.network.login.MACLoginManager
import okhttp3.Interceptor
import okhttp3.Response

class DisqusInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.newBuilder()
            .addQueryParameter("api_key", "YOUR_DISQUS_API_KEY")
            .build()
        // header() replaces any earlier value, so the Cookie is exactly "ACID=<user id>;
        // ACCT=<token>", read from the stored user and MACLoginManager when the request runs.
        return chain.proceed(chain.request().newBuilder()
            .url(url).header("Cookie", TextUtils.join("; ", arrayOf("ACID=${UserSharedPreferences.getCurrentUser()?.id}", "ACCT=${MACLoginManager.galbelixToken}")))
            .header("content-type", "application/json")
            .build())
    }
}
