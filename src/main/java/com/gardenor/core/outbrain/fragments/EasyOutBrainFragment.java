/*
 * Shows a full-size web page inside the fragment: onCreateView inflates the layout, builds a
 * JavaScript-enabled WebView and inserts it into the container, then onViewCreated loads the URL
 * read from the hosting activity's intent extra "easy_url_key". The inner chrome client watches
 * load progress and hides the progress bar once a page reports 100 percent.
 */
package com.gardenor.core.outbrain.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.gardenor.core.R;
import com.gardenor.core.base.fragments.EasyBaseFragment;

public class EasyOutBrainFragment extends EasyBaseFragment {
    public ProgressBar mProgressBar;
    public WebView mWebView;

    public static EasyOutBrainFragment getInstance() {
        return new EasyOutBrainFragment();
    }

    public WebView getWebView() {
        // Each call returns a new WebView built from the fragment's context; onCreateView is the
        // only caller here and keeps the result in mWebView.
        WebView wv = new WebView(getContext());
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        wv.setWebChromeClient(new OutBrainWebViewClient());
        return wv;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.easy_outbrain_fragment, container, false);
        mProgressBar = parentView.findViewById(R.id.progress_bar);
        mWebView = getWebView();
        ViewGroup root = parentView.findViewById(R.id.easy_simple_fragment_container);
        // Index 0 puts the WebView before the container's existing children, so a stacking
        // container draws the progress bar over it.
        root.addView(mWebView, 0);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWebView.loadUrl(getActivity().getIntent().getStringExtra("easy_url_key"));
    }

    public class OutBrainWebViewClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Only exactly 100 hides the bar; intermediate values leave it visible, and nothing
            // here shows it again for later loads.
            if (newProgress == 100) {
                mProgressBar.setVisibility(View.GONE);
            }
        }
    }
}
