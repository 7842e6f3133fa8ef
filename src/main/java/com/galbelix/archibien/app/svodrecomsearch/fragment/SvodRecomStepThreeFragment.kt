/*
 * Provides the third recommendation step screen. It inflates the step-three binding, hands it to
 * its compositor and takes no configuration.
 */
package com.galbelix.archibien.app.svodrecomsearch.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbelix.archibien.app.svodrecomsearch.view.SvodRecomStepThreeViewCompositor
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.ViewSvodRecommendationStepThreeBinding

class SvodRecomStepThreeFragment : BaseViewFragment<SvodRecomStepThreeViewCompositor, NoConfig>() {

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): SvodRecomStepThreeViewCompositor {
        // With false, the inflated root gets the container's layout params but is not added to it;
        // a null container is allowed.
        val binding = ViewSvodRecommendationStepThreeBinding.inflate(
            inflater,
            container,
            false
        )
        return SvodRecomStepThreeViewCompositor(binding)
    }

    /**
     * NoConfig is built anew on every call.
     */
    override fun getParams() = NoConfig()

}
