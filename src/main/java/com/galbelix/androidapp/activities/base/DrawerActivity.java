/*
 * Base activity with a navigation drawer whose header and menu follow the login state. postCreate
 * wires the drawer, its item listener and the toolbar toggle. It also registers the activity as a
 * login callback, so that onLoginFinished rebuilds the drawer, and onDestroy removes that
 * registration. updateDrawer swaps between two headers and enables menu items only while logged
 * in. The logged-in header shows the user's picture, label and email and opens the profile home
 * page. The logged-out header has a connect button that opens the login screen. The toolbar's home
 * button leads to the profile home page or to the login screen.
 */
package com.galbelix.androidapp.activities.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.FriendsActivity;
import com.galbelix.androidapp.activities.MyCollectionActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.view.RoundedImageView;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.archibien.app.login.activity.LoginActivity;
import com.galbelix.archibien.app.myallocine.homepage.activity.MACHomePageActivity;
import com.galbelix.archibien.app.theater.activity.MACTheatersActivity;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.google.android.material.navigation.NavigationView;
import com.gardenor.analytics.TagManager;

/**
 * Base drawer activity.
 */
public class DrawerActivity extends BaseActivity implements LoginManager.LoginCallBack {
    /**
     * Nothing in this class assigns navigationView. Until it is set, updateDrawer and
     * unselectedAllItems return early, and initDrawer attaches no item listener.
     */
    public NavigationView navigationView;
    public DrawerLayout mDrawerLayout;
    public ActionBarDrawerToggle toggle;

    /**
     * Only opening is acted on: each time the drawer opens, an analytics screen view is tagged.
     */
    public DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(View view, float v) {

        }

        @Override
        public void onDrawerOpened(View view) {
            ACTagManager.tagScreen(
                    TagManager.ga().screen("My_Menu_Mac").build()
            );
        }

        @Override
        public void onDrawerClosed(View view) {

        }

