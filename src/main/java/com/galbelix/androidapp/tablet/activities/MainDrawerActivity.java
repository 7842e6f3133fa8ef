/*
 * Builds the shared navigation drawer for the main screens: a left menu list assembled from a
 * typed resource array, filtered by premium status and remote flags, extended with festival
 * entries, and followed by up to two sponsored ad cells requested one after the other. Subclasses
 * call initDrawers after setting a layout that contains drawer_layout, since the drawer and toggle
 * it creates are used unguarded by onPostCreate, onConfigurationChanged and onOptionsItemSelected.
 * A menu tap is dispatched by item type: resource ids go to the abstract onSelectMenuItem, ads to
 * the sponsored click handler, and festivals to FestivalActivity. Static flags record whether a
 * drawer is open and whether ad visibility hits have started.
 */
package com.galbelix.androidapp.tablet.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.FestivalActivity;
import com.galbelix.androidapp.activities.SearchActivity;
import com.galbelix.androidapp.activities.SettingsActivity;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.StickyManagedAdapter;
import com.galbelix.androidapp.adapters.cells.CellBuilderHelper;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.tablet.fragments.menu.SettingsDialogFragment;
import com.galbelix.androidapp.utils.BroadCastHelper;
import com.galbelix.androidapp.utils.SmartClickListener;
import com.galbelix.androidsdk.model.ads.FestivalConfig;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.queries.SmartAdQueries;
import com.galbelix.archibien.app.login.activity.LoginActivity;
import com.galbelix.archibien.app.myallocine.homepage.activity.MACHomePageActivity;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.list.ManagedAdapter;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * MainDrawerActivity has the drawers and ActionBar and Toolbars used in the main navigation
 * screens. This does not mean its used on every fragment shown on every activity.
 */
public abstract class MainDrawerActivity extends BaseActivity {
    /**
     * Static, so it is shared by every activity built on this class: once any instance has started
     * the ad visibility hits, later drawer openings in any screen skip that step.
     */
    public static boolean hasNativeBeenDrawn = false;
    public DrawerLayout drawer;
    public ActionBarDrawerToggle toggle;
    /**
     * Holds mixed items: Integer resource ids for menu entries, SmartAdData for ads and
     * FestivalConfig for festivals. It stays null when the layout has no list_menu.
     */
    public StickyManagedAdapter<Object> leftAdapter;

    /**
     * Request ids let the single smartAdCallback tell the first ad placement's reply from the
     * second's.
     */
    public static final int NATIVE_AD_ID = 11;
    public static final int NATIVE_AD_ID_2 = 12;
    /**
     * Static and written by the drawer listener on open and close, so it reflects the most recent
     * drawer event in any instance.
     */
    public static boolean isDrawerOpen = false;

