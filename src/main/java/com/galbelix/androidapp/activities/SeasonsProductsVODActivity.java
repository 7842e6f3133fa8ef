/*
 * Hosts the VOD products layout for all seasons of a series: openMe records the series id with the
 * series model type and a tab type, and onCreate just inflates the layout and installs its toolbar
 * as the action bar.
 */
package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.blocks.multimedia.BlockProductsHelper;
import com.galbelix.androidsdk.queries.ProductQueries;
import com.galbelix.androidsdk.utils.MetaModel;

public class SeasonsProductsVODActivity extends BaseActivity {

    public static void openMe(Activity activity, String id, BlockProductsHelper.TYPES_PRODUCTS typeVod) {
        Intent intent = new Intent();
        intent.setClass(activity, SeasonsProductsVODActivity.class);
        intent.putExtra("INTENT_MODEL_ID", id);
        intent.putExtra("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.tvserie);
        // The tab type is a ProductQueries value, the same enum SeasonProductsVODActivity puts
        // under this key.
        intent.putExtra("INTENT_TAB_TYPE", ProductQueries.TYPES.vod_svod);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products_seasons_vod);
        setSupportActionBar(findViewById(R.id.toolbar));
    }
}
