/*
 * Shows a dialog for one restaurant that opens its app through a deeplink, opens its mobile
 * website, or sends the user to download the app. getInstance attaches the restaurant's mobile URL
 * and reference to a new fragment through BundleManager, and onCreateView reads them back and
 * wires each button. Taps on the website and download buttons are tagged for analytics first.
 * Which of the open and download buttons shows is rechecked at creation and on every resume.
 */
package com.galbelix.archibien.common.ads.macdo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galbelix.archibien.app.theater.model.Restaurant
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.databinding.DialogFragmentMacDonaldsBinding
import com.gardenor.analytics.ga.Category

class MacDonaldsDialogFragment : DialogFragment() {

    var binding: DialogFragmentMacDonaldsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DialogFragmentMacDonaldsBinding.inflate(inflater, container, false)

        binding?.apply {

            // Reads back the URL and reference that getInstance attached, so the fragment should
            // be built through getInstance.
            val manager = BundleManager().from(this@MacDonaldsDialogFragment)

            seeApplication.setOnClickListener {
                // With no reference attached, the tap does nothing.
                val reference = manager.extractReference() ?: return@setOnClickListener

                // context is null once the fragment is detached, and then no activity is started.
                context?.apply {
                    startActivity(Intent(Intent.ACTION_VIEW, MacDo.getDeeplink(reference)))
                }
            }

            seeMobileSite.setOnClickListener {
                TaggingModule().tag(GATagger(Category.AD, "McDo", "McDo_Website"))

                context?.apply {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(manager.extractUrl())
                        )
                    )
                }
            }

            downloadTheApplication.setOnClickListener {
                TaggingModule().tag(GATagger(Category.AD, "McDo", "McDo_Download"))
                MacDo.goToPlayStore(context)
            }


            cancel.setOnClickListener {
                dismiss()
            }

            // Runs before the view is returned so the first frame already shows the right button.
            refreshVisibility()

        }

        return binding?.root
    }

    private fun refreshVisibility() {

        // Exactly one of the two buttons is visible: open when the app is installed, download
        // otherwise.
        when (MacDo.isMacDoAppInstalled(requireContext())) {
            true -> {
                binding?.downloadTheApplication?.visibility = View.GONE
                binding?.seeApplication?.visibility = View.VISIBLE
            }
            false -> {
                binding?.downloadTheApplication?.visibility = View.VISIBLE
                binding?.seeApplication?.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Rechecked here because the user may install the app from the store and come back, which
        // should swap download for open.
        refreshVisibility()

    }

    companion object {

        fun getInstance(macDo: Restaurant): MacDonaldsDialogFragment {
            val f = MacDonaldsDialogFragment()

            BundleManager()
                .attachUrl(macDo.mobileUrl)
                .attachReference(macDo.reference)
                .into(f)

            return f
        }
    }

}
