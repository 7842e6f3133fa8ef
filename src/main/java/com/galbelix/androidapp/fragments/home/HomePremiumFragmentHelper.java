package com.galbelix.androidapp.fragments.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galbelix.androidapp.R;

/**
 * Helper to deal with Premium views of the home screen.
 */
public class HomePremiumFragmentHelper {

	/**
	 * Tag the PremiumPlayerAutoPromoFragment if it is present.
	 * @param fm FragmentManager
	 */
	public static void tagViews(FragmentManager fm) {

		Fragment premiumFragment = fm.findFragmentById(R.id.premium_player_autopromo_frag);
		// instanceof is also false when no fragment has this id, so no separate null check is
		// needed.
		if (premiumFragment instanceof PremiumPlayerAutoPromoFragment) {
			((PremiumPlayerAutoPromoFragment)premiumFragment).tag();
		}
	}
}
