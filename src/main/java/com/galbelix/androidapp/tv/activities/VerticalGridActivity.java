/*
 * Hosts the vertical grid layout for one navigation filter, which openMe passes under the NAV
 * extra; the search key opens SearchActivity.
 */
package com.galbelix.androidapp.tv.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.menufilter.NavigationN1;

public class VerticalGridActivity extends Activity {
    public static final String NAV = "NAVIGATION";

    @Override
    public boolean onSearchRequested() {
        startActivity(new Intent(this, SearchActivity.class));
        return true;
    }

    /**
     * Called by the home screen's show-more card with the filter of the clicked row.
     */
    public static void openMe(Activity context, NavigationN1 nav) {
        Intent intent = new Intent(context, VerticalGridActivity.class);
        intent.putExtra(NAV, nav);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vertical_grid);
    }
}
