/*
 * Binding adapters that enable JavaScript and load content into a WebView. setBaseUrl first
 * matches WebView force dark to the app's night mode where the feature is supported, then loads an
 * HTML string against a base URL. setUrl loads a URL directly. A null argument skips loading, but
 * the settings are still applied.
 */
package com.galbelix.archibien.base.extensions

import android.annotation.SuppressLint
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_UNDEFINED
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.webkit.WebView
import androidx.databinding.BindingAdapter
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

/**
 * requireAll means the adapter runs only when both attributes are set in the layout, though either
 * value can still be null at runtime.
 */
@BindingAdapter(value = ["baseUrl", "html"], requireAll = true)
@SuppressLint("SetJavaScriptEnabled")
fun WebView.setBaseUrl(baseUrl: String?, html: String?) {
    settings.javaScriptEnabled = true
    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
        // Only the night bits of uiMode are compared. Night mode forces dark on, and where
        // supported it prefers the page's own dark theme over automatic darkening. Day or
        // undefined mode turns it off.
        when (resources.configuration.uiMode and UI_MODE_NIGHT_MASK) {
            UI_MODE_NIGHT_YES -> {
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                    WebSettingsCompat.setForceDarkStrategy(settings, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING)
                }
            }
            UI_MODE_NIGHT_NO, UI_MODE_NIGHT_UNDEFINED -> {
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF)
            }
        }
    }
    if (baseUrl != null && html != null) {
        // The base URL is what relative links and resources inside the HTML resolve against.
        loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", "")
    }
}

@BindingAdapter("url")
@SuppressLint("SetJavaScriptEnabled")
fun WebView.setUrl(url: String?) {
    settings.javaScriptEnabled = true
    if (url != null) {
        loadUrl(url)
    }
}
