/*
 * Hosts a JavaScript-enabled WBCustomWebView in a fragment, with a toolbar of open-externally,
 * back, forward and refresh buttons. onCreateView wires the views and reads the URL and toolbar
 * flags from the activity intent or the fragment arguments. It then installs the chrome and page
 * clients and calls loadUrl. The page client keeps lastUrl and the toolbar state in step with
 * navigation, offers each URL to the onOverrideUrl hook and sends market: links to another app.
 * The chrome client opens lastUrl externally when a page asks for a new window, and the lifecycle
 * callbacks forward pause, resume and destroy to the web view.
 */
package com.galbelix.archibien.old;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.LightingColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galbelix.archibien.R;

public class WebViewFragment extends Fragment implements WBCustomWebView.WBCustomWebViewListener {

    protected String mUrl; // Url of the web view
    protected Bundle mArguments; // Arguments instance
    protected WBCustomWebView webView;
    protected ProgressBar spinner; // Spinner to display on top on loading
    /**
     * Read from WEB_SHOW_TOOLBAR in onCreateView; updateToolbar uses it to choose between VISIBLE
     * and GONE.
     */
    boolean showToolbar = true;
    /**
     * Read from WEB_TOOLBAR_FIXED; when true the web view gets a bottom margin and is not given
     * this fragment as its toolbar listener.
     */
    boolean fixedToolbar = false;
    ImageButton mOpenInNavigator;
    ImageButton mBack;
    ImageButton mNext;
    ImageButton mRefresh;
    RelativeLayout mToolbar;
    /**
     * Guards loadUrl so the same URL is loaded once; onCreateView clears it before its own load.
     */
    protected boolean urlLoaded = false;
    /**
     * Last URL seen by shouldOverrideUrlLoading; onCreateWindow opens it externally.
     */
    private String lastUrl;
    /**
     * Displays the Url
     */
    public void loadUrl() {
        // Needs mUrl set and spinner and webView already found, which onCreateView does before
        // calling here; further calls do nothing while urlLoaded stays true.
        if(mUrl != null && !urlLoaded) {
            urlLoaded = true;
            spinner.setVisibility(View.VISIBLE);
            webView.loadUrl(mUrl);
            webView.setVisibility(View.VISIBLE);
        }
    }

    private boolean launchPlayStore(String urlString){
        return urlString != null &&  urlString.startsWith("market://");
    }

    /**
     * mToolbar, mBack and mNext must already be found by onCreateView. Without a web view the
     * toolbar is hidden but keeps its space. Otherwise showToolbar picks VISIBLE or GONE, and the
     * back and next buttons are marked selected while history allows that move.
     */
    private void updateToolbar(){
        if(webView == null) {
            mToolbar.setVisibility(View.INVISIBLE);
        }else{
            int toolbarVisibility;
            if(showToolbar){
                toolbarVisibility = View.VISIBLE;
            }else{
                toolbarVisibility = View.GONE;
            }
            mToolbar.setVisibility(toolbarVisibility);
            mBack.setSelected(webView.canGoBack());
            mNext.setSelected(webView.canGoForward());
        }
    }

    /**
     * Returns true after stepping back in the web view's history; returns false when there is no
     * web view or no earlier page, leaving back handling to the caller.
     */
    public boolean onBackPressed(){
        if(webView!=null && webView.canGoBack()){
            webView.goBack();
            updateToolbar();
            return true;
        }
        return false;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_webview, container, false);

