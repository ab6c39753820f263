/*
 * Declares the six views of llauncher_activity_add_friend as public final fields of a
 * ViewDataBinding. The inflate and bind overloads hand the layout id to ViewDataBinding's own
 * routines, which create and return the concrete binding object. Overloads without a component
 * argument use DataBindingUtil's default component. The constructor only stores the view
 * references that a subclass resolves and passes the remaining arguments to the superclass.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeEditText;
import com.xj.landscape.launcher.R;

public abstract class LlauncherActivityAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final ShapeEditText etSearch;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvListName;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass tracks. The subclass here passes 0.
   */
  public LlauncherActivityAddFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backBtn, ShapeEditText etSearch,
      LinearLayout layoutContent, RecyclerView recyclerView, TextView tvBack, TextView tvListName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.etSearch = etSearch;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.tvBack = tvBack;
    this.tvListName = tvListName;
  }

  @NonNull
  public static LlauncherActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and then uses the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. attachToRoot is passed through
    // to the inflater, so here the parent both sizes the root and receives it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_activity_add_friend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LlauncherActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_activity_add_friend, null, false, component);
  }

  public static LlauncherActivityAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityAddFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the inherited static ViewDataBinding.bind, which returns the base type. The cast
    // narrows it to this class for the given layout id.
    return (LlauncherActivityAddFriendBinding)bind(component, view, R.layout.llauncher_activity_add_friend);
  }
}
