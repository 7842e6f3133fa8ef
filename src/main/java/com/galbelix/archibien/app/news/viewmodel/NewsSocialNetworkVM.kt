/*
 * Turns a social-network text block into HTML for a web view plus a provider link. When
 * updateBinding receives a TextBlock, handleSocialEmbed picks a handler from the block's provider
 * string. TikTok is built locally; every other provider is requested through OEmbedRequester, and
 * each subscription is added to compositeDisposable. On success, each handler writes urlLiveData
 * and then htmlLiveData. Some handlers wrap the returned HTML in startHtml and endHtml, while
 * others pass it through unchanged.
 */
package com.galbelix.archibien.app.news.viewmodel

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.news.model.NewsProvider
import com.galbelix.archibien.base.network.oembed.OEmbedRequester
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType

import io.reactivex.rxkotlin.addTo

class NewsSocialNetworkVM : SingleAsyncUpdatableBindingVM<TextBlock>() {

    /**
     * Every handler writes this link first and then the HTML in htmlLiveData, so both values come
     * from the same response.
     */
    var urlLiveData: MutableLiveData<String> = MutableLiveData()
    var htmlLiveData: MutableLiveData<String> = MutableLiveData()

    val margin = 40
    /**
     * Stays 0 until init runs; it is then passed to every oEmbed request as the target width.
     */
    var screenSizeDpi = 0
    var startHtml = ""
    val endHtml = "</center></body></html>"

    init {
        Resources.getSystem().displayMetrics.run {
            // Screen width in dp minus the margin, for example 1080 px at density 3 gives 360 - 40
            // = 320.
            screenSizeDpi = (widthPixels / density).toInt() - margin
        }
        // The viewport is fixed to screenSizeDpi with zoom disabled, and body and iframe margins
        // are zeroed; endHtml closes the center, body and html tags opened here.
        startHtml =
            "<html><header><meta name='viewport' content='width=$screenSizeDpi, initial-scale=1, user-scalable=no'></header> <head> <style> body, iframe { margin:0px;padding:0px} </style> </head> <body><center>"
    }


    private fun callApesterOEmbed() {
        // Nothing is requested when the block has no url; the other oEmbed handlers skip the same
        // way.
        data.value?.url?.let {
            val url = "https://renderer.apester.com/v2/${it}?preview=true&iframe_preview=true"
            OEmbedRequester.getApester(url, screenSizeDpi)
                .subscribe({ result ->
                    // Scale the embed to the screen width
                    val ratio = result.width?.toInt()?.let { width ->
                        result.height?.let { height -> width / height.toInt() }
                    } ?: 1
                    // The ratio uses integer division and falls back to 1 when width or height is
                    // missing, for example 600 by 400 gives 1, so the height becomes 320.
                    val height = screenSizeDpi * ratio
                    // Only the exact "width: …" and "height: …" text built from the response's own
                    // values is rewritten; HTML without those strings is left as is.
                    result.html = result.html?.replace(
                        "width: ${result.width}",
                        "width: $screenSizeDpi"
                    )?.replace(
                        "height: ${result.height}",
                        "height: $height"
                    )
                    urlLiveData.value = result.providerUrl
                    htmlLiveData.value = startHtml + result.html + endHtml
                }, {
                    //Do nothing
                }).addTo(compositeDisposable)
        }
    }

    private fun callFacebookOembed() {
        data.value?.url?.let {
            // URLs containing "/videos/" use the video endpoint, and that HTML is used unwrapped;
            // all other URLs use the post endpoint and are wrapped.
            if (it.contains("/videos/")) {
                val token = "YOUR_FACEBOOK_APP_ID|YOUR_FACEBOOK_CLIENT_TOKEN"
                OEmbedRequester.getFacebookVideo(it, screenSizeDpi, token)
                    .subscribe({
                        urlLiveData.value = it.providerUrl
                        htmlLiveData.value = it.html
                    }, {
                        //Do nothing
                    }).addTo(compositeDisposable)

            } else {
                val token = "YOUR_FACEBOOK_APP_ID|YOUR_FACEBOOK_CLIENT_TOKEN"
                OEmbedRequester.getFacebookPost(it, screenSizeDpi, token)
                    .subscribe({
                        urlLiveData.value = it.providerUrl
                        htmlLiveData.value = startHtml + it.html + endHtml
                    }, {
                        //Do nothing
                    }).addTo(compositeDisposable)
            }
        }
    }

    private fun callInstagramOembed() {
        data.value?.url?.let {
            val token = "YOUR_FACEBOOK_APP_ID|YOUR_FACEBOOK_CLIENT_TOKEN"
            OEmbedRequester.getInstagram(it, screenSizeDpi, token)
                .subscribe({
                    urlLiveData.value = it.providerUrl
                    htmlLiveData.value = startHtml + it.html + endHtml
                }, {
                    //Do nothing
                }).addTo(compositeDisposable)
        }
    }

    private fun callPinterestOembed() {
        data.value?.url?.let {
            // Keeps the text after the first "id=", so "...?id=123" becomes ".../pin/123"; without
            // "id=" the whole url is appended.
            val url = "https://www.pinterest.com/pin/" + it.substringAfter("id=")
            OEmbedRequester.getPinterest(url, screenSizeDpi)
                .subscribe({
                    urlLiveData.value = it.providerUrl
                    htmlLiveData.value = it.html
                }, {
                    //Do nothing
                }).addTo(compositeDisposable)
        }
    }

    private fun callRedditOembed() {
        // Every "redditmedia" in the url is changed to "reddit" before the request is made.
        data.value?.url?.let { url ->
            val finalUrl = url.replace("redditmedia", "reddit")
            OEmbedRequester.getReddit(finalUrl, screenSizeDpi)
                .subscribe({
                    urlLiveData.value = it.providerUrl
                    htmlLiveData.value = it.html
                }, {
                    //Do nothing
                }).addTo(compositeDisposable)
        }
    }

    private fun callTikTokEmbed() {
        // No request is made here: the link is fixed, and the HTML comes from the block's
        // embedStr.
        urlLiveData.value = "https://www.tiktok.com"
        htmlLiveData.value = startHtml + data.value?.embedStr + endHtml
    }

    private fun callTwitterOEmbed() {
        data.value?.url?.let { url ->
            OEmbedRequester.getTwitter(url, screenSizeDpi)
                .subscribe({
                    urlLiveData.value = it.providerUrl
                    htmlLiveData.value = it.html
                }, {
                    //Do nothing
                }).addTo(compositeDisposable)
        }
    }

    private fun handleSocialEmbed() {
        // Only social-network blocks are handled; a provider matching none of the branches leaves
        // both LiveData values untouched.
        if (data.value?.type == TextBlockType.SOCIAL_NETWORK.type) {
            data.value?.provider?.run {
                when (this) {
                    NewsProvider.TIKTOK.type -> callTikTokEmbed()
                    NewsProvider.REDDIT.type -> callRedditOembed()
                    NewsProvider.PINTEREST.type -> callPinterestOembed()
                    NewsProvider.TWITTER.type -> callTwitterOEmbed()
                    NewsProvider.FACEBOOK.type -> callFacebookOembed()
                    NewsProvider.INSTAGRAM.type -> callInstagramOembed()
                    NewsProvider.APESTER.type -> callApesterOEmbed()
                }
            }
        }
    }

    override fun updateBinding(data: TextBlock) {
        // Runs before handleSocialEmbed, because every handler reads the block through data.value.
        super.updateBinding(data)
        handleSocialEmbed()
    }
}
