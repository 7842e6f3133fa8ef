/*
 * Hosts a layout of VOD products for one season; openMe places the season id, the season model
 * type and the product query type in the intent, and the activity itself only inflates that layout
 * and sets its toolbar as the action bar.
 */
package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidsdk.queries.ProductQueries;
import com.galbelix.androidsdk.utils.MetaModel;

public class SeasonProductsVODActivity extends BaseActivity {
    public static void openMe(Activity activity, String id, ProductQueries.TYPES typeVod) {
        Intent intent = new Intent();
        intent.setClass(activity, SeasonProductsVODActivity.class);
        intent.putExtra("INTENT_MODEL_ID", id);
        intent.putExtra("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.season);
        // The product query type travels under the tab type key.
        intent.putExtra("INTENT_TAB_TYPE", typeVod);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products_season_vod);
        setSupportActionBar(findViewById(R.id.toolbar));
    }

}