        webView = (WBCustomWebView) layout.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);

        spinner = (ProgressBar) layout.findViewById(R.id.spinner);
        // LightingColorFilter multiplies each colour channel by the first argument and adds the
        // second; the multiplier's RGB is zero, so every channel becomes 0 plus the yellow
        // resource's channel and the spinner is drawn in that yellow.
        spinner.getIndeterminateDrawable().setColorFilter(new LightingColorFilter(0xFF000000, ContextCompat.getColor(spinner.getContext(), R.color.yellow)));


        //ToolBar
        mToolbar = (RelativeLayout) layout.findViewById(R.id.content_webview_toolbar);
        // Stays hidden until updateToolbar runs, which happens only once a URL has been found.
        mToolbar.setVisibility(View.GONE);

        mOpenInNavigator = (ImageButton) mToolbar.findViewById(R.id.openInNavigator);
        mOpenInNavigator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the current mUrl in whichever app handles ACTION_VIEW; a failure to start
                // one is ignored, so the click does nothing.
                Uri uri = Uri.parse(mUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
        mBack = (ImageButton) mToolbar.findViewById(R.id.back);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView != null) {
                    webView.goBack();
                    // Re-reads canGoBack and canGoForward so the button states follow the move.
                    refreshToolbar(WebViewFragment.this);
                }
            }
        });
        mNext = (ImageButton) mToolbar.findViewById(R.id.next);
        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView != null) {
                    webView.goForward();
                    refreshToolbar(WebViewFragment.this);
                }
            }
        });

        mRefresh = (ImageButton) mToolbar.findViewById(R.id.refresh);
        mRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView != null) {
                    webView.reload();
                    refreshToolbar(WebViewFragment.this);
                }
            }
        });

        // We check if web url is in the parameters if we are singleActivty Else we use the bundle
        if(getActivity().getIntent().getExtras()!=null &&  getActivity().getIntent().getExtras().containsKey("INTENT_URL")){
            mArguments = getActivity().getIntent().getExtras();
        }else {
            mArguments = getArguments();
        }

        String url = null;
        if (mArguments != null) {
            url = mArguments.getString("INTENT_URL");
            mArguments.getString("INTENT_MODEL_INSTANCE");
            // Missing keys fall back to a shown, non-fixed toolbar, the same defaults the
            // three-argument getInstance passes.
            showToolbar = mArguments.getBoolean("WEB_SHOW_TOOLBAR",true);
            fixedToolbar = mArguments.getBoolean("WEB_TOOLBAR_FIXED",false);
        }
        // A non-fixed toolbar registers this fragment as the web view's listener so the
        // WBCustomWebViewListener callbacks reach it. A fixed one instead gets a bottom margin of
        // material_header_height, applied only when the layout params support margins.
        if( !fixedToolbar) {
            webView.toolBarListener = this;
        }
        else
        {
            if( webView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
            {
                ((ViewGroup.MarginLayoutParams)  webView.getLayoutParams()).setMargins(0,0,0,getResources().getDimensionPixelSize(R.dimen.material_header_height));
                webView.requestLayout();
            }
        }

        webView.setWebChromeClient(new WebChromeCustomClient());

        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);

        // With no URL, no page client is set, nothing is loaded and the toolbar stays GONE.
        if (url != null) {
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    // The refresh button and the spinner swap places: the spinner shows while a
                    // page loads and the refresh button once it finishes.
                    mRefresh.setVisibility(View.VISIBLE);
                    spinner.setVisibility(View.GONE);
                    refreshToolbar(WebViewFragment.this);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    mRefresh.setVisibility(View.GONE);
                    spinner.setVisibility(View.VISIBLE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView wv, String url) {
                    boolean isAlreadyProcessed = false;
                    Log.d("WEBAPP", " URL override =" + url);
                    if (url != null) {
                        refreshToolbar(WebViewFragment.this);
                        setLastUrl(WebViewFragment.this, url);
                        isAlreadyProcessed = onOverrideUrl(wv, url);
                        if (!isAlreadyProcessed) {
                            if (callLaunchPlayStore(WebViewFragment.this, url)) {
                                try {
                                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                    isAlreadyProcessed = true;
                                } catch (ActivityNotFoundException ex) {
                                    // NTH : could display an error
                                    isAlreadyProcessed = true;
                                }
                            }
                        }
                    }
                    return isAlreadyProcessed;
                }
            });

            updateToolbar();
            // mUrl is set and urlLoaded cleared right before loadUrl, so this URL loads even if an
            // earlier view had loaded one.
            mUrl = url;
            urlLoaded = false;
            loadUrl();
        }

        return layout;
    }

    @Override
    public void onDestroy() {
        // Releases the web view before the fragment finishes its own destruction.
        if (webView != null) {
            webView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (webView != null) {
            // Forwards the fragment's pause, and below its resume, to the web view so its own work
            // pauses and restarts with the fragment.
            webView.onPause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }

        super.onResume();
    }

    /**
     * Called for every non-null URL before the market: check. Returning true marks the URL handled
     * and skips both that check and the WebView's own loading, while the default declines every
     * URL.
     */
    public boolean onOverrideUrl(WebView webview, String url){
        return false;
    }

    public void onScrollChanged(int l, int t, int oldl, int oldt) {

    }

    /**
     * The fragment is set as the web view's listener only when the toolbar is not fixed; these
     * swipe callbacks do nothing here.
     */
    @Override
    public void onSwipeBottomToTop() {

    }

    @Override
    public void onSwipeTopToBottom() {

    }

    // region -- Instance--
    /**
     * Creates a ticketing web view fragment with the given arguments.
     *
     * @param context the context.
     * @return A fragment holding the given arguments.
     */
    public static WebViewFragment getInstance(Context context, Bundle arguments) {
        // The bundle is read back in onCreateView under the INTENT_URL, WEB_SHOW_TOOLBAR and
        // WEB_TOOLBAR_FIXED keys.
        TicketingWebViewFragment fragment = new TicketingWebViewFragment();

        fragment.setArguments(arguments);

        return fragment;
    }

    public static WebViewFragment getInstance(Context context,String urlString,String title,boolean showToolbar,boolean fixedToolbar){
        TicketingWebViewFragment fragment = new TicketingWebViewFragment();

        // Packs the values under the keys onCreateView reads, with the title under INTENT_TITLE.
        Bundle args = new Bundle();
        args.putString("INTENT_URL", urlString);
        args.putString("INTENT_TITLE", title);
        args.putBoolean("WEB_SHOW_TOOLBAR",showToolbar);
        args.putBoolean("WEB_TOOLBAR_FIXED",fixedToolbar);

        fragment.setArguments(args);

        return fragment;
    }

    public static WebViewFragment getInstance(Context context,String urlString,String title){

        // Defaults to a visible toolbar that is not fixed.
        return getInstance(context, urlString, title, true, false);
    }

    // endregion -- Instance --

    public class WebChromeCustomClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 percent progress, the web view's click handling is triggered.
            if (newProgress == 100 && view!=null) {
                view.performClick();
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
            // Rather than building a new window, opens the last overridden URL in an external app,
            // ignoring any error in starting it; returning false tells the WebView that no window
            // was created.
            try {
                if(getLastUrl(WebViewFragment.this)!=null) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getLastUrl(WebViewFragment.this))));
                }
            }
            catch (Exception e)
            { }
            return false;
        }

    }

    /**
     * These static helpers reach the private lastUrl, launchPlayStore and updateToolbar of a given
     * fragment, and the buttons and clients call them with WebViewFragment.this.
     */
    public static void setLastUrl(WebViewFragment webViewFragment,String lasturl){
        webViewFragment.lastUrl = lasturl;
    }

    public static String getLastUrl(WebViewFragment webViewFragment){
        return webViewFragment.lastUrl;
    }

    public static boolean callLaunchPlayStore(WebViewFragment webViewFragment, String urlString){
        return webViewFragment.launchPlayStore(urlString);
    }
    public static void refreshToolbar(WebViewFragment webViewFragment){
        webViewFragment.updateToolbar();
    }
}
