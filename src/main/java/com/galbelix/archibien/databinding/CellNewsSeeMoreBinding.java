/*
 * Declares the binding for the see-more cell layout: one public AppCompatTextView, tvSeeMore, plus
 * a bindable NewsSeeMoreVM field, with setVm left to the concrete subclass. Every static inflate
 * and bind overload resolves to ViewDataBinding.inflateInternal or bind with the
 * cell_news_see_more layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.news.viewmodel.NewsSeeMoreVM;

public abstract class CellNewsSeeMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSeeMore;

  @Bindable
  protected NewsSeeMoreVM mVm;

  public CellNewsSeeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSeeMore = tvSeeMore;
  }

  public abstract void setVm(@Nullable NewsSeeMoreVM vm);

  @Nullable
  public NewsSeeMoreVM getVm() {
    return mVm;
  }

  @Deprecated
  @NonNull
  public static CellNewsSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNewsSeeMoreBinding>inflateInternal(inflater, R.layout.cell_news_see_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellNewsSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back unattached.
    return ViewDataBinding.<CellNewsSeeMoreBinding>inflateInternal(inflater, R.layout.cell_news_see_more, null, false, component);
  }

  @Deprecated
  public static CellNewsSeeMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from cell_news_see_more.
    return (CellNewsSeeMoreBinding)bind(component, view, R.layout.cell_news_see_more);
  }

  @NonNull
  public static CellNewsSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, supplying the global default component, which is null
    // unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNewsSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CellNewsSeeMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
