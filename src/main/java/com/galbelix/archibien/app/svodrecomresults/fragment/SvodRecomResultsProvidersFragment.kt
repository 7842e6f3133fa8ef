/*
 * Shows a bottom sheet listing the providers of an assigned ProductionOfferConfig, sized to fit
 * them. onCreateDialog builds the dialog and registers setupHeight to run on show, which derives
 * the sheet height from the provider count. onCreateContent inflates the recycler layout, blocks
 * scrolling, and passes config to a SvodRecomResultsProviderListViewCompositor through a
 * ViewCompositorManager. If config is still null at that point, no compositor is started.
 */
package com.galbelix.archibien.app.svodrecomresults.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.svodrecomresults.view.SvodRecomResultsProviderListViewCompositor
import com.galbelix.archibien.base.extensions.getDpFromFloat
import com.galbelix.archibien.base.view.ViewCompositorManager
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.ProductionOfferConfig
import com.galbelix.archibien.common.fragment.RoundedBottomSheetFragment
import com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SvodRecomResultsProvidersFragment : RoundedBottomSheetFragment<ViewRecyclerCommonBinding>() {
    private lateinit var providerListViewCompositor: SvodRecomResultsProviderListViewCompositor

    /**
     * Read both when content is created and when the dialog shows; newInstance leaves it null, so
     * the caller must set it before showing the sheet.
     */
    var config: ProductionOfferConfig? = null
    /**
     * FakeSheetVM declares no members, so the sheet holds no view model state of its own.
     */
    override fun createVM(): RoundedBottomSheetVM<NoConfig> = FakeSheetVM()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateContent() {
        setContentView(R.layout.view_recycler_common)

        val viewCompositorManager = ViewCompositorManager(requireContext(), this, this)

        // Consume all touches so the sheet's scroll view never scrolls
        bottomSheetBinding.scrollView.setOnTouchListener { view, event -> true }
        // Together with the touch listener above, this keeps the list from scrolling, so the
        // height computed in setupHeight has to fit every row.
        binding.recycler.isNestedScrollingEnabled = false

        providerListViewCompositor = SvodRecomResultsProviderListViewCompositor(binding)

        config?.let { viewCompositorManager.addStartableView(providerListViewCompositor, it) }
    }

    private fun setupHeight(bottomSheetDialog: BottomSheetDialog) {
        val sheet = bottomSheetDialog.findViewById<View>(com.gardenor.util.R.id.design_bottom_sheet) as FrameLayout
        val sheetBehavior = BottomSheetBehavior.from(sheet)

        val itemSize = context?.let { it.getDpFromFloat(70f) } ?: 0
        val paddingSize = context?.let { it.getDpFromFloat(30f) } ?: 0

        // Rows times item size plus padding: if getDpFromFloat returns 70 and 30, three providers
        // give 3 × 70 + 30 = 240. With no config or no provider list, only the padding remains,
        // and with no context both terms are 0.
        val computeLayoutWrapHeight = (config?.prod?.svodProviders?.size?.times(itemSize) ?: 0) + paddingSize

        val layoutParams = sheet.layoutParams
        layoutParams?.height = computeLayoutWrapHeight
        sheet.layoutParams = layoutParams
        sheetBehavior.peekHeight = computeLayoutWrapHeight
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Peek height equals the full height and the collapsed state is skipped, so the sheet
        // opens fully expanded and a downward drag hides it instead of stopping halfway.
        sheetBehavior.setSkipCollapsed(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.transparent_black)))
        // The height is set on show, once the dialog's sheet view exists to be looked up.
        dialog.setOnShowListener { setupHeight(it as BottomSheetDialog) }
        dialog.setDismissWithAnimation(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        return dialog
    }

    class FakeSheetVM() : RoundedBottomSheetVM<NoConfig>()

    companion object {
        fun newInstance() = SvodRecomResultsProvidersFragment()
    }
}
