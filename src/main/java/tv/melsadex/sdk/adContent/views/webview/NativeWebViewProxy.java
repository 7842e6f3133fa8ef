package tv.melsadex.sdk.adContent.views.webview;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import tv.melsadex.sdk.publisher.MelsadexConfiguration;
import tv.melsadex.sdk.publisher.MelsadexObservableWebView;
import tv.melsadex.sdk.publisher.MelsadexWebViewClientListener;

/**
 * Bridge between the publisher page and the native ad view: a script in the page keeps an empty
 * block (the placeholder) where the ad goes and reports its place in CSS pixels.
 */
public class NativeWebViewProxy implements MelsadexJavascriptInterface, MelsadexWebViewClientListener, MelsadexObservableWebView.OnScrollChangedCallback {
    public static final String JS_NAME = "MelsadexNative";
    // Page side: a div after the selected element (default: the middle paragraph).
    private static final String SCRIPT = "(function(){if(window.melsadex)return;var n=window." + JS_NAME + ",p=null,sel=null,mh=0,r=1.7778,ex=0,open=false;"
            + "function size(){var w=p.parentNode?p.parentNode.clientWidth:window.innerWidth,h=Math.round(w/r)+ex;if(mh>0&&h>mh)h=mh;return h;}"
            + "function report(){if(!p)return;var b=p.getBoundingClientRect();n.placeholderUpdated(Math.round(b.left+window.scrollX),Math.round(b.top+window.scrollY),Math.round(b.width),Math.round(b.height));}"
            + "window.melsadex={setSelector:function(s){sel=s;},setMaxHeight:function(h){mh=h;},setRatio:function(q,e){if(q>0)r=q;ex=e;if(open){p.style.height=size()+'px';}report();},"
            + "insert:function(){var t=sel?document.querySelector(sel):null;if(!t){var ps=document.getElementsByTagName('p');t=ps.length?ps[Math.floor(ps.length/2)]:null;}"
            + "if(!t){n.noSlotAvailable();return;}p=document.createElement('div');p.style.cssText='width:100%;height:0;overflow:hidden;transition:height 0s';t.parentNode.insertBefore(p,t.nextSibling);report();},"
            + "update:function(e){ex=e;if(open)p.style.height=size()+'px';report();},"
            + "show:function(d){if(!p)return;open=true;p.style.transition='height '+d+'ms';p.style.height=size()+'px';setTimeout(report,d);},"
            + "hide:function(d){if(!p)return;open=false;p.style.transition='height '+d+'ms';p.style.height='0';setTimeout(report,d);},"
            + "remove:function(){if(p&&p.parentNode)p.parentNode.removeChild(p);p=null;open=false;}};"
            + "window.addEventListener('resize',report);n.jsReady();})();";

    @Nullable
    private WebView webView;
    @Nullable
    private final MelsadexConfiguration configuration;
    @Nullable
    private final WebViewClient client;
    @Nullable
    private NativeViewProxyListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int lastLeft;
    private int lastTop;

    public NativeWebViewProxy(@Nullable WebView webView, View hostView, @Nullable MelsadexConfiguration configuration, @Nullable WebViewClient client) {
        this.webView = webView;
        this.configuration = configuration;
        this.client = client;
    }

    public void setProxyListener(@Nullable NativeViewProxyListener listener) {
        this.listener = listener;
    }

    /** Hooks the proxy on the web view and puts the script in the page. */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void setup() {
        if (webView == null) {
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, JS_NAME);
        webView.setWebViewClient(new MelsadexWebViewClient(this, client));
        if (webView instanceof MelsadexObservableWebView) {
            ((MelsadexObservableWebView) webView).setOnScrollChangedCallback(this);
        }
        run(SCRIPT);
    }

    public void setSelector(String selector) {
        run("window.melsadex&&melsadex.setSelector(" + JSONObject.quote(selector) + ")");
    }

    public void setMaxHeight(int maxHeight) {
        run("window.melsadex&&melsadex.setMaxHeight(" + maxHeight + ")");
    }

    public void setRatio(float ratio, int extraHeight) {
        run("window.melsadex&&melsadex.setRatio(" + ratio + "," + extraHeight + ")");
    }

    public void insertPlaceholder() {
        run("window.melsadex&&melsadex.insert()");
    }

    public void updatePlaceholder(int extraHeight) {
        run("window.melsadex&&melsadex.update(" + extraHeight + ")");
    }

    public void showPlaceholder(int durationMs) {
        if (listener != null) {
            listener.onPlaceholderStartShow();
        }
        run("window.melsadex&&melsadex.show(" + durationMs + ")");
    }

    public void hidePlaceholder(int durationMs) {
        if (listener != null) {
            listener.onPlaceholderStartHide();
        }
        run("window.melsadex&&melsadex.hide(" + durationMs + ")");
    }

    public void removePlaceholder() {
        run("window.melsadex&&melsadex.remove()");
    }

    /** Drops the placeholder; the script stays in the page for the next insert. */
    public void reset() {
        removePlaceholder();
    }

    public void clean() {
        removePlaceholder();
        if (webView != null) {
            webView.removeJavascriptInterface(JS_NAME);
            if (webView instanceof MelsadexObservableWebView
                    && ((MelsadexObservableWebView) webView).getOnScrollChangedCallback() == this) {
                ((MelsadexObservableWebView) webView).setOnScrollChangedCallback(null);
            }
            // The publisher's own client gets its web view back unless asked to keep ours.
            if (configuration == null || !configuration.preventWebViewAutoClean) {
                webView.setWebViewClient(client != null ? client : new WebViewClient());
            }
        }
        webView = null;
        listener = null;
    }

    private void run(final String script) {
        final WebView view = webView;
        if (view == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                view.evaluateJavascript(script, null);
            }
        });
    }

    // region page script calls (JavaBridge thread)

    @JavascriptInterface
    @Override
    public void jsReady() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onJsReady();
                }
            }
        });
    }

    @JavascriptInterface
    @Override
    public void placeholderUpdated(final int left, final int top, final int width, final int height) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPlaceholderUpdated(left, top, width, height);
                }
            }
        });
    }

    @JavascriptInterface
    @Override
    public void noSlotAvailable() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNoSlotAvailable();
                }
            }
        });
    }

    // endregion

    // region web view client

    @Override
    public void onPageStarted(WebView view, String url) {
        if (listener != null) {
            listener.onUrlChanged();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        run(SCRIPT);
    }

    @Override
    public void onScaleChanged() {
        if (listener != null) {
            listener.onScaleChanged();
        }
    }

    @Override
    public void shouldOverrideUrlLoading(WebView view, String url) {
        // Nothing to do: a new page is reported by onPageStarted.
    }

    // endregion

    @Override
    public void onScroll(int l, int t) {
        if (listener != null) {
            listener.onWebViewScroll(l, t, lastLeft, lastTop);
        }
        lastLeft = l;
        lastTop = t;
    }
}
