/*
 * Gives typed access to the views of the llauncher_activity_my_feedback layout: a close button, a
 * page title, a load progress bar, a web view, a media list, and a reply area with its group.
 * Callers get an instance from an inflate overload, which builds the view tree, or from bind,
 * which wraps a view that is already inflated. Each shorter overload fills in the default binding
 * component and delegates to a longer one. The concrete subclass finds each view in the tree and
 * passes it to the constructor, which stores it in a final field that is set once and never
 * reassigned.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public abstract class LlauncherActivityMyFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintReply;

  @NonNull
  public final Group gpReply;

  @NonNull
  public final ShapeImageView ivAddMedia;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeImageView ivReply;

  @NonNull
  public final ProgressBar progressBarLoad;

  @NonNull
  public final RecyclerView rvMediaList;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final ShapeTextView tvReply;

  @NonNull
  public final WebView webView;

  /**
   * Parameters are in alphabetical field order. Several share a type, so two ShapeImageViews
   * passed in swapped positions would still compile but would put each view in the wrong field.
   */
  public LlauncherActivityMyFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintReply, Group gpReply, ShapeImageView ivAddMedia, ImageView ivClose,
      ShapeImageView ivReply, ProgressBar progressBarLoad, RecyclerView rvMediaList, TextView tvPageTitle,
      ShapeTextView tvReply, WebView webView) {
    // The super call records the component, the root and the number of observed fields before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintReply = constraintReply;
    this.gpReply = gpReply;
    this.ivAddMedia = ivAddMedia;
    this.ivClose = ivClose;
    this.ivReply = ivReply;
    this.progressBarLoad = progressBarLoad;
    this.rvMediaList = rvMediaList;
    this.tvPageTitle = tvPageTitle;
    this.tvReply = tvReply;
    this.webView = webView;
  }

  @NonNull
  public static LlauncherActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding matched to it. When
    // attachToRoot is true, the new tree is also added to root.
    return ViewDataBinding.<LlauncherActivityMyFeedbackBinding>inflateInternal(inflater, R.layout.llauncher_activity_my_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LlauncherActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree is inflated detached, so the root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<LlauncherActivityMyFeedbackBinding>inflateInternal(inflater, R.layout.llauncher_activity_my_feedback, null, false, component);
  }

  public static LlauncherActivityMyFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityMyFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding mapped to this layout id for the given view. The cast holds only when
    // the view came from this same layout.
    return (LlauncherActivityMyFeedbackBinding)bind(component, view, R.layout.llauncher_activity_my_feedback);
  }
}
