/*
 * Wraps an Android WebView client so that a web view's callbacks can reach two optional parties: a
 * state listener and an externally supplied WebViewClient. For most callbacks, the external
 * client, when set, replaces the platform default rather than adding to it. A few page and
 * navigation events also notify the listener first: page start and finish, scale change, and the
 * string-based URL override. The attached flag is plain state that other code sets and reads; no
 * callback in this class looks at it.
 */
package tv.melsadex.sdk.adContent.views.webview;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import tv.melsadex.sdk.publisher.MelsadexWebViewClientListener;

/**
 * This class is used as a wrapper to intercept some calls, propagate them to an external WebViewClient, and delegate
 * to the current listener.
 */
public class MelsadexWebViewClient extends WebViewClient {
    private static final String LOG_TAG = "MelsadexWebViewClient";

    /**
     * May be null; every notification to it is guarded, so a null listener only means no state
     * events are reported.
     */
    private MelsadexWebViewClientListener mWebViewStateListener;
    /**
     * May be null; when it is, each forwarding method falls back to the WebViewClient default
     * behaviour.
     */
    private WebViewClient mExternalWebViewClient;
    /**
     * Starts false and changes only through setIsAttached.
     */
    private boolean mIsAttached;

    /**
     * Constructor.
     * @param webViewStateListener A delegate for webView states
     * @param externalWebViewClient A custom webviewClient to extend
     */
    public MelsadexWebViewClient(MelsadexWebViewClientListener webViewStateListener, WebViewClient externalWebViewClient) {
        // Either argument may be null; nothing is validated here.
        super();
        mWebViewStateListener = webViewStateListener;
        mExternalWebViewClient = externalWebViewClient;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // Forward-or-default pattern: with an external client present, the superclass
        // implementation is skipped entirely.
        if (mExternalWebViewClient != null) {
            mExternalWebViewClient.doUpdateVisitedHistory(view, url, isReload);
        } else {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    /**
     * Returns true if the WebViewClient is attached to a parent
     * @return the attached state
     */
    public boolean isAttached() {
        return mIsAttached;
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        if (mExternalWebViewClient != null) {
            mExternalWebViewClient.onFormResubmission(view, dontResend, resend);
        } else {
            super.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // Unlike most callbacks here, the default runs first and the external client is called as
        // well, not instead.
        super.onLoadResource(view, url);
        if (mExternalWebViewClient != null) {
            mExternalWebViewClient.onLoadResource(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Order here is listener, then external client, then the default; the listener sees the
        // finished page before any custom client reacts.
        if (mWebViewStateListener != null) {
            mWebViewStateListener.onPageFinished(view, url);
        }
        if (mExternalWebViewClient != null) {
            mExternalWebViewClient.onPageFinished(view, url);
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The default runs first, then the listener (which is not given the favicon), then the
        // external client.
        super.onPageStarted(view, url, favicon);
        if (mWebViewStateListener != null) {
            mWebViewStateListener.onPageStarted(view, url);
        }
        if (mExternalWebViewClient != null) {
            mExternalWebViewClient.onPageStarted(view, url, favicon);
        }
    }

    @TargetApi(21)
    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        if (mExternalWebViewClient != null) {
            mExternalWebViewClient.onReceivedClientCertRequest(view, request);
        } else {
            super.onReceivedClientCertRequest(view, request);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (mExternalWebViewClient != null) {
            mExternalWebViewClient.onReceivedError(view, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        if (mExternalWebViewClient != null) {
            mExternalWebViewClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @TargetApi(12)
    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        if (mExternalWebViewClient != null) {
            mExternalWebViewClient.onReceivedLoginRequest(view, realm, account, args);
        } else {
            super.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The SSL decision belongs entirely to the external client when one is set; otherwise the
        // WebViewClient default handles the error.
        if (mExternalWebViewClient != null) {
            mExternalWebViewClient.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        // The listener is told only that the scale changed, without the old or new values, and
        // before the external client.
        if (mWebViewStateListener != null) {
            mWebViewStateListener.onScaleChanged();
        }
        if (mExternalWebViewClient != null) {
            mExternalWebViewClient.onScaleChanged(view, oldScale, newScale);
        } else {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Deprecated
    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        if (mExternalWebViewClient != null) {
            mExternalWebViewClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } else {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        if (mExternalWebViewClient != null) {
            mExternalWebViewClient.onUnhandledKeyEvent(view, event);
        } else {
            super.onUnhandledKeyEvent(view, event);
        }
    }

    /**
     * Sets the view to attached
     * @param isAttached the new attached state
     */
    public void setIsAttached(boolean isAttached) {
        mIsAttached = isAttached;
    }

    @TargetApi(11)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (mExternalWebViewClient != null) {
            // The external client's response is returned as is; a null response lets the WebView
            // load the URL itself.
            return mExternalWebViewClient.shouldInterceptRequest(view, url);
        } else {
            return super.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        if (mExternalWebViewClient != null) {
            return mExternalWebViewClient.shouldOverrideKeyEvent(view, event);
        } else {
            return super.shouldOverrideKeyEvent(view, event);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The listener is notified of every legacy URL override, but any value it returns is
        // ignored, so it cannot block navigation.
        if (mWebViewStateListener != null) {
            mWebViewStateListener.shouldOverrideUrlLoading(view, url);
        }
        if (mExternalWebViewClient != null) {
            return mExternalWebViewClient.shouldOverrideUrlLoading(view, url);
        }
        // Returning false with no external client tells the WebView to load the URL itself.
        return false;
    }

    @TargetApi(21)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (mExternalWebViewClient != null) {
            return mExternalWebViewClient.shouldInterceptRequest(view, request);
        } else {
            return super.shouldInterceptRequest(view, request);
        }
    }

    @TargetApi(24)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Unlike the string variant, this request-based override does not notify the listener;
        // only the external client or the default decides.
        if (mExternalWebViewClient != null) {
            return mExternalWebViewClient.shouldOverrideUrlLoading(view, request);
        } else {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
