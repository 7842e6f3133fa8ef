/*
 * A ChoiceDialogFragment for picking among QualitySource options. newInstance stores the quality
 * array and selected index in the arguments bundle. The optional view model is set as a plain
 * property, so only the bundle survives the fragment being recreated.
 */
package com.gardenor.core.player

import androidx.core.os.bundleOf
import com.gardenor.core.player.model.QualitySource
import com.gardenor.core.player.vm.QualityViewModel

class QualityDialogFragment : ChoiceDialogFragment<QualitySource, QualityViewModel>() {
    override var viewModel: QualityViewModel? = null

    companion object {
        fun newInstance(qualities: Array<out QualitySource?>, selectedIndex : Int, vm : QualityViewModel? = null): QualityDialogFragment {
            return QualityDialogFragment().apply {
                // The keys "qualities" and "selectedIndex" must match what the base fragment reads
                // back.
                arguments = bundleOf("qualities" to qualities, "selectedIndex" to selectedIndex)
                viewModel = vm
            }
        }
    }
}
