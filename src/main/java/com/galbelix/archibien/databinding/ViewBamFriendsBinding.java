/*
 * Exposes the bam-friends layout as a typed binding. It holds fixed references to the title text
 * and the star-friends card, plus one bindable view model. The static inflate methods inflate
 * R.layout.view_bam_friends, and the bind methods wrap a view that is already inflated; overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Storing and observing the view
 * model is left to the concrete subclass through setVm, while getVm only returns the field that
 * setVm writes.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.bam.viewmodel.BamFriendsVM;

public abstract class ViewBamFriendsBinding extends ViewDataBinding {
  @NonNull
  public final TextView myFriendsTitle;

  @NonNull
  public final CardView starFriends;

  @Bindable
  protected BamFriendsVM mVm;

  @SuppressWarnings("deprecation")
  public ViewBamFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myFriendsTitle, CardView starFriends) {
    // _localFieldCount tells the base class how many observable slots to reserve;
    // ViewBamFriendsBindingImpl passes 6.
    super(_bindingComponent, _root, _localFieldCount);
    this.myFriendsTitle = myFriendsTitle;
    this.starFriends = starFriends;
  }

  public abstract void setVm(@Nullable BamFriendsVM vm);

  @Nullable
  public BamFriendsVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewBamFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBamFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ViewBamFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBamFriendsBinding>inflateInternal(inflater, R.layout.view_bam_friends, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ViewBamFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBamFriendsBinding>inflateInternal(inflater, R.layout.view_bam_friends, null, false, component);
  }

  public static ViewBamFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ViewBamFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast holds as long as the view comes
    // from view_bam_friends, the layout id passed here.
    return (ViewBamFriendsBinding)bind(component, view, R.layout.view_bam_friends);
  }
}
