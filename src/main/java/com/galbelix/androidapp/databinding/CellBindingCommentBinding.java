/*
 * Declares the view fields and factory methods for the comment cell layout, leaving setViewModel
 * to a subclass such as CellBindingCommentBindingImpl. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.cell_binding_comment. Every bind overload casts
 * the binding the library returns for an already-inflated view. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). The constructor stores the views it is
 * handed, and getViewModel returns whatever setViewModel last stored in mViewModel.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.comments.CommentsItemVM;

public abstract class CellBindingCommentBinding extends ViewDataBinding {
  @NonNull
  public final com.galbelix.androidapp.view.ForegroundRelativeLayout buttonAnswer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final FrameLayout imageAvatarContainer;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textDate;

  /**
   * Written by the subclass's setViewModel; null until a view model is first set.
   */
  @Bindable
  public CommentsItemVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses (1 in
   * CellBindingCommentBindingImpl); the views come from its mapped bindings array.
   */
  public CellBindingCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galbelix.androidapp.view.ForegroundRelativeLayout buttonAnswer, LinearLayout container,
      ImageView imageAvatar, FrameLayout imageAvatarContainer, TextView textAuthor,
      TextView textComment, TextView textDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAnswer = buttonAnswer;
    this.container = container;
    this.imageAvatar = imageAvatar;
    this.imageAvatarContainer = imageAvatarContainer;
    this.textAuthor = textAuthor;
    this.textComment = textComment;
    this.textDate = textDate;
  }

  /**
   * Implementations store the view model, observe it and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable CommentsItemVM viewModel);

  @Nullable
  public CommentsItemVM getViewModel() {
    // May be null before setViewModel is called or after null was set.
    return mViewModel;
  }

  @NonNull
  public static CellBindingCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBindingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBindingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated root joins root is decided by attachToRoot, as with LayoutInflater.
    return ViewDataBinding.<CellBindingCommentBinding>inflateInternal(inflater, R.layout.cell_binding_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellBindingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned binding's root view itself.
    return ViewDataBinding.<CellBindingCommentBinding>inflateInternal(inflater, R.layout.cell_binding_comment, null, false, component);
  }

  public static CellBindingCommentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBindingCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and casts it to this
    // type.
    return (CellBindingCommentBinding)bind(component, view, R.layout.cell_binding_comment);
  }
}
