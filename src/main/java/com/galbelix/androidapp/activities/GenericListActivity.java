/*
 * Hosts a generic list screen driven by a GenericListConfig carried in the intent. The three entry
 * points differ only in extras. openMe sends the config, plus the origin name and smart ad data
 * when each is present. openGenericListFromPush sends the origin and the config, and
 * openNativeListFromPush sends only the origin. onCreate logs the extras, sets the layout and uses
 * the config's title when a config is present.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.fragments.GenericListConfig;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.gardenor.util.parcel.BundleUtil;

import java.io.Serializable;

/**
 * Generic feed list activity
 */
public class GenericListActivity extends BaseActivity {

    public static final String EXTRA_CONFIG = "extra-generic-config";

    public static final String EXTRA_NAVIGATION_ORIGIN = "extra_navigation_origin";

    public static final String EXTRA_SMART_AD = "extra-smart-ad";

    public static void openMe(Context context, GenericListConfig feedListConfig, @Nullable SmartAdAnswer.SmartAdData adData, NavigationOrigin origin) {
        Intent intent = new Intent(context, GenericListActivity.class);
        intent.putExtra(EXTRA_CONFIG, feedListConfig);
        if(origin != null){
            // The origin is stored as its enum name string, so readers must convert it back with
            // valueOf.
            intent.putExtra(EXTRA_NAVIGATION_ORIGIN,origin.name());
        }
        if(adData != null){
            // The cast selects the Serializable overload of putExtra, so the ad data must be
            // Serializable at runtime or this cast throws ClassCastException.
            intent.putExtra(EXTRA_SMART_AD, (Serializable) adData);
        }
        intent.putExtra("foo",origin != null ? origin.name() : null);
        BundleUtil.printInLogcat(intent.getExtras(),"Bundle print");
        context.startActivity(intent);
    }

    public static void openGenericListFromPush(Context context, NavigationOrigin origin, GenericListConfig feedListConfig){
        Intent intent = new Intent(context, GenericListActivity.class);
        // Unlike openMe, origin is dereferenced without a check here, so it must be non-null.
        intent.putExtra(EXTRA_NAVIGATION_ORIGIN, origin.name());
        intent.putExtra(EXTRA_CONFIG, feedListConfig);
        context.startActivity(intent);
    }

    public static void openNativeListFromPush(Context context, NavigationOrigin origin){
        Intent intent = new Intent(context, GenericListActivity.class);
        intent.putExtra(EXTRA_NAVIGATION_ORIGIN, origin.name());
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        BundleUtil.printInLogcat(getIntent().getExtras(),"Bundle print");
        getIntent().getStringExtra("foo");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic_list);
        Intent data = getIntent();
        // openNativeListFromPush sends no config, so without this check getParcelableExtra would
        // return null and getTitle would throw.
        if(data.hasExtra(EXTRA_CONFIG)){
            GenericListConfig config = data.getParcelableExtra(EXTRA_CONFIG);
            setTitle(config.getTitle());
        }
    }
}
