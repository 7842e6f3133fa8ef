package com.galbelix.androidapp.fragments.home;

import com.galbelix.androidapp.R;

/**
 * Classe affichant la liste des salles de la sortie selectionné
 */
public class SallesFragment extends SeancesFragment {

	@Override
	public int getNavN1Raw() {
		// A non-negative config id turns on the n1 sub-filter menu.
		return R.raw.proximity_salles_navigation_filters;
	}
}
