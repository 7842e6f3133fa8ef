/*
 * Delegate for the drawer activity. It always inflates the drawer layout, ignoring the activity's
 * layout id and the params. After the base setup it looks up the `DrawerLayout` and navigation
 * view. It can also append extra navigation views as drawers.
 */
package com.gardenor.core.coordinator.delegates;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.gardenor.core.coordinator.R;
import com.gardenor.core.navigation.views.EasyNavigationView;

public class EasyCoordinatorDrawerActivityDelegate extends EasyCoordinatorActivityDelegate {

    private DrawerLayout mDrawerLayout;
    private EasyNavigationView mEasyNavigationView;

    public void addNavigationView(View navView, final DrawerLayout.LayoutParams params) {
        navView.setLayoutParams(params);
        // Appended after all existing children, since `DrawerLayout` treats its first child as
        // content and later children as drawers.
        mDrawerLayout.addView(navView, mDrawerLayout.getChildCount());
    }

    public void addRightNavigationView(View navView) {
        final DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.WRAP_CONTENT,
                DrawerLayout.LayoutParams.MATCH_PARENT, Gravity.END);
        navView.setLayoutParams(params);
        addNavigationView(navView, params);
    }

    public DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }

    public EasyNavigationView getEasyNavigationView() {
        return mEasyNavigationView;
    }

    @Override
    public int getLayoutId() {
        // Overrides the base choice, so expandable or fit-system-windows params do not change the
        // layout here.
        return R.layout.easy_coordinator_drawer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Base setup runs first, because the drawer views exist only after the content view is
        // set.
        super.onCreate(savedInstanceState);
        mDrawerLayout = mEasyToolBarActivity.findViewById(R.id.easy_drawer_layout);
        mEasyNavigationView = mEasyToolBarActivity.findViewById(R.id.easy_navigation_view);
    }
}
