/*
 * Lists the theatres found by a search inside a modal activity. It reuses the SeancesFragment
 * listing with the proximity-search filter config, drops the main container's margins, and hides
 * the center waiting indicator once the view is built.
 */
package com.galbelix.androidapp.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.ViewHelper;

/**
 * Classe affichant la liste des salles rechercher en tant que fragment attaché à un activity modal
 */
public class SallesSearchFragment extends SeancesFragment {

    public View mMainContainer;

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        mMainContainer = root.findViewById(R.id.main_container);
        if (mMainContainer != null) {
            // Margins are only cleared when the inflated layout has a main_container view.
            ViewHelper.setMargins(mMainContainer, 0, 0, 0, 0);
        }
        hideCenterWaiting();
        return root;
    }

	@Override
	public int getNavN1Raw() {
		return R.raw.proximity_search_salles_navigation_filters;
	}

}
