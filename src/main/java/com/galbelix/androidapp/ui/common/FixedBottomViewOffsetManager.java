/*
 * Listens to an AppBarLayout and keeps a view's bottom margin in step with how far the app bar has
 * collapsed. The margin is the initial margin plus toolbar height plus the vertical offset plus an
 * extra margin.
 */
package com.galbelix.androidapp.ui.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.gardenor.util.screen.ScreenUtil;

public class FixedBottomViewOffsetManager implements AppBarLayout.OnOffsetChangedListener {

	public View mFixedView;
	public int mInitialBottomMargin;
	public Integer mToolbarHeight;

	public int mExtraMarginBottom;

	public FixedBottomViewOffsetManager(@NonNull View pFixedView) {
		this(pFixedView, 0);
	}

	public FixedBottomViewOffsetManager(@NonNull View pFixedView, int pExtraMarginBottom) {
		mFixedView = pFixedView;
		mExtraMarginBottom = pExtraMarginBottom;
		mToolbarHeight = ScreenUtil.getToolbarHeight(mFixedView.getContext());

		// Captured once, so each offset change starts from the original margin instead of adding
		// to the last result.
		if (mFixedView.getLayoutParams() != null && mFixedView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			mInitialBottomMargin = ((ViewGroup.MarginLayoutParams) mFixedView.getLayoutParams()).bottomMargin;
		}
	}

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mFixedView.getLayoutParams();
		// The offset is 0 when fully expanded and negative while collapsing: with margin 16,
		// toolbar 56, offset -56 and extra 0, the margin becomes 16.
		params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, mInitialBottomMargin + mToolbarHeight + verticalOffset + mExtraMarginBottom);
		mFixedView.setLayoutParams(params);
	}
}
