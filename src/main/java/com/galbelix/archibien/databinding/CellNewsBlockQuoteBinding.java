/*
 * Abstract binding for the cell_news_block_quote layout. It holds the quote and source text views,
 * the quote icon and the NewsBlockQuoteVM variable. Each static bind and inflate overload ends in
 * the base class's bind or inflateInternal with that layout id and casts the result. The overloads
 * without a component pass DataBindingUtil's default component. The subclass implements setVm and
 * keeps mVm current.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.news.viewmodel.NewsBlockQuoteVM;

public abstract class CellNewsBlockQuoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView quote;

  @NonNull
  public final ImageView quoteIcon;

  @NonNull
  public final AppCompatTextView source;

  @Bindable
  protected NewsBlockQuoteVM mVm;

  /**
   * Stores the three views taken from the subclass's mapped view array. _localFieldCount is the
   * number of observable slots the subclass registers.
   */
  public CellNewsBlockQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView quote, ImageView quoteIcon, AppCompatTextView source) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quote = quote;
    this.quoteIcon = quoteIcon;
    this.source = source;
  }

  public abstract void setVm(@Nullable NewsBlockQuoteVM vm);

  @Nullable
  public NewsBlockQuoteVM getVm() {
    // Returns the last view model stored by the subclass's setVm, or null before one is set.
    return mVm;
  }

  /**
   * The view must be the root of an inflated cell_news_block_quote layout.
   */
  public static CellNewsBlockQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNewsBlockQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellNewsBlockQuoteBinding)bind(component, view, R.layout.cell_news_block_quote);
  }

  @NonNull
  public static CellNewsBlockQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNewsBlockQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the view is returned unattached and without parent layout
    // parameters.
    return (CellNewsBlockQuoteBinding)inflateInternal(inflater, R.layout.cell_news_block_quote, null, false, component);
  }

  @NonNull
  public static CellNewsBlockQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNewsBlockQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return (CellNewsBlockQuoteBinding)inflateInternal(inflater, R.layout.cell_news_block_quote, root, attachToRoot, component);
  }
}
