/*
 * Shows a URL in a WebView with JavaScript on, driven by WebViewVM. The URL comes from intent
 * extras, written either by the companion starters or by handleDeeplink, and is handed to
 * vm.updateBinding on first creation. The VM's click events become back, forward, reload or an
 * outside browser intent. A WebViewClient tags a GA4 "external_click" event when a finished page
 * is the IMAX or Dolby Cinema URL. The WebView's pause, resume and destroy follow the activity's
 * own.
 */
package com.galbelix.archibien.common.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.galbelix.archibien.R
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.deeplink.DestinationInfo
import com.galbelix.archibien.base.extensions.retrieveVM
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.base.util.CmpHelper
import com.galbelix.archibien.databinding.PageWebviewBinding
import com.galbelix.archibien.old.data.DataManager

open class WebViewActivity : CoordinatorActivity<PageWebviewBinding>() {
    /**
     * The flag comes from the extras written by attachIfDisplayCMP in the companion starters.
     */
    override val canDisplayCMPInActivity: Boolean = BundleManager().from(this).extractIfDisplayCMP()

    override fun handleDeeplink(destinationInfo: DestinationInfo) {
        super.handleDeeplink(destinationInfo)
        val queryParams = destinationInfo.params
        // Writing the url parameter into this activity's intent lets onCreate's extractUrl find it
        // in the same way as a normal start.
        BundleManager().attachUrl(queryParams["url"]).into(intent)
        // Only the presence of the key matters here, not its value.
        if (queryParams.containsKey("displayCmp"))
            CmpHelper.displayCMPIfNeeded(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCoordinatorContentView(R.layout.page_webview)

        binding.webView.settings.javaScriptEnabled = true
        // The layout's LiveData bindings only update while a lifecycle owner is set.
        binding.lifecycleOwner = this

        val vm = retrieveVM(WebViewVM::class)

        // Each SingleLiveEvent reaches its observer once per call, so a click runs its WebView
        // action only once.
        vm.clickBackEvent.observe(this) { binding.webView.goBack() }
        vm.clickNextEvent.observe(this) { binding.webView.goForward() }
        vm.clickOpenInBrowserEvent.observe(this) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(vm.url.value)))
        }
        vm.clickRefreshEvent.observe(this) { binding.webView.reload() }

        binding.vm = vm

        // This is read once and captured by the client below, so every tagged page carries the
        // same value.
        val theaterEquipment = BundleManager().from(this).extractTheaterEquipment()

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // This is an exact string match, so a URL that differs only by a redirect or a
                // trailing slash is not tagged.
                if (url == getString(R.string.imax_url)
                    || url == DataManager.dolbyCinemaUrl
                ) {
                    TaggingModule().tag(
                        GA4Tagger(
                            "external_click",
                            bundleOf().apply {
                                // When the extra is absent, the event is sent with an empty
                                // bundle.
                                theaterEquipment?.let {
                                    putString("theater_equipment", theaterEquipment)
                                }
                            },
                            type = GA4Tagger.GA4TaggerType.EVENT
                        )
                    )
                }
            }
        }

        // This is null only on first creation, so the URL is not pushed again after recreation.
        if (savedInstanceState == null) {
            // Url from the intent extras (also set by handleDeeplink)
            val url = BundleManager().from(this).extractUrl() ?: ""
            // A missing extra becomes an empty string rather than null.
            vm.updateBinding(url)
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super so that it is released while the binding is still
        // in place.
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        binding.webView.onResume()
        super.onResume()
    }

    companion object {
        /**
         * This differs from startActivityWithoutCMP only in the CMP flag it writes.
         */
        fun startActivity(context: Context, url: String, theaterEquipment: String? = null) {
            Intent(context, WebViewActivity::class.java).apply {
                BundleManager()
                    .attachUrl(url = url)
                    .attachIfDisplayCMP(withCMP = true)
                    .attachTheaterEquipment(theaterEquipment)
                    .into(intent = this)
                context.startActivity(this)
            }
        }
        fun startActivityWithoutCMP(context: Context, url: String, theaterEquipment: String? = null) {
            Intent(context, WebViewActivity::class.java).apply {
                BundleManager()
                    .attachUrl(url = url)
                    .attachIfDisplayCMP(withCMP = false)
                    .attachTheaterEquipment(theaterEquipment)
                    .into(intent = this)
                context.startActivity(this)
            }
        }
    }
}
