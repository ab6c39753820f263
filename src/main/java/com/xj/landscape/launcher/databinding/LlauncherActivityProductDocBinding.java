/*
 * Holds typed references to the eight views of the product-doc layout and an optional
 * ProductDocVM. It also offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in one of two library entry points,
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, both keyed by
 * R.layout.llauncher_activity_product_doc. The shorter overloads only fill in DataBindingUtil's
 * default component. A concrete subclass looks up the view instances, passes them through the
 * constructor and implements setVm.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xj.dpadrecyclerview.DpadRecyclerView;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.vm.ProductDocVM;

import eightbitlab.com.blurview.BlurView;

public abstract class LlauncherActivityProductDocBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout leftLayout;

  @NonNull
  public final ShapeLinearLayout mainBgIv;

  @NonNull
  public final DpadRecyclerView menuRv;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected ProductDocVM mVm;

  /**
   * Each view arrives already looked up and is stored once. Several parameters share a type (two
   * TextViews, two FrameLayouts), so a swapped argument in the subclass's super call would still
   * compile and silently misassign views.
   */
  public LlauncherActivityProductDocBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backBtn, BlurView blurView, FrameLayout flContainer,
      FrameLayout leftLayout, ShapeLinearLayout mainBgIv, DpadRecyclerView menuRv,
      ShapeConstraintLayout rootView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.blurView = blurView;
    this.flContainer = flContainer;
    this.leftLayout = leftLayout;
    this.mainBgIv = mainBgIv;
    this.menuRv = menuRv;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  /**
   * Abstract, so the concrete binding decides what else happens when the view model is replaced.
   */
  public abstract void setVm(@Nullable ProductDocVM vm);

  @Nullable
  public ProductDocVM getVm() {
    return mVm;
  }

  @NonNull
  public static LlauncherActivityProductDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null. With attachToRoot true the inflated tree is added to root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherActivityProductDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a container or window itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityProductDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityProductDocBinding>inflateInternal(inflater, R.layout.llauncher_activity_product_doc, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityProductDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityProductDocBinding>inflateInternal(inflater, R.layout.llauncher_activity_product_doc, root, attachToRoot, component);
  }

  public static LlauncherActivityProductDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityProductDocBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id, so view is expected to be
    // the root of a tree inflated from that layout.
    return (LlauncherActivityProductDocBinding)bind(component, view, R.layout.llauncher_activity_product_doc);
  }
}
