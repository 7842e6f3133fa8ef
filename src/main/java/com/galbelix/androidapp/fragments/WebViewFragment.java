/*
 * Shows a web page in a WBCustomWebView with an optional toolbar for back, forward, refresh and
 * opening the page in an external browser. onCreateView takes the URL and toolbar flags from the
 * host activity's intent when it carries INTENT_URL, and otherwise from the fragment arguments. It
 * then wires the web clients and loads the page once through loadUrl. Page start and finish
 * callbacks swap the refresh button with a spinner and call updateToolbar to reflect back and
 * forward history. When the toolbar is not fixed, swipes reported by the web view slide it in or
 * out, and lifecycle callbacks pause, resume and destroy the web view.
 */
package com.galbelix.androidapp.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.fragments.ticketing.TicketingWebViewFragment;
import com.galbelix.androidapp.utils.AnimationHelper;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.archibien.old.WBCustomWebView;

public class WebViewFragment extends Fragment implements WBCustomWebView.WBCustomWebViewListener {

  public WBCustomWebView webView;
  public Bundle mArguments;

  /**
   * mUrl is the page given to loadUrl and to the browser button; lastUrl is the latest URL seen in
   * shouldOverrideUrlLoading and is reused when the page asks for a new window.
   */
  public String mUrl;
  public String lastUrl;

  /**
   * These defaults match the fallbacks read from the arguments. showToolbar decides whether
   * updateToolbar shows the toolbar, and fixedToolbar reserves room for it instead of letting
   * swipes hide it.
   */
  public boolean showToolbar = true;
  public boolean fixedToolbar = false;

  public RelativeLayout mToolbar;
  public AnimationHelper mAnimationHelper;
  public ProgressBar spinner;

  //NAVIGATION BAR BUTTONS
  public ImageButton mOpenInNavigator;
  public ImageButton mBack;
  public ImageButton mNext;
  public ImageButton mRefresh;


  /**
   * Defaults to a shown toolbar that is not fixed, so swipes can hide it.
   */
  public static WebViewFragment getInstance(Context context, String url, String title) {
    return getInstance(context, url, title, true, false);
  }

  public static WebViewFragment getInstance(Context context, String url, String title, boolean showToolbar, boolean fixedToolbar) {
    // The instance returned is a TicketingWebViewFragment. URL and title travel in the arguments
    // under INTENT_URL and INTENT_TITLE.
    WebViewFragment fragment = new TicketingWebViewFragment();

    Bundle arguments = new Bundle();
    arguments.putString("INTENT_URL", url);
    arguments.putString("INTENT_TITLE", title);
    arguments.putBoolean(Constants.WEB_SHOW_TOOLBAR, showToolbar);
    arguments.putBoolean(Constants.WEB_TOOLBAR_FIXED, fixedToolbar);
    fragment.setArguments(arguments);

    return fragment;
  }

  /**
   * The bundle is used as given, so it needs the same keys as the other factory for onCreateView
   * to find a URL and flags.
   */
  public static WebViewFragment getInstance(Context context, Bundle bundle) {
    WebViewFragment fragment = new TicketingWebViewFragment();
    fragment.setArguments(bundle);
    return fragment;
  }


  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(
        R.layout.fragment_webview, container, false);

    webView = (WBCustomWebView) v.findViewById(R.id.webview);

    //Enable javascript on the webview
    webView.getSettings().setJavaScriptEnabled(true);

    spinner = (ProgressBar) v.findViewById(R.id.spinner);
    ViewHelper.paintProgressBar(spinner);

    mToolbar = (RelativeLayout) v.findViewById(R.id.content_webview_toolbar);
    // Stays hidden until the first updateToolbar call further down.
    mToolbar.setVisibility(View.GONE);
    mAnimationHelper = new AnimationHelper(getActivity(), mToolbar);

    mOpenInNavigator = (ImageButton) mToolbar.findViewById(R.id.openInNavigator);
    mOpenInNavigator.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opens mUrl, the URL first loaded, rather than the page now shown; a failure to start the
        // browser is ignored.
        Uri webPage = Uri.parse(mUrl);

        Intent browser = new Intent(Intent.ACTION_VIEW, webPage);

