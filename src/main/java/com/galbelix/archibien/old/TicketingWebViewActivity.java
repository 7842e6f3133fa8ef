/*
 * Hosts the ticketing web fragment from activity_webview_ticketing and lets it handle back presses
 * first. openMe starts the activity with the page URL, the title and two toolbar flags as intent
 * extras. It uses the same keys that TicketingWebViewFragment.getInstance puts in its arguments.
 */
package com.galbelix.archibien.old;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galbelix.archibien.R;

public class TicketingWebViewActivity extends AppCompatActivity {

    /**
     * TicketingWebViewFragment matches these strings against URL text to spot PDF tickets and read
     * the price and reference query parameters.
     */
    public static final String GAUMONT_PATHE = "pathegaumont";
    public static final String GAUMONT_PATHE_PRICE_PARAM = "montant";
    public static final String GAUMONT_PATHE_REFERENCE_PARAM = "reference";

    private TicketingWebViewFragment webView;

    public static void openMe(final Context context, final String url, final String title) {
        // By default the toolbar is shown and is not fixed.
        openMe(context, url, title, true, false);
    }

    public static void openMe(final Context context, final String url, final String title, final boolean showToolbar,
                              final boolean isToolbarFixed) {
        final Intent myIntent = new Intent();
        myIntent.setClass(context, TicketingWebViewActivity.class);
        myIntent.putExtra("INTENT_URL", url);
        myIntent.putExtra("INTENT_TITLE", title);
        myIntent.putExtra("WEB_SHOW_TOOLBAR", showToolbar);
        myIntent.putExtra("WEB_TOOLBAR_FIXED", isToolbarFixed);
        context.startActivity(myIntent);
    }

    @Override
    public void onBackPressed() {
        // The fragment consumes the press when its onBackPressed returns true. Otherwise, or when
        // no fragment was found, the activity handles the press normally.
        if (this.webView == null || !this.webView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_ticketing);
        // The lookup runs after setContentView, which inflates the fragment, and the cast fails if
        // that id holds another fragment type.
        this.webView = ((TicketingWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_webview));
    }
}
