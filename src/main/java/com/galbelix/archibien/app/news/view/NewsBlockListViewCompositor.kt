/*
 * Builds a vertical recycler that lists the content blocks of one news item. The paged view model
 * is chosen by isNewsFolder, and one adapter is registered for each block kind. The class also
 * acts as the SVOD provider button listener that it passes to the adapters. On a click it either
 * opens a provider link directly or asks the hosting NewsPagerActivity to show a providers bottom
 * sheet, depending on how many providers the production lists.
 */
package com.galbelix.archibien.app.news.view

import com.galbelix.archibien.app.news.activity.NewsPagerActivity
import com.galbelix.archibien.app.news.adapter.NewsAffiliateImageAdapter
import com.galbelix.archibien.app.news.adapter.NewsAffiliateLinkAdapter
import com.galbelix.archibien.app.news.adapter.NewsAudioAdapter
import com.galbelix.archibien.app.news.adapter.NewsBlockQuoteAdapter
import com.galbelix.archibien.app.news.adapter.NewsBoxOfficeTableAdapter
import com.galbelix.archibien.app.news.adapter.NewsBulletedListAdapter
import com.galbelix.archibien.app.news.adapter.NewsClub300Adapter
import com.galbelix.archibien.app.news.adapter.NewsDefaultAdapter
import com.galbelix.archibien.app.news.adapter.NewsEntityItemAdapter
import com.galbelix.archibien.app.news.adapter.NewsHeadingAdapter
import com.galbelix.archibien.app.news.adapter.NewsImageAdapter
import com.galbelix.archibien.app.news.adapter.NewsNativeAdsAdapter
import com.galbelix.archibien.app.news.adapter.NewsNumberedListAdapter
import com.galbelix.archibien.app.news.adapter.NewsParagraphAdapter
import com.galbelix.archibien.app.news.adapter.NewsQuizzAdapter
import com.galbelix.archibien.app.news.adapter.NewsSeeMoreAdapter
import com.galbelix.archibien.app.news.adapter.NewsSocialNetworkAdapter
import com.galbelix.archibien.app.news.adapter.NewsVideoAdapter
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.viewmodel.NewsBlockListVM
import com.galbelix.archibien.app.news.viewmodel.NewsFolderBlockListVM
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.svod.adapter.SvodVerticalListAdapter
import com.galbelix.archibien.base.extensions.startUri
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.tagging.batch.BatchAttributeTagger
import com.galbelix.archibien.common.config.SingleNewsBlockConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class NewsBlockListViewCompositor(binding: ViewRecyclerCommonBinding, val isNewsFolder: Boolean) :
    Herve<SingleNewsBlockConfig<News>>(binding),
    SvodVerticalListAdapter.OnProviderBtnClickListener {

    /**
     * Zero providers falls through both branches, so nothing happens: no link is opened and no
     * tagging is done.
     */
    override fun onActionBtnClickListener(productOfferList: List<ProductOffer>, prod: Production) {
        val supportedProviders: List<SvodProvider> = prod.svodProviders
        when {
            supportedProviders.size == 1 -> {
                val providerSupported = supportedProviders.get(0)

                // Keeps only the offers sold by the single provider's company. For example, offers
                // from companies 7 and 9 with a provider whose companyId is 9 leave just the
                // company 9 offers.
                val providerOffer = productOfferList.filter { it.offer.company?.id == providerSupported.companyId }

                val providerLink = if (providerOffer.isEmpty()) {
                    // No offer matches this provider: use its default link
                    providerSupported.defaultLink
                } else {
                    // Use the link of the first matching offer
                    providerOffer.get(0).offer.url
                }

                // A null link skips opening a URI, but the streaming tag below is still sent.
                providerLink?.let {
                    ctx.startUri(it)
                }

                BatchAttributeTagger().tagBatchStreamingCustomData(prod)
            }

            // Needs the host activity to be a NewsPagerActivity; any other host makes this cast
            // throw.
            supportedProviders.size > 1 -> {
                (activity as NewsPagerActivity).openProvidersBottomSheet(productOfferList, prod)
            }
        }
    }

    /**
     * The same adapter set is used for both folder and non-folder news; only the view model class
     * that loads the pages differs.
     */
    override fun composeRecycler(params: SingleNewsBlockConfig<News>) {
        if (isNewsFolder) {
            addRecyclerPageableVM(NewsFolderBlockListVM::class, params)
        } else {
            addRecyclerPageableVM(NewsBlockListVM::class, params)
        }

        addAdapter(NewsHeadingAdapter(this))
        addAdapter(NewsParagraphAdapter(this))
        addAdapter(NewsSocialNetworkAdapter(this))
        addAdapter(NewsVideoAdapter(this))
        addAdapter(NewsQuizzAdapter(this))
        addAdapter(NewsAudioAdapter(this))
        addAdapter(NewsImageAdapter(this))
        addAdapter(NewsBlockQuoteAdapter(this))
        addAdapter(NewsBulletedListAdapter(this))
        addAdapter(NewsNumberedListAdapter())
        addAdapter(NewsSeeMoreAdapter(this))
        addAdapter(NewsBoxOfficeTableAdapter(this))
        // The compositor is passed three times, so it also serves as the provider button listener
        // for entity items.
        addAdapter(NewsEntityItemAdapter(this, this, this))
        addAdapter(NewsNativeAdsAdapter(this))
        // Both affiliate adapters get the internalId of the news wrapped in params.just, so their
        // content can be tied to that news item.
        addAdapter(NewsAffiliateLinkAdapter(this, params.just.internalId))
        addAdapter(NewsAffiliateImageAdapter(this, params.just.internalId))
        addAdapter(NewsDefaultAdapter(this))
        addAdapter(NewsClub300Adapter(this))

        // Uses the base default column count and decoration, so this list lays out like the other
        // recyclers that share those defaults.
        setLayoutManager(VerticalLayoutManager(getDefaultColumnsCount()))
        addDecoration(getDefaultDecoration())
    }
}