        //Encapsulate by try/catch to prevent app from crashing
        try {
          //Launch intent
          startActivity(browser);
        } catch (Exception e) {

        }
      }

    });

    mBack = (ImageButton) mToolbar.findViewById(R.id.back);
    mBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (webView != null) {
          webView.goBack();
          updateToolbar();
        }
      }
    });
    mNext = (ImageButton) mToolbar.findViewById(R.id.next);
    mNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (webView != null) {
          webView.goForward();
          updateToolbar();
        }
      }
    });
    mRefresh = (ImageButton) mToolbar.findViewById(R.id.refresh);
    mRefresh.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (webView != null) {
          webView.reload();
          updateToolbar();
        }
      }
    });

    // The host activity's extras take priority only when they contain INTENT_URL; otherwise the
    // arguments set by getInstance are used.
    mArguments = getActivity().getIntent().getExtras() != null && getActivity().getIntent().getExtras().containsKey("INTENT_URL")
        ? getActivity().getIntent().getExtras()
        : getArguments();

    String url = null;

    if (mArguments != null) {
      url = mArguments.getString("INTENT_URL");
      mArguments.getString("INTENT_MODEL_INSTANCE");
      // Missing keys fall back to a shown toolbar that is not fixed.
      showToolbar = mArguments.getBoolean(Constants.WEB_SHOW_TOOLBAR, true);
      fixedToolbar = mArguments.getBoolean(Constants.WEB_TOOLBAR_FIXED, false);
    }

    // A floating toolbar receives swipe events through toolBarListener. A fixed one gets no
    // swipes, and the web view is given a margin equal to the toolbar height.
    if (!fixedToolbar) {
      webView.toolBarListener = this;
    } else {
      int margin = getResources().getDimensionPixelSize(R.dimen.webview_toolbar_height);
      ViewHelper.setMargins(webView, 0, 0, 0, margin);
    }

    webView.setWebChromeClient(new WebChromeCustomClient());

    //Instantiates the javascript option
    WebSettings webSettings = webView.getSettings();

    final String charset = "utf-8";
    webSettings.setDefaultTextEncodingName(charset);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setPluginState(WebSettings.PluginState.ON);

    // Without a URL, no web view client is set and nothing is loaded.
    if (url != null) {
      //Creates a webviewclient
      webView.setWebViewClient(new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
          mRefresh.setVisibility(View.VISIBLE);
          spinner.setVisibility(View.GONE);
          updateToolbar();
          super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
          super.onPageStarted(view, url, favicon);
          mRefresh.setVisibility(View.GONE);
          spinner.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
          // Returning false lets the web view load the URL itself; true means the URL was handled
          // here.
          boolean res = false;

          Log.d("GALBELIX", " URL override =" + url);

          if (url != null) {
            //Change toolbar states
            updateToolbar();

            lastUrl = url;
            // Subclasses may claim a URL through onOverrideUrl; here it returns false, so the
            // checks continue.
            if (onOverrideUrl(view, url)) {
              return true;
            }

            if (launchPlayStore(url)) {
              try {
                Intent defaultIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));

                getActivity().startActivity(defaultIntent);
                res = true;
              } catch (ActivityNotFoundException e) {
                res = true;
              }
            }
          }
          return res;
        }
      });

      // urlLoaded is reset so that loadUrl loads the page for this newly created view.
      updateToolbar();
      mUrl = url;
      urlLoaded = false;
      loadUrl();
    }

    return v;
  }

  /**
   * Hook for subclasses: returning true stops the web view from loading url.
   */
  public boolean onOverrideUrl(WebView view, String url) {
    return false;
  }

  private boolean launchPlayStore(String url) {
    return url != null && url.startsWith("market://");
  }

  public class WebChromeCustomClient extends WebChromeClient {

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog,
                                  boolean isUserGesture, Message resultMsg) {
      // A request for a new window opens lastUrl externally, and returning false tells the web
      // view that no window was created.
      try {
        if (lastUrl != null) {
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(lastUrl)));
        }
      } catch (Exception e) {
      }
      return false;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      if (newProgress == 100 && view != null) {
        //Simulates a click once the page is fully loaded
        view.performClick();
      }
      super.onProgressChanged(view, newProgress);
    }
  }

  /**
   * The web view is destroyed before the fragment; pause and resume below are forwarded the same
   * way, so the page stops while the fragment is paused.
   */
  @Override
  public void onDestroy() {
    if (webView != null) {
      webView.destroy();
    }
    super.onDestroy();
  }


  @Override
  public void onPause() {
    if (webView != null) {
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

  public void loadUrl() {
    // urlLoaded makes this load at most once per created view. Later calls do nothing.
    if (mUrl != null && !urlLoaded) {
      urlLoaded = true;
      // The spinner shown here is hidden again by onPageFinished.
      spinner.setVisibility(View.VISIBLE);
      webView.loadUrl(mUrl);
      webView.setVisibility(View.VISIBLE);
    }
  }

  public boolean urlLoaded = false;

  /**
   * Returns true when the caller should run its default back handling, and false when the web view
   * stepped back in its own history instead.
   */
  public boolean onBackPressed() {
    boolean callSuper = true;
    if (webView != null && webView.canGoBack()) {
      callSuper = false;
      webView.goBack();
      updateToolbar();
    }
    return callSuper;
  }

  private void updateToolbar() {
    if (webView != null) {
      // Back and next use the selected state, not the enabled state, to show whether history
      // allows moving.
      int visibility = showToolbar ? View.VISIBLE : View.GONE;
      mToolbar.setVisibility(visibility);

      mBack.setSelected(webView.canGoBack());
      mNext.setSelected(webView.canGoForward());
    } else {
      mToolbar.setVisibility(View.INVISIBLE);
    }

  }

  public void onScrollChanged(int l, int t, int oldl, int oldt) {
  }

  @Override
  public void onSwipeBottomToTop() {
    // Swiping up slides the toolbar out by its own height and swiping down brings it back; the
    // shown code only registers this listener when the toolbar is not fixed.
    mAnimationHelper.hideWithTranslationY(mToolbar.getHeight(), false);
  }

  @Override
  public void onSwipeTopToBottom() {
    mAnimationHelper.showWithTranslationY(mToolbar.getHeight(), false);
  }


}
