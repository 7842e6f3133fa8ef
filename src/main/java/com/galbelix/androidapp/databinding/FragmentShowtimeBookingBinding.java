/*
 * Abstract binding for the fragment_showtime_booking layout that holds the ShowtimeBookingVM
 * variable and the static factories. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the inflate overloads end in inflateInternal with
 * R.layout.fragment_showtime_booking. bind does the same for a view that is already inflated. A
 * subclass implements setViewModel and stores into mViewModel, which getViewModel returns.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;

public abstract class FragmentShowtimeBookingBinding extends ViewDataBinding {
  // variables
  public abstract void setViewModel(@Nullable com.galbelix.androidapp.ui.theater.booking.ShowtimeBookingVM viewModel);

  //getters
  @Nullable
  public com.galbelix.androidapp.ui.theater.booking.ShowtimeBookingVM getViewModel() {
    return mViewModel;
  }
  @Bindable
  public com.galbelix.androidapp.ui.theater.booking.ShowtimeBookingVM mViewModel;
  //region Constructor
  public FragmentShowtimeBookingBinding(Object bindingComponent, View root, int localFieldCount) {
    // localFieldCount is the number of observable slots; FragmentShowtimeBookingBindingImpl passes
    // 2.
    super(bindingComponent, root, localFieldCount);
  }

@NonNull
public static FragmentShowtimeBookingBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates to the overload that takes a component, which inflates with no parent and does not
  // attach.
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
public static FragmentShowtimeBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean p2) {
  return inflate(inflater, root, p2, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentShowtimeBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean p2, @Nullable Object component) {
  // p2 is passed as the attach-to-parent flag, and root is only the parent used for layout
  // parameters when p2 is false.
  return (FragmentShowtimeBookingBinding)inflateInternal(inflater, R.layout.fragment_showtime_booking, root, p2, component);
}

@NonNull
@Deprecated
public static FragmentShowtimeBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
  return (FragmentShowtimeBookingBinding)inflateInternal(inflater, R.layout.fragment_showtime_booking, null, false, component);
}


public static FragmentShowtimeBookingBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static FragmentShowtimeBookingBinding bind(@NonNull View view, @Nullable Object component) {
  // Binds an existing view of this layout instead of inflating a new one.
  return (FragmentShowtimeBookingBinding)bind(component, view, R.layout.fragment_showtime_booking);
}
  //endregion
}
