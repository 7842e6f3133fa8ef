/*
 * Declares the abstract binding for the mcdo_smart_block layout. It holds two ImageViews and a
 * TextView as final fields that the subclass passes to the constructor. It also holds one bindable
 * view model, which getVm returns directly and whose setter is left to the subclass. The static
 * bind and inflate overloads fill in DataBindingUtil's default component, resolve
 * R.layout.mcdo_smart_block through ViewDataBinding and cast the result to this type.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.ads.macdo.McDoSmartBlockVM;

public abstract class McdoSmartBlockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final ImageView textIcon;

  @NonNull
  public final TextView title;

  /**
   * Stays null until the subclass setter stores a value; getVm adds no fallback.
   */
  @Bindable
  public McDoSmartBlockVM mVm;

  /**
   * The views are received rather than looked up, so the subclass's mapping of the layout decides
   * which view each field refers to.
   */
  public McdoSmartBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonIcon, ImageView textIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonIcon = buttonIcon;
    this.textIcon = textIcon;
    this.title = title;
  }

  /**
   * The subclass supplies the storage and rebinding for the view model.
   */
  public abstract void setVm(@Nullable McDoSmartBlockVM vm);

  @Nullable
  public McDoSmartBlockVM getVm() {
    return mVm;
  }

  public static McdoSmartBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static McdoSmartBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a hierarchy that is already inflated, which must come from mcdo_smart_block for the
    // cast to succeed.
    return (McdoSmartBlockBinding)bind(component, view, R.layout.mcdo_smart_block);
  }

  @NonNull
  public static McdoSmartBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McdoSmartBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static McdoSmartBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated layout is added to root.
    return (McdoSmartBlockBinding)inflateInternal(inflater, R.layout.mcdo_smart_block, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static McdoSmartBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, without layout params
    // from a parent.
    return (McdoSmartBlockBinding)inflateInternal(inflater, R.layout.mcdo_smart_block, null, false, component);
  }
}
