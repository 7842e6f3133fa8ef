/*
 * Declares the bound views of the simple profile header layout (container, picture and username)
 * and its view model, and offers static factories that inflate or bind that layout. Every factory
 * ends in inflateInternal or bind with R.layout.view_mac_simple_header_profile, and subclasses
 * supply setVm.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.homepage.viewmodel.MACSimpleHeaderProfileVM;

public abstract class ViewMacSimpleHeaderProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout profileHeader;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final TextView username;

  @Bindable
  public MACSimpleHeaderProfileVM mVm;

  public ViewMacSimpleHeaderProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout profileHeader, ImageView profilePic,
      TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileHeader = profileHeader;
    this.profilePic = profilePic;
    this.username = username;
  }

  public abstract void setVm(@Nullable MACSimpleHeaderProfileVM vm);

  @Nullable
  public MACSimpleHeaderProfileVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewMacSimpleHeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMacSimpleHeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMacSimpleHeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMacSimpleHeaderProfileBinding>inflateInternal(inflater, R.layout.view_mac_simple_header_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMacSimpleHeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned binding's
    // root to a parent itself.
    return ViewDataBinding.<ViewMacSimpleHeaderProfileBinding>inflateInternal(inflater, R.layout.view_mac_simple_header_profile, null, false, component);
  }

  public static ViewMacSimpleHeaderProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMacSimpleHeaderProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the result comes back as the general binding
    // type for that layout id and is cast to this class.
    return (ViewMacSimpleHeaderProfileBinding)bind(component, view, R.layout.view_mac_simple_header_profile);
  }
}
