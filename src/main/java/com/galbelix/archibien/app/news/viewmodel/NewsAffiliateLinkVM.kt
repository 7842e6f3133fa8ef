/*
 * Backs an affiliate link button in a news item, tagged the same way as the image card. An
 * impression event is logged when the block loads. On click, the url is opened and a click event
 * is logged, and both events carry newsId.
 */
package com.galbelix.archibien.app.news.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.app.news.actions.ClickNewsAffiliateLink
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.startUri
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.common.model.text.c2cGA4Parameters

class NewsAffiliateLinkVM : BaseAsyncUpdatableVM<TextBlock>() {
    var newsId : String? = null
    /**
     * A click with a null url is ignored. A click before any block has loaded sends the click
     * event with an empty bundle.
     */
    override fun getHandler(action: Action): (() -> Unit)? =
        when (action) {
            is ClickNewsAffiliateLink -> {
                {
                    action.url?.let { url ->
                        action.context.startUri(url)
                        val data = data.value
                        TaggingModule().tag(GA4Tagger("ctc_click", data?.let {
                            it.c2cGA4Parameters(
                                newsId = newsId
                            )
                        } ?: bundleOf(), type = GA4Tagger.GA4TaggerType.EVENT))
                    }
                }
            }
            else -> super.getHandler(action)
        }

    /**
     * Set newsId before this runs, since the impression reads it here.
     */
    override fun startWithData(data: TextBlock) {
        super.startWithData(data)
        TaggingModule().tag(
            GA4Tagger(
                "ctc_position_impression",
                data.c2cGA4Parameters(newsId),
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

    /**
     * CTA_LINK blocks use buttonText, and every other type falls back to oldButtonText.
     */
    val buttonText: LiveData<String?> =
        Transformations.map(data) { if (it.type == TextBlockType.CTA_LINK.type) it.buttonText else it.oldButtonText }
    /**
     * Each new block yields a fresh action that carries that block's url.
     */
    val affiliateLinkClick: LiveData<ClickNewsAffiliateLink> =
        Transformations.map(data) { ClickNewsAffiliateLink(it.url) }
}
