/*
 * Declares the view references and vm slot for the news header layout: category, headline,
 * publication, title and update text views, a tag container and the content layout. The inflate
 * overloads without a component forward to those using DataBindingUtil's default component, which
 * inflate R.layout.view_news_header via inflateInternal; bind attaches to a view already inflated
 * from that layout. Storing the view model, and binding any values to these views, is left to the
 * subclass's setVm.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.news.viewmodel.NewsHeaderVM;

public abstract class ViewNewsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView headerCategories;

  @NonNull
  public final AppCompatTextView headerHeadline;

  @NonNull
  public final AppCompatTextView headerPublication;

  @NonNull
  public final LinearLayoutCompat headerTag;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatTextView headerUpdate;

  @NonNull
  public final ConstraintLayout newsHeaderContent;

  /**
   * Set through the subclass's setVm and returned by getVm; null before any view model is
   * assigned.
   */
  @Bindable
  protected NewsHeaderVM mVm;

  /**
   * Views are assigned once here and never replaced; _localFieldCount tells the base class how
   * many observable slots the subclass tracks.
   */
  public ViewNewsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerCategories, AppCompatTextView headerHeadline,
      AppCompatTextView headerPublication, LinearLayoutCompat headerTag,
      AppCompatTextView headerTitle, AppCompatTextView headerUpdate,
      ConstraintLayout newsHeaderContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCategories = headerCategories;
    this.headerHeadline = headerHeadline;
    this.headerPublication = headerPublication;
    this.headerTag = headerTag;
    this.headerTitle = headerTitle;
    this.headerUpdate = headerUpdate;
    this.newsHeaderContent = newsHeaderContent;
  }

  public abstract void setVm(@Nullable NewsHeaderVM vm);

  @Nullable
  public NewsHeaderVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header is added to root; a null root is valid only when
    // attachToRoot is false.
    return ViewDataBinding.<ViewNewsHeaderBinding>inflateInternal(inflater, R.layout.view_news_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<ViewNewsHeaderBinding>inflateInternal(inflater, R.layout.view_news_header, null, false, component);
  }

  public static ViewNewsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches the given view against view_news_header before returning it as this binding type.
    return (ViewNewsHeaderBinding)bind(component, view, R.layout.view_news_header);
  }
}
