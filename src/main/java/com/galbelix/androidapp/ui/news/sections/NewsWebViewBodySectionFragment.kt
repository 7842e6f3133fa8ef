/*
 * Shows a news article body in two web views and keeps them in step with the fragment lifecycle
 * and with its visibility. The article and the view model come from the parent fragment, which
 * must implement NewsDataInterface. When the user isn't premium and the parent implements
 * ParallaxInstancier, the parent's parallax banner is placed in the ads container. onPause and
 * onResume pause and resume both web views and the banner, and updateWebViewState does the same
 * for the web views when the parent reports a visibility change.
 */
package com.galbelix.androidapp.ui.news.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.galbelix.androidapp.R
import com.galbelix.androidapp.databinding.FragmentNewsWebviewBodyBinding
import com.galbelix.androidapp.mvvm.AbstractSectionFragment
import com.galbelix.androidapp.mvvm.BaseViewModel
import com.galbelix.androidapp.premium.PremiumManager
import com.galbelix.androidapp.ui.news.interfaces.NewsDataInterface
import com.galbelix.androidapp.ui.news.viewmodel.NewsWebViewBodyVM
import com.galbelix.androidsdk.model.news.News
import com.gardenor.core.ads.parallax.EasyParallaxBannerView

class NewsWebViewBodySectionFragment : AbstractSectionFragment()  {
    override fun tag() {

    }

    companion object {
        fun newInstance(): NewsWebViewBodySectionFragment {
            return NewsWebViewBodySectionFragment()
        }
    }

    var binding : FragmentNewsWebviewBodyBinding? = null
    var parallaxBannerView: EasyParallaxBannerView? = null
    var news: News? = null
    var adsContainer: FrameLayout? = null

    override fun getBaseViewModel(): BaseViewModel? {
        return binding?.viewModel
    }


    /**
     * Each part is checked on its own, so a missing part doesn't stop the other from pausing.
     */
    private fun pauseWebView() {
        if (binding != null && binding?.webViewFirstPart != null) {
            this.binding!!.webViewFirstPart.onPause()
        }
        if (binding != null && binding?.webViewSecondPart != null) {
            this.binding!!.webViewSecondPart.onPause()
        }
    }

    private fun resumeWebView() {
        if (binding != null && binding?.webViewFirstPart != null) {
            this.binding!!.webViewFirstPart.onResume()
        }
        if (binding != null && binding?.webViewSecondPart != null) {
            this.binding!!.webViewSecondPart.onResume()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_webview_body, container, false)
        // The cast fails at runtime if there is no parent fragment or it doesn't implement
        // NewsDataInterface.
        news = (parentFragment as NewsDataInterface).news
        // Both web views are tagged with the article's hash code, or null when there is no
        // article.
        binding?.webViewFirstPart?.tag = news?.hashCode()
        binding?.webViewSecondPart?.tag = news?.hashCode()
        adsContainer = binding?.adsContainer
        val ctx = context
        // Without an attached context no view model is set, so getBaseViewModel keeps returning
        // null.
        if (ctx != null) {
            binding?.viewModel = NewsWebViewBodyVM.build(ctx, (parentFragment as NewsDataInterface).news)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        parallaxBannerView?.destroy()
    }

    override fun onPause() {
        super.onPause()
        pauseWebView()
        parallaxBannerView?.pause()
    }

    override fun onResume() {
        super.onResume()
        resumeWebView()
        // The banner is resumed only while the fragment is visible, so a hidden section leaves its
        // ad paused.
        if(isVisible) parallaxBannerView?.resume()
    }

    interface ParallaxInstancier {
        fun getParallaxInstance() : EasyParallaxBannerView?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!PremiumManager.isPremium()) {
            if (parentFragment is ParallaxInstancier) {
                // The banner instance comes from the parent; this fragment adds it to its own
                // container, activates it and destroys it in onDestroyView.
                parallaxBannerView = (parentFragment as ParallaxInstancier).getParallaxInstance()
                adsContainer?.addView(parallaxBannerView)
                parallaxBannerView?.activate()
            }
        }
    }

    fun updateWebViewState(isVisibleToUser: Boolean) {
        if(isVisibleToUser){
            parallaxBannerView?.activate()
            resumeWebView()
        }else{
            // The banner is not paused here, only in onPause.
            pauseWebView()
        }
    }
}
