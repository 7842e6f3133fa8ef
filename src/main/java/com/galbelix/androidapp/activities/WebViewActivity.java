/*
 * Opens a URL either as an in-app deep link or in a web view screen. openMe sends URLs with the
 * two custom schemes to DeepLinkingManager and starts this activity for all others, passing the
 * URL, title and toolbar flags as extras. onCreate keeps the WebViewFragment from the layout so
 * that back presses reach it first.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.application.DeepLinkingManager;
import com.galbelix.androidapp.fragments.WebViewFragment;
import com.galbelix.androidapp.utils.Constants;

public class WebViewActivity extends BaseActivity {

    public WebViewFragment webView;

    public static void openMe(Context context, String url, String title) {
        // The short form shows the toolbar and does not fix it in place.
        openMe(context, url, title, true, false);
    }

    public static void openMe(Context context, String url, String title, boolean showToolbar, boolean isToolbarFixed) {
        // A null URL opens nothing.
        if (url == null) {
            return;
        }
        // URLs with these schemes go to the deep-link manager, and no web screen is started.
        if(url.startsWith("galbelix://") || url.startsWith("adorocinema://")) {
            DeepLinkingManager.openDeepLinkFromUrl(context, url);
        } else {
            final Intent intent = new Intent();
            intent.setClass(context, WebViewActivity.class);
            intent.putExtra("INTENT_URL", url);
            intent.putExtra("INTENT_TITLE", title);
            intent.putExtra(Constants.WEB_SHOW_TOOLBAR, showToolbar);
            intent.putExtra(Constants.WEB_TOOLBAR_FIXED, isToolbarFixed);
            context.startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the back press first. Default back runs only when it returns false or
        // the fragment was not found.
        if (webView == null || !webView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // The fragment is declared in the layout and looked up by id. It may be null, which
        // onBackPressed allows for.
        webView = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_webview);
    }

}
