/*
 * Typed holder for the page_webview layout: a web view, a navigation panel and four image buttons,
 * plus the WebViewVM variable that drives them. Factories load R.layout.page_webview through
 * ViewDataBinding.inflateInternal or bind. When no component is given, DataBindingUtil's default
 * component is used. The subclass implements setVm, which stores mVm, registers it for change
 * notices and schedules a rebind. getVm returns whatever was last set, which may be null.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.webview.WebViewVM;

public abstract class PageWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final ConstraintLayout navigationPanel;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton openBrowser;

  @NonNull
  public final ImageButton refresh;

  @NonNull
  public final WebView webView;

  @Bindable
  protected WebViewVM mVm;

  /**
   * The subclass passes views already cast from its mapped bindings array, and the parameter order
   * must match the slots it reads.
   */
  public PageWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, ConstraintLayout navigationPanel, ImageButton next, ImageButton openBrowser,
      ImageButton refresh, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.navigationPanel = navigationPanel;
    this.next = next;
    this.openBrowser = openBrowser;
    this.refresh = refresh;
    this.webView = webView;
  }

  /**
   * The implementation also subscribes to the view model's url, so the web view follows later url
   * emissions.
   */
  public abstract void setVm(@Nullable WebViewVM vm);

  @Nullable
  public WebViewVM getVm() {
    return mVm;
  }

  @NonNull
  public static PageWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<PageWebviewBinding>inflateInternal(inflater, R.layout.page_webview, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PageWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageWebviewBinding>inflateInternal(inflater, R.layout.page_webview, root, attachToRoot, component);
  }

  public static PageWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a page_webview layout.
    return (PageWebviewBinding)bind(component, view, R.layout.page_webview);
  }
}
