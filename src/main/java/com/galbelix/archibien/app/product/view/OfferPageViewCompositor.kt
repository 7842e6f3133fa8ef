/*
 * Builds the views of a product offer page and its analytics tagging. Each view model gets a
 * SingleConfig that loads the product by params.productId and picks the offer whose URL equals
 * params.url. The same cell view model type fills both the top of the page and a footer added to
 * the hosting coordinator activity. A separate zipped Single joins the page meta info with the
 * product name before the tagger receives it.
 */
package com.galbelix.archibien.app.product.view

import com.galbelix.archibien.app.product.model.Product
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.product.request.ProductQueryWrapper
import com.galbelix.archibien.app.product.viewmodel.OfferDVDCellVM
import com.galbelix.archibien.app.product.viewmodel.OfferDVDDetailsVM
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.OfferConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.FooterOfferBinding
import com.galbelix.archibien.databinding.PagerOfferBinding

import io.reactivex.Single
import io.reactivex.functions.BiFunction

class OfferPageViewCompositor(binding: PagerOfferBinding,
                              val productionID: String? = null)
    : BaseViewCompositor<PagerOfferBinding, OfferConfig>(binding) {

    /**
     * Each call wraps a new product request Single, so every view model gets its own. The product
     * must have offers and one of them must match the URL, or the map step throws and the Single
     * fails.
     */
    fun getOfferConfig(): SingleConfig<ProductOffer> = SingleConfig(
            Requester.product(ProductQueryWrapper(params.productId))
                .map { product: Product ->
                    val offer = product.offers
                        ?.first { offer -> offer.url == params.url }!!
                    ProductOffer(product, offer)
                }
    )

    override fun createViewStartable(params: OfferConfig) {
        super.createViewStartable(params)
        viewCompoManager.setupSingleAware(binding, getOfferConfig())
        viewCompoManager.addStartableVM(OfferDVDCellVM::class, binding.prologueOffer!!, getOfferConfig())
        // addStartableVM returns a general type, so the cast is needed to hand the constructor's
        // productionID to the details view model.
        val detailsVM = viewCompoManager.addStartableVM(OfferDVDDetailsVM::class, binding.detailsOffer!!, getOfferConfig())
        (detailsVM as OfferDVDDetailsVM).productionID = productionID

        val tagger = MetaInfoTagger(ctx) {
            tag(GATagger("%s_DVD_One_Offer"))
            tag(BatchScreenTagger("%s_DVD_One_Offer"))
        }

        // zipWith emits only after both the meta info and the product have loaded; if either
        // fails, the tagger receives that error instead of a value.
        val taggedMetaInfo: Single<MetaInfo> = MetaInfoRequester.metaInfo(productionID)
                .zipWith(
                        Requester.product(ProductQueryWrapper(params.productId)),
                        BiFunction { metaInfo: MetaInfo, product: Product ->

                            // custom dimension 43 carries the product name
                            metaInfo.taggingInfo.ga?.apply {
                                // put runs only when both ga and customDims are non-null; metaInfo
                                // is changed in place and then returned as the zipped result.
                                customDims?.put(43, product.name)
                            }
                            metaInfo
                        }
                )

        viewCompoManager.addStartableView(tagger, SingleConfig(taggedMetaInfo))

        val act = activity
        if (act is CoordinatorActivity<*>) {
            // Inflated with attachToRoot false, so the coordinator layout only supplies layout
            // params; addFooter then attaches the root. This happens only when the host is a
            // CoordinatorActivity.
            val footerBinding = FooterOfferBinding.inflate(ctx.layoutInflater(), act.activityBinding.coordinatorLayout, false)
            viewCompoManager.addStartableVM(OfferDVDCellVM::class, footerBinding, getOfferConfig())
            act.addFooter(footerBinding.root)
        }
    }

}
