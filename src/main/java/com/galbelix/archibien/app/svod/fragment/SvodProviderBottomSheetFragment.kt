/*
 * Shows a bottom sheet listing a production's provider redirect entries. onCreateDialog builds a
 * cancelable BottomSheetDialog with the transparent_black background and, each time it is shown,
 * sizes the sheet from config's provider count. onCreateContent builds the redirect list
 * compositor from fromFooter, prod and shouldUseSpecificCustomerUrl, and registers it with a
 * ViewCompositorManager only when config is set. These fields are read during creation, so the
 * caller assigns them right after newInstance and before showing.
 */
package com.galbelix.archibien.app.svod.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.svod.view.SvodProviderRedirectListViewCompositor
import com.galbelix.archibien.base.extensions.getDpFromFloat
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.view.ViewCompositorManager
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.ProductionOfferConfig
import com.galbelix.archibien.common.fragment.RoundedBottomSheetFragment
import com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SvodProviderBottomSheetFragment : RoundedBottomSheetFragment<ViewRecyclerCommonBinding>() {

    /**
     * The VM takes NoConfig; the data for this sheet comes from config and prod instead.
     */
    override fun createVM(): RoundedBottomSheetVM<NoConfig> = FakeSheetVM()

    private lateinit var providerRedirectListViewCompositor: SvodProviderRedirectListViewCompositor
    var config: ProductionOfferConfig? = null
    var shouldUseSpecificCustomerUrl = false

    var fromAffiMovies = false
    var fromAffiSeries = false
    var fromFooter = false
    var prod: Production? = null

    // Sizes the sheet to fit one row per provider plus a fixed extra height
    private fun setupHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheetInternal =
            bottomSheetDialog.findViewById<FrameLayout>(com.gardenor.util.R.id.design_bottom_sheet)!!
        val sheetBehavior = BottomSheetBehavior.from(bottomSheetInternal)
        // If the fragment has no context, both sizes fall back to 0, giving a zero-height sheet.
        val oneProvHeight = context?.getDpFromFloat(70f) ?: 0
        val peakHeight = context?.getDpFromFloat(30f) ?: 0
        // With bestPackProvidersOnly true and 3 best-pack providers, the list is 3 × the 70f row
        // height; the total adds the 30f extra, both converted by getDpFromFloat.
        val listHeight = if (config?.bestPackProvidersOnly == true) {
            (config?.prod?.bestPackProviders?.size ?: 0) * oneProvHeight
        } else {
            (config?.prod?.svodProviders?.size ?: 0) * oneProvHeight
        }
        val newHeight = listHeight + peakHeight
        bottomSheetInternal.layoutParams?.apply { height = newHeight }
        // Setting layoutParams again makes the view request a layout so the new height takes
        // effect.
        bottomSheetInternal.layoutParams = bottomSheetInternal.layoutParams
        // Making peek height equal to the full height, starting expanded and skipping the
        // collapsed state makes the sheet open at full size and hide without stopping halfway.
        sheetBehavior.peekHeight = newHeight
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        sheetBehavior.skipCollapsed = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateContent() {
        setContentView(R.layout.view_recycler_common)
        val navCompositorManager = ViewCompositorManager(requireContext(), this, this)
        // Consume all touches so the enclosing scroll view does not scroll
        bottomSheetBinding.scrollView.setOnTouchListener { _, _ -> true }
        // Nested scrolling is off because the sheet is already sized to fit every row.
        binding.recycler.isNestedScrollingEnabled = false
        providerRedirectListViewCompositor = SvodProviderRedirectListViewCompositor(
            binding,
            fromFooter,
            prod,
            shouldUseSpecificCustomerUrl,
        ).also {
            // Without a config the compositor is created but never added to the manager.
            config?.let { offerConfig ->
                navCompositorManager.addStartableView(it, offerConfig)
            }
        }
    }

    /**
     * Adds nothing to RoundedBottomSheetVM; it only fills the VM type createVM needs.
     */
    class FakeSheetVM : RoundedBottomSheetVM<NoConfig>()

    companion object {
        fun newInstance(): SvodProviderBottomSheetFragment {
            return SvodProviderBottomSheetFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.let { window ->
            window.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(requireContext(), R.color.transparent_black)),
            )
        }

        // setupHeight runs on each show, reading config at that moment.
        dialog.setOnShowListener { dialogParam -> setupHeight(dialogParam as BottomSheetDialog) }

        // Back press and a touch outside the sheet both cancel it, and the dismissal is animated.
        dialog.setDismissWithAnimation(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        return dialog
    }
}
