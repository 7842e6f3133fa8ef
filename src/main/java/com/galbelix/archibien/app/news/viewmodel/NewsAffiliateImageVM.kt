/*
 * Backs an affiliate product card inside a news item. A loaded text block feeds LiveData fields
 * for the card's image and text. Loading the block logs an impression event. A click action opens
 * the block's link and logs a click event. Both events are tagged with newsId.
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
import com.galbelix.archibien.common.model.text.c2cGA4Parameters

class NewsAffiliateImageVM : BaseAsyncUpdatableVM<TextBlock>() {

    private val preUrl: String = "https://images.cdn.example"
    var newsId : String? = null

    /**
     * Only ClickNewsAffiliateLink is handled here, and other actions fall through to the parent.
     * When the url is null, the handler does nothing: there is no navigation and no event.
     */
    override fun getHandler(action: Action): (() -> Unit)? =
        when (action) {
            is ClickNewsAffiliateLink -> {
                {
                    action.url?.let { url ->
                        action.context.startUri(url)
                        // If no block has loaded yet, the click event is sent with an empty
                        // bundle.
                        val data = data.value
                        TaggingModule().tag(
                            GA4Tagger(
                                "ctc_click", data?.let {
                                    it.c2cGA4Parameters(newsId = newsId
                                    )
                                } ?: bundleOf(),
                                type = GA4Tagger.GA4TaggerType.EVENT
                            )
                        )
                    }
                }
            }
            else -> super.getHandler(action)
        }

    /**
     * newsId is read at this moment, so it must be set before the data starts for the impression
     * to carry it.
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
     * A null or empty path gives null. Otherwise the path is appended to preUrl, so "/p.jpg"
     * becomes preUrl + "/p.jpg".
     */
    val image: LiveData<String?> =
        Transformations.map(data) { block -> block.mobileImagePath?.takeUnless { it.isEmpty() }?.let { preUrl + it } }
    val affiliateLinkClick: LiveData<ClickNewsAffiliateLink> =
        Transformations.map(data) { ClickNewsAffiliateLink(it.url) }
    val title: LiveData<String?> = Transformations.map(data) { it.title }
    val description: LiveData<String?> = Transformations.map(data) { it.description }
    val price: LiveData<String> = Transformations.map(data) { it.price.toString() }
    val currency: LiveData<String?> = Transformations.map(data) { it.currency }
    val buttonText: LiveData<String?> = Transformations.map(data) { it.buttonText }
    val link: LiveData<String?> = Transformations.map(data) { it.url }
}
