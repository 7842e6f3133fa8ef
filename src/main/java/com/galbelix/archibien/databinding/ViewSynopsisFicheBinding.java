/*
 * Declares the binding for the view_synopsis_fiche layout, with a single bindable SynopsisVM held
 * in mVm. Subclasses implement setVm, and getVm returns the last stored value. The static inflate
 * and bind methods all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, falling back to the default component when none is passed.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.fiche.moreinfo.synopsis.SynopsisVM;

public abstract class ViewSynopsisFicheBinding extends ViewDataBinding {
  @Bindable
  public SynopsisVM mVm;

  /**
   * No view fields are passed up, so the layout's views are reachable only through the root.
   */
  public ViewSynopsisFicheBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable SynopsisVM vm);

  @Nullable
  public SynopsisVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSynopsisFicheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSynopsisFicheBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSynopsisFicheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewSynopsisFicheBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_synopsis_fiche, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewSynopsisFicheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewSynopsisFicheBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_synopsis_fiche, null, false, bindingComponent);
  }

  public static ViewSynopsisFicheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSynopsisFicheBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from view_synopsis_fiche.
    return (ViewSynopsisFicheBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_synopsis_fiche);
  }
}
