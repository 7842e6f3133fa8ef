/*
 * Exposes the cta button, image and title views of the view_soutien layout together with a
 * bindable SoutienViewModel. It offers inflate and bind factories that all resolve to
 * R.layout.view_soutien, and the shorter overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.base.ads.viewmodel.soutien.SoutienViewModel;

public abstract class ViewSoutienBinding extends ViewDataBinding {
  @NonNull
  public final Button cta;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Set only through setVm, which subclasses implement; getVm returns it, null until set.
   */
  @Bindable
  protected SoutienViewModel mVm;

  public ViewSoutienBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cta, ImageView image, TextView title) {
    // The views are handed in already found; _localFieldCount is passed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cta = cta;
    this.image = image;
    this.title = title;
  }

  public abstract void setVm(@Nullable SoutienViewModel vm);

  @Nullable
  public SoutienViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSoutienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSoutienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSoutienBinding>inflateInternal(inflater, R.layout.view_soutien, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSoutienBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSoutienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSoutienBinding>inflateInternal(inflater, R.layout.view_soutien, null, false, component);
  }

  public static ViewSoutienBinding bind(@NonNull View view) {
    // Binds an already inflated view_soutien view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSoutienBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSoutienBinding)bind(component, view, R.layout.view_soutien);
  }
}
