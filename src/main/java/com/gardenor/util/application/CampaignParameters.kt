/*
 * Builds a URL query string of UTM parameters from up to four optional fields; it is computed
 * once, when the object is constructed.
 */
package com.gardenor.util.application

import java.net.URLEncoder

data class CampaignParameters(
    private val source: String? = null,
    private val medium: String? = null,
    private val content: String? = null,
    private val campaign: String? = null
) {
    /**
     * Null fields are dropped and values are UTF-8 URL-encoded, so source "a b" and campaign "x"
     * give "utm_source=a+b&utm_campaign=x".
     */
    val params = sequenceOf(
        "utm_source" to source,
        "utm_medium" to medium,
        "utm_content" to content,
        "utm_campaign" to campaign
    ).filter { (_, v) -> v != null }
        .joinToString("&") { (k, v) ->
            "$k=${URLEncoder.encode(v, Charsets.UTF_8.name())}"
        }
}
