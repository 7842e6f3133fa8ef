/*
 * Hosts the person detail screen. The launch helpers put either a person code or a serialized
 * MainBean into the intent. On creation the screen sets up its toolbar and counts a view for
 * analytics. It then may show the premium modal, and after that may show a billboard keyed by the
 * person's code.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.ads.lottie.Billboards;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;

/**
 * Star page
 */
public class StarActivity extends BaseActivity {

    /**
     * Takes the person code from the launching intent, preferring the plain code extra and falling
     * back to the code of a serialized MainBean. The billboard is skipped when neither gives a
     * non-empty code, for example when the instance extra holds some other type.
     */
    private void displayCannes2017BillboardIfNeeded() {
        Intent i = getIntent();
        String personCode = null;
        if (i.hasExtra("INTENT_MODEL_ID")) {
            personCode = getIntent().getStringExtra("INTENT_MODEL_ID");
        } else if (i.hasExtra("INTENT_MODEL_INSTANCE")
                && i.getSerializableExtra("INTENT_MODEL_INSTANCE") instanceof MainBean) {
            personCode = ((MainBean) i.getSerializableExtra("INTENT_MODEL_INSTANCE")).getCode();
        }

        if (!TextUtils.isEmpty(personCode)) {
            Billboards.displayIfNeededFrom(this, MetaModel.MODEL_TYPE.person, personCode);
        }
    }

    /**
     * Open page
     */
    public static void openMe(Context from, String code, NavigationOrigin origin) {
        Intent starIntent = new Intent();
        starIntent.setClass(from, StarActivity.class);
        starIntent.putExtra("INTENT_MODEL_ID", code);
        starIntent.putExtra("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.person);
        starIntent.putExtra("INTENT_ORIGIN", origin);
        // NEW_TASK lets this overload start the screen from a non-activity context; the MainBean
        // overload sets no flags.
        starIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(starIntent);
    }

    /**
     * Open page
     */
    public static void openMe(Context from, MainBean star, NavigationOrigin origin) {
        Intent starIntent = new Intent();
        starIntent.setClass(from, StarActivity.class);
        starIntent.putExtra("INTENT_MODEL_INSTANCE", star);
        starIntent.putExtra("INTENT_ORIGIN", origin);
        from.startActivity(starIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star);

        // toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_ab_back_mtrl_am_alpha);
        LocalyticsTagManager.getInstance().updateCounterView("Celebrity details");

        PremiumManager.displayModalIfNeeded(this);

        displayCannes2017BillboardIfNeeded();
    }
}
