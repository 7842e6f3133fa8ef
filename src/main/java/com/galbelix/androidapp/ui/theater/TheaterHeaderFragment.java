/*
 * Shows the header section of a theater page. newInstance stores the whole theater in the
 * arguments, and onCreateView extracts it and binds a TheaterInfosHeaderVM built with the login
 * and data managers and the host activity. getBaseViewModel exposes that view model to the section
 * base class and returns null before the view is created.
 */
package com.galbelix.androidapp.ui.theater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.databinding.FragmentTheaterHeaderBinding;
import com.galbelix.androidapp.mvvm.AbstractSectionFragment;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.ui.common.CoordinatorLayoutHolder;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.theaters.Theater;

public class TheaterHeaderFragment extends AbstractSectionFragment {

  public FragmentTheaterHeaderBinding mBinding;

  public static TheaterHeaderFragment newInstance(final Theater theater) {
    final TheaterHeaderFragment fragment = new TheaterHeaderFragment();
    new BundleManager().attachTheater(theater).into(fragment);
    return fragment;
  }

  @Override
  public void tag() {

  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    mBinding = DataBindingUtil
        .inflate(inflater, R.layout.fragment_theater_header, container, false);
    // The host activity must implement CoordinatorLayoutHolder, or the cast below throws
    // ClassCastException.
    final Theater theater = new BundleManager().from(this).extractTheater();
    mBinding.setViewModel(
        new TheaterInfosHeaderVM(getContext(), LoginManager.get(), DataManager.get(), theater,
            (CoordinatorLayoutHolder) getActivity()));
    return mBinding.getRoot();
  }

  @Override
  public BaseViewModel getBaseViewModel() {
    return mBinding == null ? null : mBinding.getViewModel();
  }
}
