/*
 * Hosts a ticketing web page in a fragment. The static openMe overloads pack the URL, title and
 * toolbar flags into the intent, and the booking variant also passes the theater, movie and time
 * and fires a booking tag. Back presses go to the web fragment first. The toolbar gets a close
 * icon, and a branded logo replaces the title for URLs containing GAUMONT_PATHE.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.ticketing.TicketingWebViewFragment;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.theaters.Theater;

import java.io.Serializable;

public class TicketingWebViewActivity extends BaseActivity {

    public static void openMe(Context context, String code, String title) {
        // Shows the toolbar and leaves it not fixed.
        openMe(context, code, title, true, false);
    }

    public static void openMe(Context context, String code, String title, boolean showToolbar, boolean toolbarFixed) {
        Intent intent = new Intent();
        intent.setClass(context, TicketingWebViewActivity.class);
        intent.putExtra("INTENT_URL", code);
        intent.putExtra("INTENT_TITLE", title);
        intent.putExtra(Constants.WEB_SHOW_TOOLBAR, showToolbar);
        intent.putExtra(Constants.WEB_TOOLBAR_FIXED, toolbarFixed);
        context.startActivity(intent);
    }

    /**
     * @param context       The context
     * @param code          The URL to load
     * @param title         The title of the view
     * @param clearHistory  Whether the toolbar is shown
     * @param buyingTheater The theater sent to AC
     * @param movie         The movie to buy
     * @param time          The time of the screening
     * @param toolbarFixed  If you want to show toolbar, you can choose if you want to fix it at its current state
     */
    public static void openMe(Context context, String code, String title, boolean clearHistory, Theater buyingTheater, MovieShowtimes movie, String time, boolean toolbarFixed) {
        // The clearHistory argument is stored under the show-toolbar key, so it controls toolbar
        // visibility.
        Intent intent = new Intent();
        intent.setClass(context, TicketingWebViewActivity.class);
        intent.putExtra("INTENT_URL", code);
        intent.putExtra("INTENT_TITLE", title);
        intent.putExtra("INTENT_MODEL_INSTANCE", buyingTheater);
        intent.putExtra("INTENT_TIME", time);
        // The cast selects the Serializable putExtra overload for the movie.
        intent.putExtra("INTENT_MODEL_INSTANCE_SECOND", (Serializable) movie);
        intent.putExtra(Constants.WEB_SHOW_TOOLBAR, clearHistory);
        intent.putExtra(Constants.WEB_TOOLBAR_FIXED, toolbarFixed);

        // The booking tag is sent only when the context is a FragmentActivity. Other contexts open
        // the page without it.
        if (context instanceof FragmentActivity)
            GoogleAnalyticsTag.tagAVBBooking((FragmentActivity) context, movie);
        context.startActivity(intent);
    }

    /**
     * The URL for gaumont pathe starts with this String
     */
    public static final String GAUMONT_PATHE = "pathegaumont";
    public static final String GAUMONT_PATHE_PRICE_PARAM = "montant";
    public static final String GAUMONT_PATHE_REFERENCE_PARAM = "reference";

    public TicketingWebViewFragment webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_ticketing);
        // May be null if the layout has no such fragment. onBackPressed handles that case.
        webView = (TicketingWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_webview);
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to consume back, for example for web history. When it
        // returns false, or is absent, the activity closes normally.
        if (webView == null || !webView.onBackPressed())
            super.onBackPressed();
    }

    @Override
    public void updateToolbar() {
        super.updateToolbar();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The close icon replaces the default navigation icon that the base class set just before.
        toolbar.setNavigationIcon(R.drawable.bt_close);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("INTENT_URL")) {
            // Matching is a substring check anywhere in the URL, not only at its start.
            String codeOnlyWeb = bundle.getString("INTENT_URL", "");

            if (codeOnlyWeb.contains(GAUMONT_PATHE)) {

                // The white logo needs both premium status and the premium skin. Otherwise the
                // black logo is used.
                if (PremiumManager.isPremium() && DataManager.get().isPremiumSkinOn()) {
                    toolbar.setLogo(R.drawable.logo_white_gaumont_pathe);
                } else {
                    toolbar.setLogo(R.drawable.logo_black_gaumont_pathe);
                }

                // The title is cleared so only the logo shows.
                toolbar.setTitle(null);
            }
        }
    }
}
