// Stand-in for the OM SDK (Smart AdServer copy): not served here; only the members the app calls.
package com.iab.omid.library.smartadserver.adsession;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public final class AdSessionContext {
    public final Partner partner;
    public final WebView webView;
    public final String omidJsScriptContent, customReferenceData;
    public final List<VerificationScriptResource> verificationScriptResources;

    private AdSessionContext(Partner partner, WebView webView, String script, List<VerificationScriptResource> resources, String customReferenceData) {
        if (partner == null) throw new IllegalArgumentException("partner is required");
        this.partner = partner;
        this.webView = webView;
        this.omidJsScriptContent = script;
        this.verificationScriptResources = resources == null ? new ArrayList<>() : new ArrayList<>(resources);
        this.customReferenceData = customReferenceData;
    }

    public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView, String customReferenceData) {
        if (webView == null) throw new IllegalArgumentException("web view is required");
        return new AdSessionContext(partner, webView, null, null, customReferenceData);
    }

    public static AdSessionContext createNativeAdSessionContext(Partner partner, String omidJsScriptContent, List<VerificationScriptResource> resources, String customReferenceData) {
        if (omidJsScriptContent == null) throw new IllegalArgumentException("OM SDK JS script content is required");
        return new AdSessionContext(partner, null, omidJsScriptContent, resources, customReferenceData);
    }
}
