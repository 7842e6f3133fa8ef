/*
 * Shows a Netflix list screen whose title and analytics screen tag depend on a NetflixFilter
 * passed as a Serializable extra under NETFLIX_FILTER_KEY. Both static launchers put the filter in
 * the intent. onCreate reads it back, sets the title and builds the screen tag. onResume then
 * sends that tag each time the screen comes to the foreground.
 */
package com.galbelix.androidapp.activities.netflix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

public class NetflixListActivity extends BaseActivity {

    /**
     * Stays null when the intent has no filter extra or a null one, so onResume then sends no tag.
     */
    public GAScreenTag mGaViewTag;

    public enum NetflixFilter {
        NEWS("netflix"),
        NOW("netflix:now"),
        ORIGINALS("netflix:originals");

        public String value;
        NetflixFilter(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public static String NETFLIX_FILTER_KEY = "NETFLIX_FILTER_KEY";

    public static void openFromPush(Context context, NetflixFilter filter) {
        Intent intent = new Intent();
        intent.setClass(context, NetflixListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(NETFLIX_FILTER_KEY, filter);
        context.startActivity(intent);
    }

    public static void openMe(Context context, NetflixFilter filter) {
        Intent intent = new Intent(context, NetflixListActivity.class);
        intent.putExtra(NETFLIX_FILTER_KEY, filter);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_netflix_list);
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(NETFLIX_FILTER_KEY)) {
            // Enum constants are serialized by name, so the cast yields the same constant instance
            // and the equals checks below match it.
            NetflixFilter filter = (NetflixFilter) getIntent().getExtras().getSerializable(NETFLIX_FILTER_KEY);
            // equals is called on the constant, so a null filter falls through every branch
            // without error and keeps the layout's default title.
            if (NetflixFilter.NEWS.equals(filter)) {
                setTitle(getString(R.string.HOME_NETFLIX_phone_last));
                mGaViewTag = TagManager.ga().screen("Netflix_News").build();
            } else if (NetflixFilter.NOW.equals(filter)) {
                setTitle(getString(R.string.running_on_netflix));
                mGaViewTag = TagManager.ga().screen("Netflix_BroadcastingNow").build();
            } else if (NetflixFilter.ORIGINALS.equals(filter)) {
                setTitle(getString(R.string.HOME_NETFLIX_original));
                mGaViewTag = TagManager.ga().screen("Netflix_Originals").build();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mGaViewTag != null) {
            ACTagManager.tagScreen(mGaViewTag);
        }
    }
}
