/*
 * Applies the app's colour scheme (its "habillage") to the toolbar, the optional sliding tab strip
 * and the status bar. Colours are chosen by priority: the premium skin first, then an active D-Day
 * operation, then the header and font colours from DataManager. The scheme is applied after
 * creation through postCreate and updateToolbar, and again on every resume. That same resume pass
 * also refreshes the interstitial capping on the background ad adapter if it exists. The class
 * also forwards activity results to one optional listener and tracks destruction itself for API
 * levels below 17.
 */
package com.galbelix.androidapp.activities.base;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.HomeActivity;
import com.galbelix.androidapp.ads.ope.DDayOpe;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.tablet.activities.MainDrawerActivity;
import com.galbelix.androidapp.utils.FragmentUtil;
import com.galbelix.androidapp.utils.ToolbarColorHandler;
import com.galbelix.androidapp.view.SlidingTabLayout;
import com.gardenor.core.ads.interstitial.adapters.EasyInterstitialBaseAdapter;

import fr.teltaria.android.application.DeviceData;

import java.util.concurrent.TimeUnit;

/**
 * A base {@link android.app.Activity} supporting {@link Toolbar} and optional navigation
 * drawer.
 * <p/>
 */
public abstract class BaseActivity extends BaseSocialActivity {

    /**
     * Drawables handed to ToolbarColorHandler as the colourable items; any toolbar icon missing
     * from this list is left uncoloured by the skin.
     */
    public static final int[] colorableToolbarDrawables = {R.drawable.ic_ab_back_mtrl_am_alpha,
            R.drawable.ic_menu_share_mtrl_alpha, R.drawable.ic_search_api_mtrl_alpha,
            R.drawable.ic_clear_mtrl_alpha, R.drawable.ic_go_search_api_mtrl_alpha,
            R.drawable.ic_commit_search_api_mtrl_alpha, R.drawable.textfield_default_mtrl_alpha,
            R.drawable.ic_person, R.drawable.profile_btn_titlebar, R.drawable.picto_setting,
            R.drawable.ic_delete, R.drawable.bt_close, R.drawable.ic_overflow,
            R.drawable.ic_add_alert, R.drawable.ic_added_alert};

    /**
     * Set in onDestroy before super runs; it is the answer isDestroyed gives below API 17, where
     * the framework method does not exist.
     */
    public boolean destroyed = false;

    /**
     * Single listener slot: setOnActivityResult replaces any previous listener, and
     * removeOnActivityResultListener clears it.
     */
    @Nullable
    public OnActivityResult mOnActivityResult;

    @Override
    @TargetApi(17)
    public boolean isDestroyed() {
        if (Build.VERSION.SDK_INT >= 17) {
            return super.isDestroyed();
        } else {
            return destroyed;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The framework's handling runs first, then the registered listener, if any, sees the same
        // request code, result code and data.
        super.onActivityResult(requestCode, resultCode, data);
        if (mOnActivityResult != null) {
            mOnActivityResult.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // onBackClicked runs after the default back handling, which may already have finished the
        // activity.
        super.onBackPressed();
        onBackClicked();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Requesting a window feature can throw a RuntimeException, for example once content
            // has been added; it is swallowed so the activity still starts without the progress
            // feature.
            supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        } catch (RuntimeException re) {
        }
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button finishes the activity and fires onBackClicked. The item is still passed to
        // super, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
            onBackClicked();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so views set up there, such as the toolbar, can be found by
        // updateToolbar.
        postCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplying the skin on each resume picks up colour or capping changes made while the
        // activity was in the background.
        updateHabillage();
    }

    public void postCreate(Bundle savedInstanceState) {
        updateToolbar();
    }

    /**
     * Remove the Shadow on ToolBar
     */
    public void removeToolbarShadow() {
        View appView = findViewById(R.id.appbar);
        if (appView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clearing the outline provider removes the elevation shadow; below Lollipop there is
            // no outline, so nothing is done.
            appView.setOutlineProvider(null);
        }
    }

    public void replaceFragment(@IdRes int containerId, Fragment fragment) {
        FragmentUtil.replaceFragment(this, getSupportFragmentManager(), containerId, fragment);
    }

    public void replaceFragment(@IdRes int containerId, Fragment fragment, String backStackId) {
        FragmentUtil.replaceFragment(this, getSupportFragmentManager(), containerId, fragment, backStackId);
    }

    public void removeOnActivityResultListener() {
        mOnActivityResult = null;
    }

    public void setOnActivityResult(OnActivityResult onActivityResult) {
        mOnActivityResult = onActivityResult;
    }

    @CallSuper
    public void updateHabillage(Toolbar toolbar) {
        updateHabillage(toolbar, null);
    }

    @CallSuper
    public void updateToolbar() {
        // The layout may have no toolbar. In that case no action bar is installed, but the skin
        // and up-button settings below still run.
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_ab_back_mtrl_am_alpha);

        }
        // Called after setSupportActionBar so the colouring applies to the toolbar now acting as
        // the action bar.
        updateHabillage();

