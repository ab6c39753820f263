/*
 * Gives typed access to the views of the llauncher_activity_news_detail layout and holds a
 * NewsDetailVM as its binding variable. The views are a logo, a title, two buttons, a nested
 * scroll view and a NonScrollableWebView. The inflate overloads build the view tree, and bind
 * wraps an existing one; the shorter overloads supply the default component and delegate. The view
 * fields are final and set once in the constructor from views the subclass finds. The view model
 * is the only mutable state: it is written through the abstract setter and read back by
 * getViewModel.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.view.NonScrollableWebView;
import com.xj.landscape.launcher.vm.NewsDetailVM;

public abstract class LlauncherActivityNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnLearnMore;

  @NonNull
  public final ShapeTextView btnReceive;

  @NonNull
  public final ShapeImageView ivLogo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeTextView tvTitle;

  @NonNull
  public final NonScrollableWebView webView;

  @Bindable
  protected NewsDetailVM mViewModel;

  /**
   * Parameters are in alphabetical field order. The three ShapeTextViews share a type, so passing
   * them in the wrong positions would compile but mislabel the fields.
   */
  public LlauncherActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnLearnMore, ShapeTextView btnReceive, ShapeImageView ivLogo, NestedScrollView scrollView,
      ShapeTextView tvTitle, NonScrollableWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLearnMore = btnLearnMore;
    this.btnReceive = btnReceive;
    this.ivLogo = ivLogo;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * The subclass implements this and decides whether setting the model does anything beyond
   * storing it.
   */
  public abstract void setViewModel(@Nullable NewsDetailVM viewModel);

  /**
   * Returns null before any model has been set.
   */
  @Nullable
  public NewsDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LlauncherActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, adding the tree to root only
    // when attachToRoot is true.
    return ViewDataBinding.<LlauncherActivityNewsDetailBinding>inflateInternal(inflater, R.layout.llauncher_activity_news_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LlauncherActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent supplying layout parameters.
    return ViewDataBinding.<LlauncherActivityNewsDetailBinding>inflateInternal(inflater, R.layout.llauncher_activity_news_detail, null, false, component);
  }

  public static LlauncherActivityNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from llauncher_activity_news_detail.
    return (LlauncherActivityNewsDetailBinding)bind(component, view, R.layout.llauncher_activity_news_detail);
  }
}
