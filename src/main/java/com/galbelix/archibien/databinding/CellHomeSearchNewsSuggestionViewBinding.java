/*
 * Declares the typed binding for the cell_home_search_news_suggestion_view layout. It exposes its
 * poster image and title views plus a bindable CellSearchNewsSuggestionVM. Static inflate and bind
 * factories build an instance from a LayoutInflater or from an existing view. The short factories
 * pass the default binding component to the deprecated overloads, which resolve the layout through
 * ViewDataBinding. setVm is abstract, so a concrete subclass decides how view model values reach
 * the two views.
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
import com.galbelix.archibien.app.search.viewmodel.CellSearchNewsSuggestionVM;

public abstract class CellHomeSearchNewsSuggestionViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView title;

  @Bindable
  protected CellSearchNewsSuggestionVM mVm;

  /**
   * Receives views that the subclass has already located, with the parameter order fixing which
   * found view fills which field.
   */
  public CellHomeSearchNewsSuggestionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView poster, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poster = poster;
    this.title = title;
  }

  public abstract void setVm(@Nullable CellSearchNewsSuggestionVM vm);

  @Nullable
  public CellSearchNewsSuggestionVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellHomeSearchNewsSuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeSearchNewsSuggestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static CellHomeSearchNewsSuggestionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHomeSearchNewsSuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellHomeSearchNewsSuggestionViewBinding>inflateInternal(inflater, R.layout.cell_home_search_news_suggestion_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellHomeSearchNewsSuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is left detached from any
    // parent.
    return ViewDataBinding.<CellHomeSearchNewsSuggestionViewBinding>inflateInternal(inflater, R.layout.cell_home_search_news_suggestion_view, null, false, component);
  }

  @Deprecated
  public static CellHomeSearchNewsSuggestionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id check inside the base bind call for this layout.
    return (CellHomeSearchNewsSuggestionViewBinding)bind(component, view, R.layout.cell_home_search_news_suggestion_view);
  }
}
