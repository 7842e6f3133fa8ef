/*
 * Binds one ad's values onto a provider's views and hands the result to a delegate. Subclasses
 * supply the ad values, the provider and the delegate. bindAdView fills each slot the provider has
 * and hides views whose value is null or empty. It then sets the delegate as click listener,
 * detaches the root from any previous parent and lets the delegate wrap it. hit and destroy only
 * forward to the delegate.
 */
package com.gardenor.core.ads.easy.nativead

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntDef
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.MediaView

abstract class EasyNativeAdWrapper<AdType, ViewProvider : EasyNativeAdViewProvider> constructor(
    val context: Context,
    val ad: AdType
) {
    /**
     * Defaults to MEDIA, so unless overridden the MediaView is shown and the cover ImageView
     * hidden.
     */
    @CoverType
    open val coverType: Int = EasyNativeAdWrapper.MEDIA

    /**
     * Declared var, so the provider can be replaced after construction; later bindAdView calls use
     * the new one.
     */
    abstract var adViewProvider: ViewProvider

    abstract val adViewWrapperDelegate: Delegate<AdType, ViewProvider, *>

    abstract val title: String?
    abstract val sponsorMention: String?
    abstract val subtitle: String?
    abstract val description: String?
    abstract val coverUrl: String?
    abstract val logoUrl: String?
    abstract val callToAction: String?

    open fun bindCover(imageView: ImageView?, mediaView: MediaView?, coverUrl: String?, @CoverType coverType: Int) {
        // The URL is kept only for IMAGE; for MEDIA or NONE it becomes null, which hides the
        // ImageView. With NONE both cover views end up hidden.
        bindImageView(imageView, coverUrl.takeIf { coverType == EasyNativeAdWrapper.IMAGE })
        mediaView?.setVisible(coverType == EasyNativeAdWrapper.MEDIA)
    }

    open fun bindTitle(textView: TextView, title: String?) {
        bindTextView(textView, title)
    }

    open fun bindSponsorMention(textView: TextView, sponsorMention: String?) {
        bindTextView(textView, sponsorMention)
    }

    open fun bindSubtitle(textView: TextView, subtitle: String?) {
        bindTextView(textView, subtitle)
    }

    open fun bindDescription(textView: TextView, description: String?) {
        bindTextView(textView, description)
    }

    open fun bindCallToAction(textView: TextView, callToAction: String?) {
        bindTextView(textView, callToAction)
    }

    open fun bindImageView(imageView: ImageView?, url: String?) {
        // TextUtils.isEmpty treats null and "" alike, so a missing URL hides the view; a null view
        // with a URL does nothing.
        if (TextUtils.isEmpty(url)) {
            imageView?.visibility = View.GONE
        } else if (imageView != null) {
            imageView.visibility = View.VISIBLE
            Glide.with(context)
                .load(url)
                .into(imageView)
        }
    }

    open fun bindTextView(textView: TextView, text: String?) {
        // Null or empty text hides the view instead of leaving a blank gap.
        if (TextUtils.isEmpty(text)) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = text
        }
    }

    open fun bindLogo(imageView: ImageView, logoUrl: String?) {
        bindImageView(imageView, logoUrl)
    }

    fun bindAdView(): View {
        adViewProvider.sponsorMention?.let { bindSponsorMention(it, sponsorMention) }
        adViewProvider.title?.let { bindTitle(it, title) }
        adViewProvider.subtitle?.let { bindSubtitle(it, subtitle) }
        // Called even when both cover views are null, since bindCover handles null views itself.
        bindCover(adViewProvider.cover, adViewProvider.media, coverUrl, coverType)
        adViewProvider.logo?.let { bindLogo(it, logoUrl) }
        adViewProvider.description?.let { bindDescription(it, description) }
        adViewProvider.callToAction?.let { bindCallToAction(it, callToAction) }
        adViewProvider.view.setOnClickListener(adViewWrapperDelegate)
        // Adding a view that still has a parent throws, so the root is detached first and can be
        // bound and added again.
        cleanupView(adViewProvider.view)
        return adViewWrapperDelegate.wrapView(adViewProvider.view)
    }

    private fun cleanupView(adView: View) {
        val parent = adView.parent
        // ViewGroup implements ViewManager; any other kind of parent is left alone.
        val parentViewGroup: ViewManager? = if (parent is ViewManager) parent else null
        parentViewGroup?.removeView(adView)
    }

    fun hit() {
        adViewWrapperDelegate.hit()
    }

    fun destroy() {
        adViewWrapperDelegate.destroy()
    }

    private fun View.setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Holds the per-network behaviour: click handling, hit, teardown and optional extra wrapping
     * of the bound view.
     */
    abstract class Delegate<AdType, ViewProvider : EasyNativeAdViewProvider, Wrapper : EasyNativeAdWrapper<AdType, ViewProvider>>(
        val wrapper: Wrapper
    ) : View.OnClickListener {
        abstract fun destroy()
        abstract fun hit()
        /**
         * Default returns the view unchanged; override to place it inside another container.
         */
        open fun wrapView(adView: View): View = adView
    }

    companion object {
        const val IMAGE = 0
        const val MEDIA = 1
        /**
         * Neither image nor media cover is shown.
         */
        const val NONE = -1

        @Retention(AnnotationRetention.RUNTIME)
        @IntDef(IMAGE, MEDIA, NONE)
        annotation class CoverType
    }
}
