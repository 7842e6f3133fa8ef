/*
 * Opens a showtime details screen for a code. All openMe overloads end in the four-argument one,
 * which stores the code, the selected tab index and a text in the intent. onCreate sets up the
 * toolbar and updates a view counter once per creation, while onStart tags the screen each time it
 * becomes visible.
 */
package com.galbelix.androidapp.tablet.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.archibien.base.network.login.MACLoginManager;

public class TheaterMovieShowtimeActivity extends BaseActivity {

    public static void openMe(Context context, String code) {
        // Default values: tab 0 and an empty text.
        openMe(context, code, 0, "");
    }

    public static void openMe(Context context, MainBean value) {
        openMe(context, value, "");
    }

    public static void openMe(Context context, MainBean value, String text) {
        openMe(context, value, 0, text);
    }

    public static void openMe(Context context, MainBean value, int selectedTab, String text) {
        // Uses the bean's code, so value must not be null.
        openMe(context, value.getCode(), selectedTab, text);
    }

    public static void openMe(Context context, String code, boolean isAnonymous) {
        // Opens tab 1 only for an anonymous request from a user who is not logged in. For example,
        // isAnonymous true with a logged-in user still gives tab 0.
        openMe(context, code, (isAnonymous && !MACLoginManager.isLoggedIn()) ? 1 : 0, "");

    }

    public static void openMe(Context context, String code, int selectedTab, String text) {
        Intent ii = new Intent();
        ii.setClass(context, TheaterMovieShowtimeActivity.class);
        ii.putExtra("INTENT_MODEL_ID", code);
        ii.putExtra("SELECTED_ITEM", selectedTab);
        ii.putExtra("INTENT_TEXT", text);
        context.startActivity(ii);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theater_movie_showtime);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_ab_back_mtrl_am_alpha);
        LocalyticsTagManager.getInstance().updateCounterView("Showtime details");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, unlike the counter update
        // in onCreate.
        LocalyticsTagManager.getInstance().tagScreen("Showtime details");
    }
}
