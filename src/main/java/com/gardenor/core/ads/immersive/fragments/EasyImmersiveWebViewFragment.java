package com.gardenor.core.ads.immersive.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.gardenor.core.R;
import com.gardenor.core.ads.immersive.model.Skin;
import com.gardenor.core.ads.immersive.widgets.EasyScrollAwareWebView;

import java.util.Collections;
import java.util.Map;

public class EasyImmersiveWebViewFragment
        extends EasyImmersiveChildFragment
        implements EasyScrollAwareWebView.OnScrollListener {

    public static final String TAG = "ImmersiveWebViewFrag";
    public static final String OPEN_OUTSIDE_PREFIX = "out://";

    public static final String URL = "uri";

    public static EasyImmersiveWebViewFragment newInstance(int adId, Skin skin, int position, String url) {
        Bundle args = getBundle(adId, skin, position);

        args.putString(URL, url);

        EasyImmersiveWebViewFragment fragment = new EasyImmersiveWebViewFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public EasyScrollAwareWebView mWebview;
    public MenuItem mBackMenuItem;
    /**
     * Set true by the first onPageFinished and never reset.
     */
    public boolean mLoaded;

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.easy_fragment_immersive_webview, container, false);
        Toolbar toolbar = root.findViewById(R.id.easy_toolbar);
        toolbar.setBackgroundColor(mSkin.getBackgroundColor());

        final String toLoad = getArguments().getString(URL);

        mWebview = root.findViewById(R.id.easy_webview);
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // The first load sets mLoaded, also when it finishes under another URL after a
                // redirect, so onVisible does not load it again.
                // Once the page previously loaded has been loaded properly, flag the child as ready
                mLoaded = true;
                updateBackMenuItem();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The back item is refreshed both when a page starts and when it finishes, because
                // canGoBack and the original URL change as navigation proceeds.
                updateBackMenuItem();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The older callback carries only a URL, so it is treated as a GET with no headers
                // and passed to the same helper as the request-based callback.
                return shouldOverrideUrlLoading(view, "GET", url == null ? null : Uri.parse(url), Collections.<String, String>emptyMap());
            }

            @TargetApi(24)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request == null ? null : request.getMethod(), request == null ? null : request.getUrl(), request == null ? null : request.getRequestHeaders());
            }

            private boolean shouldOverrideUrlLoading(WebView view, String method, Uri url, Map<String, String> requestHeaders) {
                if ("GET".equalsIgnoreCase(method) && url != null && !TextUtils.isEmpty(url.toString()) && url.toString().startsWith(OPEN_OUTSIDE_PREFIX)) {
                    url = Uri.parse(url.toString().substring(OPEN_OUTSIDE_PREFIX.length()));
                    // A remainder that is not hierarchical, such as "mailto:a@b", skips the
                    // intent.
                    if (url.isHierarchical()) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndNormalize(url);
                            startActivity(intent);
                            return true;
                        } catch (ActivityNotFoundException e) {
                            // No app can open the link: it is logged, and the method falls through
                            // to false.
                            Log.w(TAG, "Unable to open outgoing webpage", e);
                        }
                    }
                }
                return false;
            }

        });
        mWebview.setOnScrollListener(this);
        mWebview.loadUrl(toLoad);

        return root;
    }

    @Override
    public void styleToolbar() {
        super.styleToolbar();

        mToolbar.inflateMenu(R.menu.easy_immersive);

        mBackMenuItem = mToolbar.getMenu().findItem(R.id.easy_webview_back);
        // The icon is white on a "black" skin and black on any other.
        mBackMenuItem.setIcon("black".equalsIgnoreCase(mSkin.getColor()) ? R.drawable.ic_arrow_back_white_24dp : R.drawable.ic_arrow_back_black_24dp);

        // The page callbacks skip the update while mBackMenuItem is null, so the current state is
        // applied here once the item exists.
        updateBackMenuItem();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Only the vertical offset t is passed on.
        onVerticalScrollChanged(t);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a toolbar, no menu listener is set.
        if (mToolbar != null) {
            mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // If there is a page to go back to in the webview, the back icon does that
                    // Else, do nothing
                    if (mWebview != null && mWebview.canGoBack()) {
                        mWebview.goBack();
                        return true;
                    }
                    // false leaves the click unconsumed.
                    return false;
                }

            });
        }
    }

    @Override
    public void onVisible(boolean visible) {
        super.onVisible(visible);

        // mLoaded stays false until the first load finishes, so every show before that retries it.
        if (visible && !mLoaded) {
            // If the child page has yet to be loaded, load it
            // Else, do nothing
            mWebview.loadUrl(getArguments().getString(URL));
        }
    }

    private void updateBackMenuItem() {
        if (mBackMenuItem != null && mWebview != null) {
            // The back item shows only when the WebView's original URL differs from the starting
            // argument and there is history. On the first page, or after returning to it, the item
            // is hidden.
            mBackMenuItem.setVisible(!TextUtils.equals(mWebview.getOriginalUrl(), getArguments().getString(URL)) && mWebview.canGoBack());
        }
    }

}
