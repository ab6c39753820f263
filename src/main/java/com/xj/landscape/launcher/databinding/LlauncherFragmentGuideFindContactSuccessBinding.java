package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_fragment_guide_find_contact_success. It has no variables.
 */
public abstract class LlauncherFragmentGuideFindContactSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView addAllBtn;

  @NonNull
  public final RecyclerView contactRv;

  @NonNull
  public final ShapeTextView resumeBtn;

  @NonNull
  public final TextView titleTv;

  public LlauncherFragmentGuideFindContactSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView addAllBtn, RecyclerView contactRv, ShapeTextView resumeBtn, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAllBtn = addAllBtn;
    this.contactRv = contactRv;
    this.resumeBtn = resumeBtn;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LlauncherFragmentGuideFindContactSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentGuideFindContactSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherFragmentGuideFindContactSuccessBinding>inflateInternal(inflater, R.layout.llauncher_fragment_guide_find_contact_success, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherFragmentGuideFindContactSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentGuideFindContactSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherFragmentGuideFindContactSuccessBinding>inflateInternal(inflater, R.layout.llauncher_fragment_guide_find_contact_success, null, false, component);
  }

  public static LlauncherFragmentGuideFindContactSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherFragmentGuideFindContactSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherFragmentGuideFindContactSuccessBinding)bind(component, view, R.layout.llauncher_fragment_guide_find_contact_success);
  }
}
