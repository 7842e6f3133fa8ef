/*
 * Declares the typed views and the vm variable of the person-suggestion cell layout. It offers
 * static inflate and bind entry points that all resolve to that one layout resource. Setting the
 * view model and updating the views are left to a subclass, which passes the found views in
 * through the constructor.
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
import com.galbelix.archibien.app.search.viewmodel.CellSearchPersonSuggestionVM;

public abstract class CellHomeSearchPersonSuggestionViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView title;

  @Bindable
  protected CellSearchPersonSuggestionVM mVm;

  /**
   * _localFieldCount is how many observable slots the subclass reserves. poster and title must be
   * views already found in the inflated layout.
   */
  public CellHomeSearchPersonSuggestionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView poster, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poster = poster;
    this.title = title;
  }

  public abstract void setVm(@Nullable CellSearchPersonSuggestionVM Vm);

  /**
   * Returns the stored mVm, which is null before any view model is set.
   */
  @Nullable
  public CellSearchPersonSuggestionVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellHomeSearchPersonSuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the overload that takes an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHomeSearchPersonSuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CellHomeSearchPersonSuggestionViewBinding>inflateInternal(inflater, R.layout.cell_home_search_person_suggestion_view, root, attachToRoot, component);
  }

  @NonNull
  public static CellHomeSearchPersonSuggestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHomeSearchPersonSuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached anywhere, so
    // the caller must add it to a parent.
    return ViewDataBinding.<CellHomeSearchPersonSuggestionViewBinding>inflateInternal(inflater, R.layout.cell_home_search_person_suggestion_view, null, false, component);
  }

  public static CellHomeSearchPersonSuggestionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeSearchPersonSuggestionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is resolved through this layout's id, so the view should come from
    // cell_home_search_person_suggestion_view.
    return (CellHomeSearchPersonSuggestionViewBinding)bind(component, view, R.layout.cell_home_search_person_suggestion_view);
  }
}
