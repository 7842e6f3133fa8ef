/*
 * Products listing screen that inflates its layout and sets the toolbar as action bar. openMe
 * starts it with the model id and type, and maps the block's product kind to the matching
 * ProductQueries tab type.
 */
package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.blocks.multimedia.BlockProductsHelper;
import com.galbelix.androidsdk.queries.ProductQueries;
import com.galbelix.androidsdk.utils.MetaModel;

public class ProductsActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_products);
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
	}

	public static void openMe(Activity activity, String modelId, MetaModel.MODEL_TYPE modelType,
			BlockProductsHelper.TYPES_PRODUCTS typeProduct) {
		Intent intent = new Intent();
		intent.setClass(activity, ProductsActivity.class);
		intent.putExtra("INTENT_MODEL_ID", modelId);
		intent.putExtra("INTENT_MODEL_TYPE", modelType);
		
		// dvd maps to dvd_bluray and vod to vod_svod; any other kind leaves INTENT_TAB_TYPE unset.
		// A null typeProduct throws NullPointerException at the switch.
		switch(typeProduct){
		case dvd:
			intent.putExtra("INTENT_TAB_TYPE", ProductQueries.TYPES.dvd_bluray);
			break;

		case vod:
			intent.putExtra("INTENT_TAB_TYPE", ProductQueries.TYPES.vod_svod);
			break;

		}
		
		
		activity.startActivity(intent);
	}

}