        @Override
        public void onDrawerStateChanged(int i) {

        }
    };


    /**
     * The header is rebuilt in case the login state changed while the activity was in the
     * background. Check marks are then cleared so no item looks selected on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateDrawer();
        unselectedAllItems();
    }

    /**
     * Set up the drawer view and its navigation listener.
     */
    public void initDrawer() {
        // The layout must contain R.id.drawer_layout, because the next line dereferences the
        // result without a check.
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        mDrawerLayout.setDrawerListener(drawerListener);

        if (navigationView != null) {
            navigationView.setNavigationItemSelectedListener(new NavigationItem());
        }

        updateDrawer();

        // Paired with removeLoginCallback in onDestroy.
        LoginManager.get().addLoginCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginManager.get().removeLoginCallback(this);
    }

    public DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }


    @Override
    public void onBackPressed() {
        // isDrawerVisible is also true while the drawer is only partly open, so Back closes it
        // before doing anything else.
        if (mDrawerLayout.isDrawerVisible(Gravity.LEFT)) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // toggle is created in postCreate, so a configuration change before postCreate runs would
        // find it null.
        toggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void postCreate(Bundle savedInstanceState) {
        // Must come before the toggle is built, because the toggle needs mDrawerLayout.
        initDrawer();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Both description resources are 0. After syncState the navigation icon is replaced with
        // the person icon, so the toolbar shows that icon instead of the drawer indicator.
        toggle = new ActionBarDrawerToggle(this, mDrawerLayout, 0, 0);
        toggle.setDrawerIndicatorEnabled(true);
        toggle.syncState();
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_person);
        }
    }


    public void unselectedAllItems() {
        if (navigationView == null) {
            return;
        }
        for (int i = 0; i < navigationView.getMenu().size(); i++) {
            navigationView.getMenu().getItem(i).setChecked(false);
        }
    }

    /**
     * Update the drawer content according to the login state
     */
    public void updateDrawer() {
        if (navigationView == null) {
            return;
        }


        boolean loggedIn = MACLoginManager.isLoggedIn();

        // The previous header is removed first, so repeated updates replace it rather than
        // stacking new headers.
        if (loginView != null) {
            navigationView.removeHeaderView(loginView);
        }
        // Inflate the logged in header.
        if (loggedIn) {
            loginView = navigationView.inflateHeaderView(R.layout.nav_header_loggedin);
            new LoggedInHeader(loginView);
        } else { // Disconnected state
            loginView = navigationView.inflateHeaderView(R.layout.nav_header_loggedout);
            new LoggedOutHeader(loginView);
        }
        // Each menu item is enabled only while MACLoginManager reports a login. The friends and
        // collection actions rely on this, since they read the logged-in user's code.
        for (int i = 0; i < navigationView.getMenu().size(); i++) {
            navigationView.getMenu().getItem(i).setEnabled(loggedIn);
        }

    }


    /**
     * The header currently shown, kept so that the next updateDrawer can remove it.
     */
    public View loginView;

    /**
     * Navigation listener that closes the drawer and starts the activity of the selected item.
     */
    protected class NavigationItem implements NavigationView.OnNavigationItemSelectedListener {

        public NavigationItem() {
        }

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // The drawers close before navigation starts. The method returns true for every item,
            // including ids that match no branch.
            mDrawerLayout.closeDrawers();
            if (item.getItemId() == R.id.nav_friends) {
                FriendsActivity.openMe(DrawerActivity.this, LoginManager.get().getLoggedInUser().getCode());
            } else if (item.getItemId() == R.id.nav_collection) {
                MyCollectionActivity.openMe(DrawerActivity.this, LoginManager.get().getLoggedInUser().getCode());
            } else if (item.getItemId() == R.id.nav_theaters) {
                MACTheatersActivity.startActivity(DrawerActivity.this);
            }
            return true;
        }
    }


    /**
     * Behavior of the header launcher
     */
    protected class LoggedInHeader {
        public RoundedImageView imgAvatar;
        public TextView textViewUsername;
        public TextView textViewMail;

        public View.OnClickListener avatarClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchProfile();
            }
        };

        public LoggedInHeader(View header) {

            imgAvatar = (RoundedImageView) header.findViewById(R.id.drawer_img_avatar);
            textViewUsername = (TextView) header.findViewById(R.id.drawer_text_username);
            textViewMail = (TextView) header.findViewById(R.id.drawer_text_mail);

            // Each value is shown only when both the user and that value are non-null. The views
            // keep their layout defaults otherwise.
            if (imgAvatar != null && LoginManager.get().getLoggedInUser() != null && LoginManager.get().getLoggedInUser().getPicture() != null) {
                imgAvatar.loadImage(LoginManager.get().getLoggedInUser().getPicture(), DrawerActivity.this);
            }

            if (LoginManager.get().getLoggedInUser() != null && LoginManager.get().getLoggedInUser().getLabel() != null) {
                textViewUsername.setText(LoginManager.get().getLoggedInUser().getLabel());
            }
            if (LoginManager.get().getLoggedInUser() != null && LoginManager.get().getLoggedInUser().getEmail() != null) {
                textViewMail.setText(LoginManager.get().getLoggedInUser().getEmail());
            }
            // The listener is set on the whole header, so a tap anywhere on it opens the profile.
            header.setOnClickListener(avatarClickListener);

        }

        /**
         * Launch the profile activity
         */
        public void launchProfile() {
            MACHomePageActivity.startActivity(DrawerActivity.this);
        }
    }

    protected class LoggedOutHeader {
        public View connectButton;

        public View.OnClickListener connectionClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.startActivity(DrawerActivity.this);
            }
        };

        public LoggedOutHeader(View header) {
            connectButton = header.findViewById(R.id.drawer_connect);
            // The connect button is optional, and a header without it is left with no click
            // handling.
            if (connectButton != null) {
                connectButton.setOnClickListener(connectionClickListener);
            }
        }
    }

    @Override
    public void onLoginFinished(boolean success) {
        // The drawer is rebuilt whether or not the login succeeded.
        updateDrawer();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is handled here. It opens the profile home page only when the user is
        // both logged in and activated. Otherwise it opens LoginActivity with a flag asking it to
        // redirect to that home page afterwards.
        if (item != null && item.getItemId() == android.R.id.home) {
            if (MACLoginManager.isLoggedIn() && MACLoginManager.isUserActivated()) {
                MACHomePageActivity.startActivity(DrawerActivity.this);
            } else {
                Intent loginIntent = new Intent(DrawerActivity.this, LoginActivity.class);
                loginIntent.putExtra("LOGIN_REDIRECT_MAC_HOME", true);
                startActivity(loginIntent);
            }
            return true;
        }

        switch (item.getItemId()) {
            case android.R.id.home:
                if (mDrawerLayout.isDrawerVisible(Gravity.LEFT)) {
                    mDrawerLayout.closeDrawer(Gravity.LEFT);
                } else if (mDrawerLayout.isDrawerVisible(Gravity.RIGHT)) {
                    mDrawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    mDrawerLayout.openDrawer(Gravity.LEFT);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
