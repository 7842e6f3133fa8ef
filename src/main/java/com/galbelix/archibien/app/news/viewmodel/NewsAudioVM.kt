/*
 * Turns an audio text block into content for a web view. After each binding update it branches on
 * the block's provider and publishes a page address to urlLiveData and HTML to htmlLiveData. Five
 * providers wrap the block's own embed markup in a fixed HTML shell. One provider instead fetches
 * oEmbed HTML asynchronously. Blocks of other types or providers publish nothing.
 */
package com.galbelix.archibien.app.news.viewmodel

import android.content.res.Resources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.news.model.NewsProvider
import com.galbelix.archibien.base.network.oembed.OEmbedRequester
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import io.reactivex.rxkotlin.addTo

@StabilityInferred(parameters = 0)
class NewsAudioVM: SingleAsyncUpdatableBindingVM<TextBlock>() {
    var urlLiveData : MutableLiveData<String> = MutableLiveData()
    var htmlLiveData : MutableLiveData<String> = MutableLiveData()

    var screenSizeDpi: Int = 0
    val margin = 40

    private var startHtml = ""
    private val endHtml: String = "</center></body></html>"

    init {
        // Screen width in density-independent pixels minus the margin, computed once at
        // construction: 1080 px at density 2.75 gives 392.7, truncated to 392, then 352.
        val width = Resources.getSystem().displayMetrics.widthPixels / Resources.getSystem().displayMetrics.density
        screenSizeDpi = width.toInt() - margin

        // The viewport width equals screenSizeDpi with zooming disabled, and the body and center
        // tags opened here are closed by endHtml.
        startHtml = "<html><header><meta name='viewport' content='width=${screenSizeDpi}, initial-scale=1, user-scalable=no'></header> <head> <style> body, iframe { margin:0px;padding:0px} </style> </head> <body><center>"
    }

    private fun callAcastEmbed() {
        urlLiveData.value = "https://www.acast.com/"
        htmlLiveData.value = startHtml + data.value?.embedStr + endHtml
    }

    private fun callAudionEmbed() {
        urlLiveData.value = "https://www.audion.fm/fr/"
        htmlLiveData.value = startHtml + data.value?.embedStr + endHtml
    }

    private fun callDeezerEmbed() {
        urlLiveData.value = "https://www.deezer.com/"
        htmlLiveData.value = startHtml + data.value?.embedStr + endHtml
    }

    private fun callPodigeeEmbed() {
        urlLiveData.value = "https://www.podigee.com/"
        htmlLiveData.value = startHtml + data.value?.embedStr + endHtml
    }

    private fun callSoundcloudEmbed() {
        urlLiveData.value = "https://soundcloud.com/"
        htmlLiveData.value = startHtml + data.value?.embedStr + endHtml
    }

    private fun callSpotifyOEmbed() {
        // Removes "embed/" from the block URL, so a path ending in embed/episode/abc becomes
        // episode/abc. It then requests oEmbed HTML sized to screenSizeDpi and tracks the
        // subscription in compositeDisposable.
        data.value?.url?.replace("embed/", "")?.let {
            OEmbedRequester.getSpotify(it, screenSizeDpi)
                .subscribe({ response ->
                    urlLiveData.value = response.providerUrl
                    htmlLiveData.value = response.html
                },
                    {})
                .addTo(compositeDisposable)
        }
    }

    private fun handleSocialEmbed() {
        // Only blocks whose type matches the audio type are handled; a null data value or provider
        // skips everything.
        if (data.value?.type == TextBlockType.AUDIO.type) {
            data.value?.provider?.let {
                when (it) {
                    NewsProvider.SPOTIFY.type -> callSpotifyOEmbed()
                    NewsProvider.DEEZER.type -> callDeezerEmbed()
                    NewsProvider.SOUNDCLOUD.type -> callSoundcloudEmbed()
                    NewsProvider.ACAST.type -> callAcastEmbed()
                    NewsProvider.PODIGEE.type -> callPodigeeEmbed()
                    NewsProvider.AUDION.type -> callAudionEmbed()
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * The handlers read data.value rather than this argument, so they see whatever the base update
     * leaves there.
     */
    override fun updateBinding(data: TextBlock) {
        super.updateBinding(data)

        handleSocialEmbed()
    }
}
