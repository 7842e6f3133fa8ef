/*
 * Declares the binding for the view_rating_graph layout, with typed references to its title text,
 * rating graph and two LinearLayout containers, plus a bindable RatingGraphVM that the concrete
 * subclass pushes into those views through setVm. The static inflate and bind helpers resolve to
 * the layout resource through inflateInternal or ViewDataBinding.bind. When no component is given,
 * they use DataBindingUtil's default component.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.fiche.ratinggraph.RatingGraphVM;
import com.galbelix.archibien.app.fiche.ratinggraph.RatingGraphView;

public abstract class ViewRatingGraphBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout labelsContainer;

  @NonNull
  public final LinearLayout ratesContainer;

  @NonNull
  public final RatingGraphView ratingGraph;

  @NonNull
  public final TextView title;

  /**
   * Last view model given to setVm. It may be null, and getVm returns it exactly as stored.
   */
  @Bindable
  public RatingGraphVM mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The four view
   * references come from the subclass after it has mapped the inflated layout.
   */
  public ViewRatingGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout labelsContainer, LinearLayout ratesContainer, RatingGraphView ratingGraph,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelsContainer = labelsContainer;
    this.ratesContainer = ratesContainer;
    this.ratingGraph = ratingGraph;
    this.title = title;
  }

  public abstract void setVm(@Nullable RatingGraphVM vm);

  @Nullable
  public RatingGraphVM getVm() {
    return mVm;
  }

  /**
   * The parameterless-component overloads of inflate and bind only forward to the component-taking
   * versions below, passing DataBindingUtil's default component.
   */
  @NonNull
  public static ViewRatingGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRatingGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewRatingGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRatingGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.view_rating_graph, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewRatingGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached and the
    // caller must add it to a hierarchy itself.
    return inflateInternal(inflater, R.layout.view_rating_graph, null, false, component);
  }

  @Deprecated
  public static ViewRatingGraphBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRatingGraphBinding)bind(component, view, R.layout.view_rating_graph);
  }
}
