/*
 * Holds typed references to the views of the page_mac_add_edit_collection layout: name and
 * description fields, their containers, their rule texts and a validate button, along with the
 * MACAddEditCollectionVM bound to them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the
 * inherited bind with the same id. The abstract setVm is where a subclass pushes a new model into
 * the views, while getVm only returns the stored field.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.addeditcollection.viewmodel.MACAddEditCollectionVM;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PageMacAddEditCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText collectionDescription;

  @NonNull
  public final TextInputLayout collectionDescriptionContainer;

  @NonNull
  public final TextInputEditText collectionName;

  @NonNull
  public final TextInputLayout collectionNameContainer;

  @NonNull
  public final TextView descriptionRules;

  @NonNull
  public final TextView nameRules;

  @NonNull
  public final TextView validateButton;

  @Bindable
  public MACAddEditCollectionVM mVm;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass will register; the
   * seven views are stored as they come.
   */
  public PageMacAddEditCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText collectionDescription,
      TextInputLayout collectionDescriptionContainer, TextInputEditText collectionName,
      TextInputLayout collectionNameContainer, TextView descriptionRules, TextView nameRules,
      TextView validateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionDescription = collectionDescription;
    this.collectionDescriptionContainer = collectionDescriptionContainer;
    this.collectionName = collectionName;
    this.collectionNameContainer = collectionNameContainer;
    this.descriptionRules = descriptionRules;
    this.nameRules = nameRules;
    this.validateButton = validateButton;
  }

  public abstract void setVm(@Nullable MACAddEditCollectionVM vm);

  @Nullable
  public MACAddEditCollectionVM getVm() {
    return mVm;
  }

  @NonNull
  public static PageMacAddEditCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageMacAddEditCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageMacAddEditCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the root comes back unattached and the caller
    // must add it to a parent.
    return ViewDataBinding.<PageMacAddEditCollectionBinding>inflateInternal(inflater, R.layout.page_mac_add_edit_collection, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PageMacAddEditCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageMacAddEditCollectionBinding>inflateInternal(inflater, R.layout.page_mac_add_edit_collection, root, attachToRoot, component);
  }

  public static PageMacAddEditCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageMacAddEditCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of a page_mac_add_edit_collection layout, because
    // the layout id passed here selects the binding type that is created.
    return (PageMacAddEditCollectionBinding)bind(component, view, R.layout.page_mac_add_edit_collection);
  }
}