        if (getSupportActionBar() != null) {
            // Every activity except HomeActivity shows the back arrow.
            getSupportActionBar().setDisplayHomeAsUpEnabled(!(this instanceof HomeActivity));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_ab_back_mtrl_am_alpha);
        }
    }

    @CallSuper
    public void updateHabillage(Toolbar toolbar, SlidingTabLayout tabStrip) {
        final int mainColor;

        // Premium users with the premium skin on always get the premium colours, even during a
        // D-Day operation; the DataManager colours are used only when neither applies.
        if (PremiumManager.isPremium() && DataManager.get().isPremiumSkinOn()) {
            mainColor = ContextCompat.getColor(getApplicationContext(), R.color.premium_bg);
        } else if (DDayOpe.get().isActivated(this)) {
            mainColor = DDayOpe.get().getToolbarBackgroundColor();
        } else {
            mainColor = DataManager.get().getHabillageHeaderColor();
        }

        final int fontColor;
        if (PremiumManager.isPremium() && DataManager.get().isPremiumSkinOn()) {
            fontColor = ContextCompat.getColor(getApplicationContext(), R.color.premium_font);
        } else if (DDayOpe.get().isActivated(this)) {
            fontColor = DDayOpe.get().getToolbarFontColor();
        } else {
            fontColor = DataManager.get().getHabillageFontColor();
        }


        // The tab strip is skinned only when the isTablet resource is false; on tablets it keeps
        // its own colours.
        if (tabStrip != null && !DeviceData.get().getDefaultContext().getResources().getBoolean(R.bool.isTablet)) {
            tabStrip.setBackgroundColor(mainColor);
            tabStrip.setTextColor(fontColor);
            tabStrip.setSelectedIndicatorColors(fontColor, fontColor);
        }

        updateHabillage(toolbar, mainColor, fontColor);
    }

    public void updateHabillage(Toolbar toolbar, int mainColor, int fontColor) {
        if (toolbar != null) {
            ActionBarDrawerToggle toggle = null;
            // The drawer toggle, taken from DrawerActivity or MainDrawerActivity, lets the handler
            // colour the hamburger icon; other activities pass null.
            boolean isDrawerActivity = this instanceof DrawerActivity;

            if (isDrawerActivity) {
                toggle = ((DrawerActivity) this).toggle;
            } else if (this instanceof MainDrawerActivity) {
                toggle = ((MainDrawerActivity) this).toggle;
            }

            ToolbarColorHandler.colorToolbar(this, // context
                    toolbar, // toolbar to skin
                    toggle, // drawer toggle, can be null
                    mainColor, // primary color
                    fontColor, // content color
                    getResources(), // resources
                    colorableToolbarDrawables); // Colorable items

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // A DrawerLayout draws the status bar background itself, so the main colour is set
                // there instead of on the window.
                if (isDrawerActivity) {
                    ((DrawerActivity) this).getDrawerLayout().setStatusBarBackgroundColor(mainColor);

                } else {
                    // The status bar uses a darker shade of the main colour: the HSV value is
                    // scaled by 0.85, e.g. a value of 0.8 becomes 0.68, with hue and saturation
                    // unchanged.
                    final float[] hsv = new float[3];
                    Color.colorToHSV(mainColor, hsv);
                    hsv[2] *= 0.85f; // 15% darker
                    int dark = Color.HSVToColor(hsv);

                    final Window window = getWindow();
                    // setStatusBarColor has an effect only when the window draws the system bar
                    // backgrounds and the status bar is not translucent, hence the two flag
                    // changes.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(dark);
                }
            }
        }

    }

    public void onBackClicked() {

    }

    public void updateHabillage() {
        // Either view may be absent; the toolbar overload skips a null toolbar and the tab strip
        // branch skips a null strip.
        updateHabillage((Toolbar) findViewById(R.id.toolbar), (SlidingTabLayout) findViewById(R.id.sliding_tabs));

        // Only an adapter that has already been built is updated, so each resume brings its
        // capping in line with the current DataManager value, converted from minutes to
        // milliseconds.
        EasyInterstitialBaseAdapter adapter = mBackgroundInterstitialAdapter;
        if (adapter != null) {
            adapter.setIgnoreTimeout(TimeUnit.MINUTES.toMillis(DataManager.get().getInterstitialCapping()));
        }
    }

    /**
     * Callback type used by setOnActivityResult to receive results without subclassing.
     */
    public interface OnActivityResult {
        public void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
