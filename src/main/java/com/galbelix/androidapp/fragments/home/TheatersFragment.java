/*
 * Theaters tab that reuses SeancesFragment unchanged except for the raw resource of navigation
 * filters.
 */
package com.galbelix.androidapp.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbelix.androidapp.R;

public class TheatersFragment extends SeancesFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Supplies the proximity seances filter definitions to the inherited navigation.
     */
    @Override
    public int getNavN1Raw() {
        return R.raw.proximity_seances_navigation_filters;
    }
}
