/*
 * Product details screen that inflates its layout and sets the toolbar as action bar. Both openMe
 * overloads copy the given model's code and model type into the intent. They then attach either a
 * single product or a list of products, each under its own key.
 */
package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.product.Product;

import java.util.ArrayList;

public class ProductDetailsActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_details);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
	}

	public static void openMe(Activity activity, MainBean model, Product product) {
		Intent intent = new Intent();
		intent.setClass(activity, ProductDetailsActivity.class);
		intent.putExtra("INTENT_MODEL_PRODUCT", product);
		// model must be non-null, since its code and model type are read here.
		intent.putExtra("INTENT_MODEL_ID", model.getCode());
		intent.putExtra("INTENT_MODEL_TYPE", model.getModelType());
		activity.startActivity(intent);
	}

	public static void openMe(Activity activity, MainBean model, ArrayList<Product> products) {
		Intent intent = new Intent();
		intent.setClass(activity, ProductDetailsActivity.class);
		intent.putExtra("INTENT_MODEL_PRODUCTS", products);
		intent.putExtra("INTENT_MODEL_ID", model.getCode());
		intent.putExtra("INTENT_MODEL_TYPE", model.getModelType());
		// Only the list variant also sends the model's toString() text, as a second id.
		intent.putExtra("INTENT_MODEL_ID_SECOND", model.toString());
		activity.startActivity(intent);
	}

}
