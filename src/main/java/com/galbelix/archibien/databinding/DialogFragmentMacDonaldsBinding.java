/*
 * Abstract binding for a dialog layout with four text views that act as choices: cancel, download
 * the application, see application and see mobile site. It holds only view references and no
 * variables. The static bind and inflate overloads pass through to the base class with this layout
 * id, and the shorter ones supply DataBindingUtil's default component;
 * DialogFragmentMacDonaldsBindingImpl maps the views and applies their styling.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;

public abstract class DialogFragmentMacDonaldsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView downloadTheApplication;

  @NonNull
  public final TextView seeApplication;

  @NonNull
  public final TextView seeMobileSite;

  /**
   * _localFieldCount goes straight to the base class; the implementation passes 0 because nothing
   * is observed.
   */
  public DialogFragmentMacDonaldsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView downloadTheApplication,
      TextView seeApplication, TextView seeMobileSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.downloadTheApplication = downloadTheApplication;
    this.seeApplication = seeApplication;
    this.seeMobileSite = seeMobileSite;
  }

  public static DialogFragmentMacDonaldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentMacDonaldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentMacDonaldsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of the base bind for this layout id is cast to this type, so callers get typed
    // access to the four text views.
    return (DialogFragmentMacDonaldsBinding)bind(bindingComponent, view, R.layout.dialog_fragment_mac_donalds);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentMacDonaldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return (DialogFragmentMacDonaldsBinding)inflateInternal(inflater, R.layout.dialog_fragment_mac_donalds, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogFragmentMacDonaldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentMacDonaldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the dialog view is inflated detached, with no
    // parent layout parameters.
    return (DialogFragmentMacDonaldsBinding)inflateInternal(inflater, R.layout.dialog_fragment_mac_donalds, null, false, bindingComponent);
  }
}
