package com.galbelix.androidapp.activities.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;

public class NewsActivity extends BaseActivity {

    /**
     * Lets a view hosted in this activity consume a back press before the activity handles it.
     */
    public interface OnBackPressedListener {
        /**
         *
         * @return true if you intercept the event, false otherwise
         */
        boolean onBackPressed();
    }

    /**
     * Holds at most one listener, and each registration replaces the previous one.
     */
    public OnBackPressedListener mOnBackPressedListener;

    /**
     * Static method for launching the {@link NewsActivity} according to the specified news id
     *
     * @param context      A valid Context to start the activity from
     * @param modelId      Identifier of the requested news instance
     * @param fromDeeplink The navigation origin
     */
    public static void openMe(Context context, String modelId, NavigationOrigin fromDeeplink) {
        Intent intent = new Intent();
        intent.setClass(context, NewsActivity.class);
        intent.putExtra("INTENT_ORIGIN", fromDeeplink);
        intent.putExtra("INTENT_MODEL_ID", modelId);
        // Only this overload sets the model type. The instance overload sends the bean without a
        // type.
        intent.putExtra("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.news);
        context.startActivity(intent);
    }

    /**
     * Static method for launching the {@link NewsActivity} for the given news instance
     *
     * @param context      A valid Context to start the activity from
     * @param pNewsInstance The requested news instance
     */
    public static void openMe(Context context, MainBean pNewsInstance, NavigationOrigin fromDeeplink) {
        Intent intent = new Intent();
        intent.setClass(context, NewsActivity.class);
        intent.putExtra("INTENT_ORIGIN", fromDeeplink);
        intent.putExtra("INTENT_MODEL_INSTANCE", pNewsInstance);
        context.startActivity(intent);
    }

    /////////////////////////////////////////////////////////////////////
    //                          LIFECYCLE METHODS
    /////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        mToolbar.setNavigationIcon(R.drawable.ic_ab_back_mtrl_am_alpha);
        LocalyticsTagManager.getInstance().updateCounterView("News details");
    }

    /**
     * Passing null stops the interception, and the default back handling applies again.
     */
    public void onViewRequestingBackNavigation(OnBackPressedListener pView) {
        mOnBackPressedListener = pView;
    }

    @Override
    public void onBackPressed() {
        // The listener is asked first. Normal back navigation runs only when no listener is set or
        // the listener returns false.
        if (mOnBackPressedListener != null &&
                mOnBackPressedListener.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onBackClicked() {
        // This only records an analytics event. It does not navigate anywhere.
        TagManager.loca().event("News Details Back").tag();
    }
}
