/*
 * Declares the view fields and factory methods for the comment-response cell layout, which adds a
 * recipient TextView and an included CellCommentExpandableBinding to the comment views.
 * setViewModel is left to a subclass such as CellBindingCommentResponseBindingImpl. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.cell_binding_comment_response.
 * Every bind overload casts the binding found for an already-inflated view. The overloads without
 * a component use DataBindingUtil.getDefaultComponent().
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

public abstract class CellBindingCommentResponseBinding extends ViewDataBinding {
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
  public final TextView textDate;

  @NonNull
  public final TextView textRecipient;

  /**
   * Binding of the included cell_comment_expandable layout; the subclass hands it the same view
   * model during executeBindings.
   */
  @NonNull
  public final CellCommentExpandableBinding textviewExpandable;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  public CommentsItemVM mViewModel;

  /**
   * _localFieldCount is 2 in CellBindingCommentResponseBindingImpl: one slot for the included
   * binding and one for the view model.
   */
  public CellBindingCommentResponseBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.galbelix.androidapp.view.ForegroundRelativeLayout buttonAnswer, LinearLayout container,
      ImageView imageAvatar, FrameLayout imageAvatarContainer, TextView textAuthor,
      TextView textDate, TextView textRecipient,
      CellCommentExpandableBinding textviewExpandable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAnswer = buttonAnswer;
    this.container = container;
    this.imageAvatar = imageAvatar;
    this.imageAvatarContainer = imageAvatarContainer;
    this.textAuthor = textAuthor;
    this.textDate = textDate;
    this.textRecipient = textRecipient;
    this.textviewExpandable = textviewExpandable;
    // Registers this binding as the container of the included one, so the included binding's
    // rebind requests go through this binding.
    setContainedBinding(this.textviewExpandable);
  }

  /**
   * Implementations observe the new view model and request a rebind that also reaches the included
   * binding.
   */
  public abstract void setViewModel(@Nullable CommentsItemVM viewModel);

  @Nullable
  public CommentsItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellBindingCommentResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload, inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBindingCommentResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBindingCommentResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, as with LayoutInflater.
    return ViewDataBinding.<CellBindingCommentResponseBinding>inflateInternal(inflater, R.layout.cell_binding_comment_response, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellBindingCommentResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned binding's root view itself.
    return ViewDataBinding.<CellBindingCommentResponseBinding>inflateInternal(inflater, R.layout.cell_binding_comment_response, null, false, component);
  }

  public static CellBindingCommentResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBindingCommentResponseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and casts it to this
    // type.
    return (CellBindingCommentResponseBinding)bind(component, view, R.layout.cell_binding_comment_response);
  }
}
