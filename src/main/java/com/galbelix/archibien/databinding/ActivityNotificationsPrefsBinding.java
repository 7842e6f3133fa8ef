/*
 * Base binding for the activity_notifications_prefs layout, whose only exposed view is the
 * notificationContainer frame. Every inflate and bind factory resolves to ViewDataBinding with
 * that layout id, filling in DataBindingUtil's default component when none is passed.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;

public abstract class ActivityNotificationsPrefsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout notificationContainer;

  /**
   * The frame arrives already resolved. The local field count passes straight to ViewDataBinding;
   * ActivityNotificationsPrefsBindingImpl gives 0 because it observes nothing.
   */
  public ActivityNotificationsPrefsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout notificationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationContainer = notificationContainer;
  }

  /**
   * With attachToRoot false, root supplies layout parameters but the result is not added to it.
   */
  @NonNull
  public static ActivityNotificationsPrefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationsPrefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNotificationsPrefsBinding)ViewDataBinding.<ActivityNotificationsPrefsBinding>inflateInternal(inflater, R.layout.activity_notifications_prefs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsPrefsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationsPrefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root to a hierarchy.
    return (ActivityNotificationsPrefsBinding)ViewDataBinding.<ActivityNotificationsPrefsBinding>inflateInternal(inflater, R.layout.activity_notifications_prefs, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityNotificationsPrefsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsPrefsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNotificationsPrefsBinding)bind(component, view, R.layout.activity_notifications_prefs);
  }
}
