package com.gardenor.core.coordinator.interfaces;

import androidx.drawerlayout.widget.DrawerLayout;

import com.gardenor.core.navigation.views.EasyNavigationView;

/** A coordinator activity inside a drawer layout with navigation views. */
public interface IEasyCoordinatorDrawerActivity extends IEasyCoordinatorActivity {
    void addNavigationView(EasyNavigationView navView, DrawerLayout.LayoutParams params);

    void addRightNavigationView(EasyNavigationView navView);

    DrawerLayout getDrawerLayout();

    EasyNavigationView getEasyNavigationView();
}
