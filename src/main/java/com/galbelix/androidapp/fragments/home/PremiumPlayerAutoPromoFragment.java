/*
 * Shows the premium auto-promo view only when Features.hasPremium is true; otherwise it creates no
 * view. tag forwards to the view only when it exists and is visible.
 */
package com.galbelix.androidapp.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.view.PremiumAutoPromoView;

public class PremiumPlayerAutoPromoFragment extends Fragment {
	
	// Promo
	public PremiumAutoPromoView mPremiumView;
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Returning null leaves the fragment without a view, so mPremiumView stays null and tag
		// does nothing.
		if (!Features.hasPremium()) {
			return null;
		}
		mPremiumView = (PremiumAutoPromoView)inflater.inflate(R.layout.fragment_premium_player_autopromo, container, false);
		return mPremiumView;
	}

	public void tag() {
		if (mPremiumView != null && mPremiumView.getVisibility() == View.VISIBLE) {
			mPremiumView.tag();
		}
	}
}
