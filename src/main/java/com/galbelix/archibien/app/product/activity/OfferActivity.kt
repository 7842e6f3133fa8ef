/*
 * Shows a single product offer inside a coordinator layout. Callers build the launch intent
 * through the companion, which stores the product id, an optional production id and the offer URL
 * as extras. onCreate reads them back, builds an OfferConfig and has an OfferPageViewCompositor
 * create its views. onPostCreate then starts that compositor with the same config, so view
 * creation always comes first.
 */
package com.galbelix.archibien.app.product.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.product.view.OfferPageViewCompositor
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.OfferConfig
import com.galbelix.archibien.databinding.PagerOfferBinding

class OfferActivity: CoordinatorActivity<PagerOfferBinding>() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context, productId: String, offerUrl: String, productionId: String?) {
            context.startActivity(getStartIntent(context, productId, offerUrl, productionId))
        }

        /**
         * productId and offerUrl must be real values, because onCreate unwraps both extras with
         * !!; productionId may be null and is passed through as it is.
         */
        fun getStartIntent(context: Context, productId: String, offerUrl: String, productionId: String?): Intent {
            val intent = Intent(context, OfferActivity::class.java)
            BundleManager()
                .attachProductId(productId)
                .attachProductionId(productionId)
                .attachUrl(offerUrl)
                .into(intent)
            return intent
        }
    }

    lateinit var offerPageView: OfferPageViewCompositor
    lateinit var productId: String
    lateinit var offerUrl: String
    lateinit var offerConfig: OfferConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        val bundleM = BundleManager().from(this)
        // Extras are read before super.onCreate, so these lateinit fields are already set when the
        // base-class setup runs.
        productId = bundleM.extractProductId()!!
        offerUrl = bundleM.extractUrl()!!
        offerConfig = OfferConfig(productId, offerUrl)

        super.onCreate(savedInstanceState)

        setCoordinatorContentView(R.layout.pager_offer)
        setToolbarTitle(getString(R.string.dvd))

        offerPageView = OfferPageViewCompositor(binding, bundleM.extractProductionId())
        offerPageView.createViewStartable(offerConfig)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // offerPageView was assigned in onCreate, which always finishes before onPostCreate, so
        // the lateinit field is set here.
        offerPageView.start(offerConfig)
    }
}
