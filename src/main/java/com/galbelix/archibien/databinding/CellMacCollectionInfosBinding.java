/*
 * Declares the collection-info cell binding: it exposes the info container, the title and
 * description TextViews and the binding of an included follow button, plus the bindable
 * MACCollectionInfosCellVM. The static inflate and bind overloads all resolve to the
 * cell_mac_collection_infos layout, and those without a component use DataBindingUtil's default. A
 * subclass implements setVm.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionInfosCellVM;

public abstract class CellMacCollectionInfosBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout collectionInfos;

  @NonNull
  public final TextView description;

  /**
   * Binding of the included button layout rather than a plain view, so its own variables are set
   * through it.
   */
  @NonNull
  public final ViewBaseMacButtonBinding followButton;

  @NonNull
  public final TextView title;

  /**
   * Model for this cell, set through the subclass's setVm and returned by getVm.
   */
  @Bindable
  public MACCollectionInfosCellVM mVm;

  public CellMacCollectionInfosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout collectionInfos, TextView description,
      ViewBaseMacButtonBinding followButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionInfos = collectionInfos;
    this.description = description;
    this.followButton = followButton;
    // Registers the included button binding as contained by this one, so it is handled together
    // with this binding rather than on its own.
    setContainedBinding(this.followButton);
    this.title = title;
  }

  @NonNull
  public static CellMacCollectionInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMacCollectionInfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellMacCollectionInfosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMacCollectionInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates cell_mac_collection_infos and returns its binding; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<CellMacCollectionInfosBinding>inflateInternal(inflater, R.layout.cell_mac_collection_infos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellMacCollectionInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellMacCollectionInfosBinding>inflateInternal(inflater, R.layout.cell_mac_collection_infos, null, false, component);
  }

  @Deprecated
  public static CellMacCollectionInfosBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from cell_mac_collection_infos; the cast
    // assumes the view came from that layout.
    return (CellMacCollectionInfosBinding)bind(component, view, R.layout.cell_mac_collection_infos);
  }

  public abstract void setVm(@Nullable MACCollectionInfosCellVM vm);

  @Nullable
  public MACCollectionInfosCellVM getVm() {
    return mVm;
  }
}
