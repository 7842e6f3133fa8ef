/*
 * Declares the typed view holder for the cell_collection layout. Its public final fields expose
 * the inflated views, including the nested button binding, and mVm holds the MACCollectionCellVM
 * whose values the concrete subclass writes into those views. Callers get an instance from
 * inflate, which inflates the layout, or from bind, which wraps a view that is already inflated,
 * and then supply the model through setVm. Both routes go through the data binding base class with
 * R.layout.cell_collection, and each non-deprecated overload just adds DataBindingUtil's default
 * component before delegating.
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
import com.galbelix.archibien.app.myallocine.mycollections.view.CollectionIllustrationView;
import com.galbelix.archibien.app.myallocine.mycollections.viewmodel.MACCollectionCellVM;

/**
 * Binding for the view {@link R.layout#cell_collection}, bound to a {@link MACCollectionCellVM}.
 * */
public abstract class CellCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorName;

  @NonNull
  public final CollectionIllustrationView collectionIllustration;

  @NonNull
  public final TextView collectionName;

  @NonNull
  public final ViewBaseMacButtonBinding followButton;

  @NonNull
  public final ConstraintLayout nameContainer;

  @NonNull
  public final View separator;

  /**
   * The bound view model is annotated Bindable so that notifyPropertyChanged(BR.vm) in setVm
   * reaches observers of this binding. It stays null until setVm stores a model, and getVm returns
   * it as is.
   */
  @Bindable
  public MACCollectionCellVM mVm;

  public CellCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorName, CollectionIllustrationView collectionIllustration,
      TextView collectionName, ViewBaseMacButtonBinding followButton,
      ConstraintLayout nameContainer, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.collectionIllustration = collectionIllustration;
    this.collectionName = collectionName;
    this.followButton = followButton;
    // Marks the included button binding as contained in this one, so its rebind requests are
    // routed through this binding. This must run after the field is assigned, because it reads
    // this.followButton.
    setContainedBinding(this.followButton);
    this.nameContainer = nameContainer;
    this.separator = separator;
  }

  /**
   * The concrete binding stores vm in mVm, registers it for change tracking and schedules a rebind
   * rather than updating views at once.
   */
  public abstract void setVm(@Nullable MACCollectionCellVM vm);

  @Nullable
  public MACCollectionCellVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent-derived layout parameters until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here: inflateInternal inflates R.layout.cell_collection and returns
    // its binding, typed by the type argument.
    return ViewDataBinding.<CellCollectionBinding>inflateInternal(inflater, R.layout.cell_collection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellCollectionBinding>inflateInternal(inflater, R.layout.cell_collection, null, false, component);
  }

  public static CellCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a cell_collection layout, because the base bind call
    // resolves the binding by that layout id.
    return (CellCollectionBinding)bind(component, view, R.layout.cell_collection);
  }
}
