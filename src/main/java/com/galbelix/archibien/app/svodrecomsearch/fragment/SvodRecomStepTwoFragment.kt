/*
 * Provides the second recommendation step screen. It inflates the step-two binding, wraps it in
 * its compositor and takes no configuration.
 */
package com.galbelix.archibien.app.svodrecomsearch.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbelix.archibien.app.svodrecomsearch.view.SvodRecomStepTwoViewCompositor
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.ViewSvodRecommendationStepTwoBinding

class SvodRecomStepTwoFragment : BaseViewFragment<SvodRecomStepTwoViewCompositor, NoConfig>() {

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): SvodRecomStepTwoViewCompositor {
        // The root is inflated against the container without being attached to it; container may
        // be null.
        val binding = ViewSvodRecommendationStepTwoBinding.inflate(
            inflater,
            container,
            false
        )
        return SvodRecomStepTwoViewCompositor(binding)
    }

    /**
     * Each call returns a new NoConfig.
     */
    override fun getParams() = NoConfig()

}
