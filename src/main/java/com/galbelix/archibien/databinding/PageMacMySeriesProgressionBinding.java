/*
 * Declares the binding for the series progression page layout. It exposes a scroll container, two
 * separators and four included bindings (error, empty progression, prologue cell and recycler),
 * plus two bindable variables: a SeriesProgressionVM and a SingleAwareDelegate. Static inflate and
 * bind methods build an instance from R.layout.page_mac_my_series_progression. The variable
 * setters are abstract, and the getters return the fields mVm and mSingleAware.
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
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesProgressionVM;
import com.galbelix.archibien.base.network.delegate.SingleAwareDelegate;
import com.galbelix.archibien.base.widget.GreatNestedScrollView;

public abstract class PageMacMySeriesProgressionBinding extends ViewDataBinding {
  @NonNull
  public final ViewErrorCommonBinding errorView;

  @NonNull
  public final GreatNestedScrollView nested;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final ViewEmptyProgressionBinding viewEmptyProgression;

  @NonNull
  public final CellProductionPrologueBinding viewFichePrologue;

  @NonNull
  public final ViewRecyclerCommonBinding viewMacProgression;

  @Bindable
  public SeriesProgressionVM mVm;

  @Bindable
  public SingleAwareDelegate mSingleAware;

  public PageMacMySeriesProgressionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewErrorCommonBinding errorView, GreatNestedScrollView nested,
      View separator1, View separator2, ViewEmptyProgressionBinding viewEmptyProgression,
      CellProductionPrologueBinding viewFichePrologue, ViewRecyclerCommonBinding viewMacProgression) {
    // _localFieldCount sizes the base class's table of observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    // setContainedBinding registers each included binding as a child of this one. The plain views,
    // nested and the separators, need no such link.
    setContainedBinding(this.errorView);
    this.nested = nested;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.viewEmptyProgression = viewEmptyProgression;
    setContainedBinding(this.viewEmptyProgression);
    this.viewFichePrologue = viewFichePrologue;
    setContainedBinding(this.viewFichePrologue);
    this.viewMacProgression = viewMacProgression;
    setContainedBinding(this.viewMacProgression);
  }

  public abstract void setVm(@Nullable SeriesProgressionVM vm);

  @Nullable
  public SeriesProgressionVM getVm() {
    return mVm;
  }

  public abstract void setSingleAware(@Nullable SingleAwareDelegate singleAware);

  @Nullable
  public SingleAwareDelegate getSingleAware() {
    return mSingleAware;
  }

  @NonNull
  public static PageMacMySeriesProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageMacMySeriesProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PageMacMySeriesProgressionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.page_mac_my_series_progression, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PageMacMySeriesProgressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageMacMySeriesProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return (PageMacMySeriesProgressionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.page_mac_my_series_progression, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static PageMacMySeriesProgressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageMacMySeriesProgressionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PageMacMySeriesProgressionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.page_mac_my_series_progression);
  }
}
