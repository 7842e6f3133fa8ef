/*
 * View model for a video block inside a news article card. Each `updateBinding` call runs
 * `handleSocialEmbed`. For video blocks, that picks an oEmbed request by provider and writes the
 * returned provider URL and HTML into `urlLiveData` and `htmlLiveData`. Title, date, view count,
 * image, labels and download state all come from the internal `Video` that `getInternalVideo`
 * finds among the block's related entities; each override searches again rather than caching it.
 * Clicks open the player for that video.
 */
package com.galbelix.archibien.app.news.viewmodel

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.model.NewsProvider
import com.galbelix.archibien.app.player.NewVideoPlayerActivity
import com.galbelix.archibien.app.premium.DownloadVideoService
import com.galbelix.archibien.app.video.actions.ClickDownloadVideo
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.network.oembed.OEmbedRequester
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.common.viewmodel.CellCardVM
import io.reactivex.rxkotlin.addTo

class NewsVideoVM : CellCardVM<TextBlock>() {
    var urlLiveData = MutableLiveData<String>()
    var htmlLiveData = MutableLiveData<String>()
    val margin = 40
    var screenSizeDpi = 0
    val isInternal: LiveData<Boolean>

    init {
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        // Embed width in dp, computed once at construction from the system display. Division is
        // truncated before the margin is subtracted: 1080 px at density 2.625 gives 411, minus 40
        // gives 371.
        screenSizeDpi = (displayMetrics.widthPixels / displayMetrics.density).toInt() - margin
        // True only when the block's provider equals the internal provider type; it updates
        // whenever `data` changes.
        isInternal = data.map { it.provider == NewsProvider.INTERNAL.type }
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickVideo -> {
                {
                    // The video id passed here is null when the action's `LiveData` holds no
                    // video.
                    NewVideoPlayerActivity.openMe(
                        action.context,
                        action.video.value?.internalId,
                        R.string.dfp_ad_unit_newspage_article,
                    )
                }
            }

            else -> super.getHandler(action)
        }
    }

    private fun callFacebookOembed() {
        // Only URLs containing "/videos/" trigger a request; other Facebook URLs leave both
        // `LiveData` values unchanged.
        data.value?.url?.takeIf { it.contains("/videos/") }?.let {
            OEmbedRequester.getFacebookVideo(it, screenSizeDpi, "FACEBOOK_APP_ID|FACEBOOK_CLIENT_TOKEN")
                .subscribe(
                    { info ->
                        urlLiveData.value = info.providerUrl
                        htmlLiveData.value = info.html
                    },
                    {
                    },
                )
                .addTo(compositeDisposable)
        }
    }

    private fun callYoutubeOEmbed() {
        data.value?.url?.let {
            // Rewrites embed links to watch links before the request, e.g. ".../embed/abc" becomes
            // ".../watch?v=abc".
            val time = if (it.contains("/embed/")) it.replace("/embed/", "/watch?v=") else it
            OEmbedRequester.getYoutube(time, screenSizeDpi)
                .subscribe(
                    { info ->
                        urlLiveData.value = info.providerUrl
                        htmlLiveData.value = info.html
                    },
                    {
                    },
                )
                .addTo(compositeDisposable)
        }
    }

    private fun callDailymotionOEmbed() {
        data.value?.url?.let {
            OEmbedRequester.getDailymotion(it, screenSizeDpi)
                .subscribe(
                    { info ->
                        urlLiveData.value = info.providerUrl
                        htmlLiveData.value = info.html
                    },
                    {
                    },
                )
                .addTo(compositeDisposable)
        }
    }

    private fun callVimeoOEmbed() {
        data.value?.url?.let {
            OEmbedRequester.getVimeo(it, screenSizeDpi)
                .subscribe(
                    { info ->
                        urlLiveData.value = info.providerUrl
                        htmlLiveData.value = info.html
                    },
                    {
                    },
                )
                .addTo(compositeDisposable)
        }
    }

    private fun handleSocialEmbed() {
        // Non-video blocks make no request, and neither do providers that match no branch.
        // `INTERNAL` and `FRANCETV` are listed but also make none.
        if (data.value?.type == TextBlockType.VIDEO.type) {
            when (data.value?.provider) {
                NewsProvider.FACEBOOK.type -> callFacebookOembed()
                NewsProvider.YOUTUBE.type -> callYoutubeOEmbed()
                NewsProvider.DAILYMOTION.type -> callDailymotionOEmbed()
                NewsProvider.VIMEO.type -> callVimeoOEmbed()
                NewsProvider.INTERNAL.type -> {
                    // Do nothing
                }

                NewsProvider.FRANCETV.type -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Matches the text after the last '.' of an entity id against the text after the first '-' of
     * the block's `videoId`. For example, "x.video.42" matches "yt-42". A `videoId` without '-' is
     * compared whole, and a null `videoId` matches nothing. `News` entities are skipped, only the
     * first match counts, and it yields null if that match is not a `Video`.
     */
    fun getInternalVideo(data: TextBlock?): Video? {
        data?.relatedEntities?.let {
            it.filterNotNull().filter { entity ->
                entity !is News &&
                    entity.internalId.substringAfterLast('.') == data.videoId?.substringAfter('-')
            }.getOrNull(0)?.let { entity ->
                return entity as? Video
            }
        }
        return null
    }

    /**
     * Gives no click action when no internal video is found, unlike `clickOnCell`, which always
     * builds a `ClickVideo`, possibly holding null.
     */
    override fun updateCellClickAction(): Action? = getInternalVideo(dataValue)?.let { ClickVideo(MutableLiveData(it)) }

    override fun clickOnCell(): ClickVideo {
        return ClickVideo(MutableLiveData(getInternalVideo(dataValue)))
    }

    override fun image(data: TextBlock): String? {
        return getInternalVideo(data)?.snapshot?.url
    }

    override fun downloadIcon(data: TextBlock): Drawable? {
        return getInternalVideo(data)?.let {
            getDrawable(DownloadVideoService.getDownloadDrawableResState(it))
        }
    }

    override fun downloadClickAction(): ClickDownloadVideo {
        return ClickDownloadVideo(MutableLiveData(getInternalVideo(dataValue)))
    }

    /**
     * Every block reports itself as playable, whether or not an internal video was found.
     */
    override fun isPlayable(data: TextBlock) = true

    override fun imageLeftLabel(data: TextBlock): String? {
        // The label appears only for sponsored videos; otherwise it is null.
        return getInternalVideo(data)?.takeIf { it.isSponsored }?.let {
            context.getString(R.string.emergence_source_title)
        }
    }

    override fun imageRightLabel(data: TextBlock): String? {
        // No duration means no right label.
        return getInternalVideo(data)?.duration?.let {
            ReadableFormat.minuteSecond(it)
        }
    }

    override fun updateBinding(data: TextBlock) {
        super.updateBinding(data)
        // Runs on every rebind, so each binding of a video block issues a fresh oEmbed request.
        handleSocialEmbed()
    }

    override fun firstLine(data: TextBlock) = getInternalVideo(data)?.title

    override fun secondLineLeft(data: TextBlock) = getInternalVideo(data)?.publication?.startsAt?.let {
        ReadableFormat.dayMonthYearDateFormat.format(it)
    }

    override fun secondLineRight(data: TextBlock): String? {
        // A missing video or missing stats counts as 0 views, so a plural string is still produced
        // for the zero quantity.
        val views = getInternalVideo(data)?.stats?.metric?.starts ?: 0
        return context.resources.getQuantityString(
            R.plurals.cell_card_views_count,
            views,
            ReadableFormat.numberFormat.format(views),
        )
    }
}