    public View mTabBarMenu;
    public enum LeftMenuItemType {
        LEFT_MENU_UNE,
        LEFT_MENU_MOVIES,
        LEFT_MENU_SEANCES,
        LEFT_MENU_STARS,
        LEFT_MENU_SERIES,
        LEFT_MENU_VIDEOS,
        LEFT_MENU_TV,
        LEFT_MENU_DISNEY,
        LEFT_MENU_NB_ITEMS,
        LEFT_MENU_UNKNOWN,
    }
    /**
     * Opens the search screen with no initial argument; it is attached to the drawer's search
     * field in initDrawers.
     */
    public View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SearchActivity.openMe(MainDrawerActivity.this, null);
        }
    };
    /**
     * Ads arrive as a chain: a successful first reply is appended to the menu and triggers the
     * second request, while a failed or empty first reply ends the chain, so the second placement
     * is never asked for. Ads are appended after all menu entries and festivals.
     */
    public QueryCallback<SmartAdAnswer> smartAdCallback = new QueryCallback<SmartAdAnswer>() {
        @Override
        public void onQueryFinished(final int requestId, final QueryResultInfo resultInfo, final SmartAdAnswer responseData) {
            if (requestId == NATIVE_AD_ID) {
                if (resultInfo.isSuccess() && responseData != null && responseData.getAd() != null) {
                    final SmartAdAnswer.SmartAdData data = responseData.getAd();
                    leftAdapter.addData(data);
                    leftAdapter.notifyDataSetChanged();

                    // The second placement reuses this same callback under NATIVE_AD_ID_2, whose
                    // branch only appends the ad and requests nothing more, so the chain stops
                    // after two ads.
                    AdManager.SmartAdIds ids = AdManager.get().getSmartAdsData().menu.Pave_ac_2;
                    SmartAdQueries.getSmartAd(NATIVE_AD_ID_2, MainDrawerActivity.this,
                            ids.siteId,
                            ids.pageId,
                            ids.formatId,
                            AdManager.completeTarget(MainDrawerActivity.this, ""), smartAdCallback);
                }
            }
            else if(requestId == NATIVE_AD_ID_2) {
                if (resultInfo.isSuccess() && responseData != null && responseData.getAd() != null) {
                    final SmartAdAnswer.SmartAdData data = responseData.getAd();
                    leftAdapter.addData(data);
                    leftAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * defaultSelectedItem names the home entry's array resource, while defaultSelectedItemPosition
     * is the list row checked when the menu is first built.
     */
    public static final int defaultSelectedItem = R.array.left_drawer_item_type_home;

    public static final int defaultSelectedItemPosition = 0;

    /**
     * Wires the drawer toggle, the drawer listener, the left menu list and its adapter, the info
     * button, the search field and the logo. It must run after setContentView because every view
     * is looked up by id.
     */
    public void initDrawers() {
        drawer = findViewById(R.id.drawer_layout);
        toggle = new ActionBarDrawerToggle(this, drawer, 0, 0);
        toggle.setDrawerIndicatorEnabled(true);

        // The listener forwards events to the toggle by hand instead of registering the toggle
        // itself, so the hamburger icon can be kept in its open state while two drawers are
        // involved.
        drawer.setDrawerListener(new DrawerLayout.DrawerListener() {

            boolean isInPendingTransition = false;

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // When one drawer is fully open and the other is sliding, the toggle is fed an
                // offset of 1 so the icon stays in the open state instead of following the second
                // drawer's partial slide.
                if ((drawer.isDrawerOpen(Gravity.RIGHT) && drawer.isDrawerVisible(Gravity.LEFT)) || (drawer.isDrawerOpen(Gravity.LEFT) && drawer.isDrawerVisible(Gravity.RIGHT))) {
                    toggle.onDrawerSlide(drawerView, 1);
                } else {
                    toggle.onDrawerSlide(drawerView, slideOffset);
                }
                // On phones, having both drawers visible at once marks a pending transition;
                // opening or closing a drawer clears the mark.
                if (!getResources().getBoolean(R.bool.isTablet) && drawer.isDrawerVisible(GravityCompat.START) && drawer.isDrawerVisible(GravityCompat.END)) {
                    isInPendingTransition = true;
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                toggle.onDrawerOpened(drawerView);
                isInPendingTransition = false;
                isDrawerOpen = true;
                // Only on tablets, and only when the start drawer is the one open, the menu is
                // tagged with -1 as its argument.
                if (getResources().getBoolean(R.bool.isTablet)) {
                    if (drawer.isDrawerOpen(GravityCompat.START)) {
                        ACTagManager.tagMenu(-1);
                    }
                }

                // Hits start only at an opening where the left drawer is visible. If no ad has
                // loaded yet, the flag stays false, so a later opening tries again once ads are in
                // the adapter.
                if(drawer.isDrawerVisible(Gravity.LEFT) && !hasNativeBeenDrawn) {
                    // start the visibility hit on each ad item of the menu
                    for (Object o : leftAdapter.getData()) {
                        if(o instanceof SmartAdAnswer.SmartAdData) {
                            ((SmartAdAnswer.SmartAdData) o).startHitOnVisible();
                            hasNativeBeenDrawn = true;
                        }
                    }
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // The toggle is reset only when neither drawer is still visible, so closing one
                // drawer while the other is showing keeps the icon in its open state.
                if (!(drawer.isDrawerVisible(Gravity.LEFT) || drawer.isDrawerVisible(Gravity.RIGHT))) {
                    toggle.onDrawerClosed(drawerView);
                }
                isInPendingTransition = false;
                isDrawerOpen = false;
                // Announces the close through a broadcast with an empty string argument.
                BroadCastHelper.drawerClose(MainDrawerActivity.this, "");
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                toggle.onDrawerStateChanged(newState);
            }
        });

        // The menu list is optional in the layout. Without it no adapter is created and initAds is
        // not called.
        ListView leftListView = (ListView) findViewById(R.id.list_menu);
        if (leftListView != null) {
            ViewGroup leftGroup = (ViewGroup) drawer.findViewById(R.id.container_drawer_home_left);
            ArrayList<Object> leftList = new ArrayList<>();
            // Each entry of left_drawer_types is a resource id: either an array resource holding a
            // label and an icon, or a plain id for the fixed entries handled in getCell.
            TypedArray resIds = getResources().obtainTypedArray(R.array.left_drawer_types);
            int indexTypes = 0;
            for (int i = 0; i < resIds.length(); i++) {
                int id = resIds.getResourceId(i, 0);

                if (shouldShowMenuItem(id)) {
                    leftList.add(id);
                }

                // indexTypes is the position of the videos entry in leftList. If there is no
                // videos entry, indexTypes stays 0 and festivals are inserted from position 1.
                if (id == R.array.left_drawer_item_type_videos) {
                    // Example: with types [une, movies, videos, …] all shown, videos sits at index
                    // 2, so festivals go in at 3, 4 and so on. If videos itself is filtered out,
                    // this points to the last entry kept before it.
                    indexTypes = leftList.size() - 1;
                }
            }
            // Releases the TypedArray once every id has been copied into leftList.
            resIds.recycle();

            if(DataManager.get().hasFestival()) {
                addFestivals(leftList, indexTypes);
            }

            // Festivals are already inserted at this point, so the adapter starts with menu
            // entries and festivals; ads are added later through addData.
            leftAdapter = new StickyManagedAdapter<>(leftList);
            leftAdapter.setListCellBuilder(new AcAdapterViewProvider() {
                @Override
                public View getCell(int position, Object item, int index, View convertView, ViewGroup parent) {
                    // Four fixed ids get hard-coded icons and labels. Any other Integer is an
                    // array resource whose index 0 is the label string and index 1 the icon
                    // drawable.
                    if (item instanceof Integer) {
                        int resId = (Integer) item;
                        if (resId == R.id.left_drawer_item_type_achome) {
                            convertView = CellBuilderHelper.buildLeftMenuCell(MainDrawerActivity.this, convertView, R.drawable.ic_menu_ac_home, R.string.MENU_achome, index);
                            convertView.setId(R.id.left_drawer_item_type_achome);
                        } else if (resId == R.id.left_drawer_item_type_cgu) {
                            convertView = CellBuilderHelper.buildLeftMenuCell(MainDrawerActivity.this, convertView, R.drawable.picto_mention, R.string.MENU_PLUS_legal_information, index);
                            convertView.setId(R.id.left_drawer_item_type_cgu);
                        } else if (resId == R.id.left_drawer_item_type_privacy_policy) {
                            convertView = CellBuilderHelper.buildLeftMenuCell(MainDrawerActivity.this, convertView, R.drawable.picto_privacy, R.string.MENU_PLUS_privacy_policy, index);
                            convertView.setId(R.id.left_drawer_item_type_privacy_policy);
                        } else if (resId == R.id.left_drawer_item_type_ad_id_policy) {
                            convertView = CellBuilderHelper.buildLeftMenuCell(MainDrawerActivity.this, convertView, R.drawable.picto_id, R.string.MENU_PLUS_adid_policy, index);
                            convertView.setId(R.id.left_drawer_item_type_ad_id_policy);
                        } else {
                            TypedArray array = getResources().obtainTypedArray(resId);
                            convertView = CellBuilderHelper.buildLeftMenuCell(MainDrawerActivity.this, convertView, array.getResourceId(1, 0), array.getResourceId(0, 0), index);
                            array.recycle();
                            // The cell's view id is set to the item's resource id, so each menu
                            // row can be found by the same id used for it in the list.
                            convertView.setId(resId);
                        }
                    } else if (item instanceof SmartAdAnswer.SmartAdData) {
                        convertView = CellBuilderHelper.buildLeftMenuCell(MainDrawerActivity.this, convertView, parent, (SmartAdAnswer.SmartAdData) item);
                    } else if (item instanceof FestivalConfig) {
                        FestivalConfig festivalConfig = (FestivalConfig) item;

                        // Festival cells show tablet_icon and the upper-cased tablet_name, or an
                        // empty label when the name is empty.
                        convertView = CellBuilderHelper.buildLeftMenuCell(
                                MainDrawerActivity.this,
                                convertView,
                                parent,
                                festivalConfig.tablet_icon,
                                !TextUtils.isEmpty(festivalConfig.tablet_name) ? festivalConfig.tablet_name.toUpperCase() : ""
                        );
                    } else {
                        convertView = null;
                    }
                    return convertView;
                }

                @Override
                public int getItemViewType(ManagedAdapter adapter, int position) {
                    // Type 0 is a menu entry, 1 an ad, and 2 anything else, such as a festival.
                    // These three must match getViewTypeCount so that a recycled convertView
                    // always comes from the same kind of cell builder.
                    if (adapter.getItem(position) instanceof Integer) {
                        return 0;
                    } else if (adapter.getItem(position) instanceof SmartAdAnswer.SmartAdData) {
                        return 1;
                    }
                    return 2;
                }

                @Override
                public int getViewTypeCount() {
                    return 3;
                }
            });
            leftListView.setAdapter(leftAdapter);
            leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Object object = leftAdapter.getItem(position);
                    // The drawer closes before the action runs, so a screen opened by the tap does
                    // not start with the menu covering it.
                    drawer.closeDrawer(Gravity.LEFT);
                    // Premium, account-home and legal entries open something separate without
                    // becoming the selected row, so the check mark stays on the current section.
                    if (shouldHighlightMenuItem(position)) {
                        ((ListView)parent).setItemChecked(position, true);
                    }
                    if (object instanceof Integer) {
                        onSelectMenuItem((Integer) object, false);
                    } else if (object instanceof SmartAdAnswer.SmartAdData) {
                        SmartAdAnswer.SmartAdData ad = (SmartAdAnswer.SmartAdData) object;
                        // A click also starts the ad's visibility hit, covering ads that were
                        // tapped before any drawer-open event started it.
                        ad.startHitOnVisible();
                        SmartClickListener.handleSmartClick(MainDrawerActivity.this, new SmartClickListener.SmartResponseFacade(ad));
                    } else if (object instanceof FestivalConfig) {
                        FestivalActivity.openMe(MainDrawerActivity.this, (FestivalConfig) object, NavigationOrigin.PLUS);
                    }
                }
            });

            // Row 0 starts checked, matching defaultSelectedItemPosition.
            leftListView.setItemChecked(defaultSelectedItemPosition, true);

            // A click listener makes the drawer container clickable, so taps on its empty areas
            // are consumed instead of passing through to the content behind the drawer.
            leftGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // no-op.
                }
            });

            // Runs last because it reads and changes leftAdapter, which only exists from this
            // point on.
            initAds();
        }

        // The info button has no null check, so every layout using this class must provide
        // button_info. It opens a settings dialog on tablets and SettingsActivity on phones.
        ImageButton infoButton = (ImageButton) findViewById(R.id.button_info);
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getResources().getBoolean(R.bool.isTablet)) {
                    new SettingsDialogFragment().show(getSupportFragmentManager());
                } else {
                    SettingsActivity.openMe(MainDrawerActivity.this);
                }
            }
        });

        TextView searchField = (TextView) drawer.findViewById(R.id.edittext_search_menu);
        if (searchField != null) {
            searchField.setOnClickListener(searchClickListener);
        }
        // The logo acts as a shortcut: it closes the menu and selects the une section.
        ImageView logo = (ImageView) drawer.findViewById(R.id.image_menu);
        if (logo != null) {
            logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawer.closeDrawer(Gravity.LEFT);
                    onSelectMenuItem(R.array.left_drawer_item_type_une, false);
                }
            });
        }

    }

    /**
     * Does nothing for users who should see no ads. Otherwise it drops ad items already in the
     * adapter and requests the first placement, whose reply starts the chain handled by
     * smartAdCallback.
     */
    private void initAds() {
        if(PremiumManager.showAds()) {
            for (int i = 0; i < leftAdapter.getData().size(); i++) {
                if (leftAdapter.getData().get(i) instanceof SmartAdAnswer.SmartAdData) {
                    leftAdapter.getData().remove(i);
                }
            }
            AdManager.SmartAdIds ids = AdManager.get().getSmartAdsData().menu.Pave_ac_1;
            SmartAdQueries.getSmartAd(NATIVE_AD_ID, MainDrawerActivity.this,
                    ids.siteId,
                    ids.pageId,
                    ids.formatId,
                    AdManager.completeTarget(MainDrawerActivity.this, ""), smartAdCallback);
        }
    }

    /**
     * Receives the Integer resource id of the tapped entry, which is either an array resource or
     * one of the fixed ids. Calls in this class pass false for uiEvent.
     */
    public abstract void onSelectMenuItem(Integer menuItem, boolean uiEvent);

    public abstract void onSelectCustomMenuItem(Object menuData, boolean uiEvent);

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onBackPressed() {
        if(drawer != null) {
            // Both the absolute and the relative gravities are checked, so a drawer declared
            // either way is found. Only the first open drawer is closed per back press, and the
            // activity handles back only when none is open.
            int[] gravities = { Gravity.LEFT, Gravity.RIGHT, GravityCompat.START, GravityCompat.END };

            for (int gravity : gravities) {
                if (drawer.isDrawerOpen(gravity)) {
                    drawer.closeDrawer(gravity);
                    return;
                }
            }
        }

        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Assumes initDrawers has already created toggle.
        toggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toggle gets the first chance at the home button. android.R.id.home falls back to
        // toggleDrawer for cases the toggle does not claim.
        if (toggle.onOptionsItemSelected(item)) {
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            toggleDrawer();
            return true;
        }

        if (item.getItemId() == R.id.ac_home) {
            // Only a logged-in and activated user goes straight to the account home. Everyone else
            // is sent to login with the LOGIN_REDIRECT_MAC_HOME extra set.
            if(MACLoginManager.isLoggedIn() && MACLoginManager.isUserActivated()) {
                MACHomePageActivity.startActivity(this);
            } else{
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("LOGIN_REDIRECT_MAC_HOME", true);
                startActivity(intent);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncing after the state has been restored makes the indicator match whether the drawer
        // came back open or closed.
        toggle.syncState();
        // On API 16 and below, the toolbar's navigation click is wired directly to toggleDrawer,
        // which requires a toolbar with that id in the layout.
        if (Build.VERSION.SDK_INT <= 16) {
            ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleDrawer();
                }
            });
        }
    }

    /**
     * The right drawer can be closed here but never opened; with no drawer visible, the left one
     * opens.
     */
    public void toggleDrawer() {
        if (drawer.isDrawerVisible(Gravity.LEFT)) {
            drawer.closeDrawer(Gravity.LEFT);
        } else if (drawer.isDrawerVisible(Gravity.RIGHT)) {
            drawer.closeDrawer(Gravity.RIGHT);
        } else {
            drawer.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * Ads and festivals, like ordinary sections, return true; only the fixed premium, account-home
     * and legal entries return false.
     */
    public boolean shouldHighlightMenuItem(int position) {
        Object item = leftAdapter.getItem(position);
        if (item instanceof Integer) {
            Integer val = (Integer) item;

            if (val == R.array.left_drawer_item_type_premium
                    || val == R.id.left_drawer_item_type_achome
                    || val == R.id.left_drawer_item_type_cgu
                    || val == R.id.left_drawer_item_type_privacy_policy
                    || val == R.id.left_drawer_item_type_ad_id_policy) {
                return false;
            }
        }
        return true;
    }

    /**
     * Ids not listed are always shown. Because premium_my_videos and premium depend on the same
     * flag in opposite ways, exactly one of the two appears. Stars and TV listings appear only on
     * tablets.
     */
    public boolean shouldShowMenuItem(int resId) {
        boolean show = true;
        switch (resId) {
            case R.array.left_drawer_item_type_premium_my_videos:
                show = PremiumManager.isPremium();
                break;

            case R.array.left_drawer_item_type_premium:
                show = !PremiumManager.isPremium();
                break;

            case R.id.left_drawer_item_type_achome:
                show = DataManager.get().displayACHomeAds();
                break;
            case R.array.left_drawer_item_type_netflix:
                show = DataManager.get().getNetflixListIsActive();
                break;
            case R.array.left_drawer_item_type_disney:
                show = DataManager.get().getDisneySponsoIsActive();
                break;
            case R.array.left_drawer_item_type_stars:
            case R.array.left_drawer_item_type_programme_tv:
                show = getResources().getBoolean(R.bool.isTablet);
                break;
            default:
                break;
        }
        return show;
    }

    /**
     * Festivals are inserted one after another right after indexTypes, keeping their configured
     * order. For example, with indexTypes 2 and festivals A and B, A lands at 3 and B at 4.
     * Nothing is added when the config list is empty.
     */
    public void addFestivals(ArrayList<Object> leftList, int indexTypes) {
        List<FestivalConfig> festivalOverrideList = DataManager.get().getFestivalConfigs();
        if (!IterUtil.isEmpty(festivalOverrideList)) {
            for (FestivalConfig festival : festivalOverrideList) {
                leftList.add(++indexTypes, festival);
            }
        }
    }

}
