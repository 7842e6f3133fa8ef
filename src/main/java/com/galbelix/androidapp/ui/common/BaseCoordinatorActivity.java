/*
 * Base activity that inflates the toolbar container layout and places the subclass's content
 * fragment in its fragment container. It exposes that layout's coordinator layout through
 * CoordinatorLayoutHolder.
 */
package com.galbelix.androidapp.ui.common;

import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.databinding.ActivityToolbarContainerBinding;

public abstract class BaseCoordinatorActivity extends BaseActivity implements CoordinatorLayoutHolder {
	public ActivityToolbarContainerBinding mBinding;
	public Fragment mContentFragment;

	public abstract Fragment getContentFragment();

	@Override
	public CoordinatorLayout getCoordinatorLayout() {
		return mBinding.coordinatorLayout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before replaceFragment, because the fragment container lives in this layout,
		// and before any getCoordinatorLayout call, which reads mBinding.
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_toolbar_container);

		// Load content
		mContentFragment = getContentFragment();
		replaceFragment(R.id.fragment_container, mContentFragment);
	}
}
