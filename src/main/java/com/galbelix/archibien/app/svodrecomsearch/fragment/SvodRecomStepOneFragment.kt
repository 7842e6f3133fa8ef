/*
 * Provides the first recommendation step screen by inflating its layout binding and wrapping it in
 * a view compositor, with no configuration parameters.
 */
package com.galbelix.archibien.app.svodrecomsearch.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbelix.archibien.app.svodrecomsearch.view.SvodRecomStepOneViewCompositor
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.ViewSvodRecommendationStepOneBinding

class SvodRecomStepOneFragment : BaseViewFragment<SvodRecomStepOneViewCompositor, NoConfig>() {

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): SvodRecomStepOneViewCompositor {
        // Passing false takes layout params from the container but leaves the root unattached;
        // container may be null.
        val binding = ViewSvodRecommendationStepOneBinding.inflate(
            inflater,
            container,
            false
        )
        return SvodRecomStepOneViewCompositor(binding)
    }

    /**
     * A fresh NoConfig is returned on each call.
     */
    override fun getParams() = NoConfig()

}
