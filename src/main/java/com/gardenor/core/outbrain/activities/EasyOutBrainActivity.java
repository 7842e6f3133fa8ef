package com.gardenor.core.outbrain.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.gardenor.core.coordinator.activities.EasyCoordinatorActivity;
import com.gardenor.core.coordinator.models.EasyToolbarParams;
import com.gardenor.core.outbrain.fragments.EasyOutBrainFragment;

/**
 * {@link EasyCoordinatorActivity} used to show {@link EasyOutBrainFragment} and ease the implementation.
 */
public class EasyOutBrainActivity extends EasyCoordinatorActivity {

    /**
     * These keys are shared by addExtra and createToolbarParams and must stay identical in both.
     */
    public static final String EASY_TITLE = "easy_uri_title";
    public static final String EASY_URL_KEY = "easy_url_key";

    public static void addExtra(Intent intent, @NonNull String url, String title) {
        // An empty or null title is not stored, so the toolbar keeps its default title.
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(EASY_TITLE, title);
        }
        // The url is always stored, even when no title is given.
        intent.putExtra(EASY_URL_KEY, url);
    }

    /**
     * Method to open EasyOutbrainActivity
     *
     * @param ctx   Context calling the method
     * @param url   Url used for OutBrain
     * @param title Title to use in Toolbar
     */
    public static void openMe(@NonNull final Context ctx, @NonNull final String url, String title) {
        // No new-task flag is set, so ctx is expected to be an Activity.
        Intent intent = new Intent(ctx, EasyOutBrainActivity.class);
        addExtra(intent, url, title);
        ctx.startActivity(intent);
    }

    //region====================================================================================
    //=  CONFIG
    //=====================================================================================


    /**
     * Active home as up in up navigation mode
     */
    public void activateHomeAsUp() {
        // No-op when no action bar has been set.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Method called to instanciate a fragment to display as content.
     */
    @Override
    public Fragment getContentFragment() {
        return EasyOutBrainFragment.getInstance();
    }

    /**
     * Method called to get {@link EasyToolbarParams} that will be used to config the Toolbar
     */
    @Override
    public EasyToolbarParams createToolbarParams() {
        EasyToolbarParams params = new EasyToolbarParams();
        // Without the extra, params.title keeps its default value.
        if (getIntent().hasExtra(EASY_TITLE)) {
            params.title = getIntent().getStringExtra(EASY_TITLE);
        }
        // The toolbar stays fixed instead of collapsing on scroll.
        params.isCollapsing = false;
        return params;
    }
    //endregion

    //region====================================================================================
    //=  LIFECYCLE
    //=====================================================================================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate and before activateHomeAsUp. Otherwise getSupportActionBar
        // returns null and the up arrow is never shown.
        setSupportActionBar(getEasyToolbar());
        activateHomeAsUp();
    }
    //endregion

    //region====================================================================================
    //=  MENU
    //=====================================================================================

    /**
     * Called on menu item pressed when using Up Navigation mode.
     */
    public void onHomeAsUpClicked() {
        // From API 21 this finish plays the exit transition first; older versions fall back to
        // back navigation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here; returning true consumes the event.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onHomeAsUpClicked();
                return true;

        }

        // Every other item goes to the parent activity's handling.
        return super.onOptionsItemSelected(item);
    }
    //endregion

}
