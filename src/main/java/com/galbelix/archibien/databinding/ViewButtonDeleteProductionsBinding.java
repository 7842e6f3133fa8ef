/*
 * Declares the typed binding for the delete-productions button layout. It keeps no view fields,
 * only the bound ButtonDeleteProductionVM, plus static factories that inflate
 * R.layout.view_button_delete_productions or bind an already inflated view. The plain inflate and
 * bind overloads forward to the deprecated ones, supplying DataBindingUtil.getDefaultComponent(),
 * so each creation path ends in inflateInternal or the base bind with one component argument.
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
import com.galbelix.archibien.app.myallocine.collection.viewmodel.ButtonDeleteProductionVM;

public abstract class ViewButtonDeleteProductionsBinding extends ViewDataBinding {
  @Bindable
  public ButtonDeleteProductionVM mVm;

  public ViewButtonDeleteProductionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The field count is supplied by the concrete subclass and sizes the observable slots it uses.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation is expected to store the value in mVm, which is what getVm hands back.
   */
  public abstract void setVm(@Nullable ButtonDeleteProductionVM vm);

  @Nullable
  public ButtonDeleteProductionVM getVm() {
    // Returns the field as last assigned; it is null until something stores a view model.
    return mVm;
  }

  @NonNull
  public static ViewButtonDeleteProductionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewButtonDeleteProductionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewButtonDeleteProductionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewButtonDeleteProductionsBinding>inflateInternal(inflater, R.layout.view_button_delete_productions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewButtonDeleteProductionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the layout_
    // attributes on its XML root are dropped because there is no parent to build them.
    return ViewDataBinding.<ViewButtonDeleteProductionsBinding>inflateInternal(inflater, R.layout.view_button_delete_productions, null, false, component);
  }

  public static ViewButtonDeleteProductionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewButtonDeleteProductionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base binder builds for the given view before the
    // cast.
    return (ViewButtonDeleteProductionsBinding)bind(component, view, R.layout.view_button_delete_productions);
  }
}
