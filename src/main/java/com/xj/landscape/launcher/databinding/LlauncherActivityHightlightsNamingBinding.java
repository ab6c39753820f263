/*
 * Gives typed access to the views of the highlights naming layout: a title, a naming container
 * with its edit text, and a confirm button with its A-button and arrow images. It also holds a
 * bindable GameDetailVM. The constructor stores the six views unchanged in final fields. The view
 * model changes only through the abstract setViewModel, and getViewModel reads it back. The
 * inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads tied to the
 * llauncher_activity_hightlights_naming layout.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.vm.GameDetailVM;

public abstract class LlauncherActivityHightlightsNamingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout btnConfirm;

  @NonNull
  public final ShapeConstraintLayout clNaming;

  /**
   * The edit text where the name is typed; reading its text is left to callers, since nothing here
   * binds it to the view model.
   */
  @NonNull
  public final ShapeEditText edNaming;

  @NonNull
  public final ShapeImageView ivArrow;

  @NonNull
  public final ShapeImageView ivBtnA;

  @NonNull
  public final ShapeTextView tvTitle;

  /**
   * Holds a GameDetailVM, unlike the edit-tag binding's HightlightsVM, although both setters use
   * the same variable id. Protected so the subclass's setter can write it.
   */
  @Bindable
  protected GameDetailVM mViewModel;

  /**
   * Parameters follow alphabetical field order (btnConfirm, clNaming, edNaming, ivArrow, ivBtnA,
   * tvTitle); a subclass that swaps two views of the same type would compile and still wire the
   * wrong ones.
   */
  public LlauncherActivityHightlightsNamingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout btnConfirm, ShapeConstraintLayout clNaming,
      ShapeEditText edNaming, ShapeImageView ivArrow, ShapeImageView ivBtnA, ShapeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clNaming = clNaming;
    this.edNaming = edNaming;
    this.ivArrow = ivArrow;
    this.ivBtnA = ivBtnA;
    this.tvTitle = tvTitle;
  }

  /**
   * setVariable with BR.constantSeven routes here, so the value must be a GameDetailVM or null.
   */
  public abstract void setViewModel(@Nullable GameDetailVM viewModel);

  @Nullable
  public GameDetailVM getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  /**
   * With attachToParent false, the parent only supplies layout params for the root and the root is
   * returned unattached.
   */
  @NonNull
  public static LlauncherActivityHightlightsNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherActivityHightlightsNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityHightlightsNamingBinding>inflateInternal(inflater, R.layout.llauncher_activity_hightlights_naming, parent, attachToParent, component);
  }

  /**
   * Null parent and no attach, so the root is detached and no parent layout params are resolved.
   */
  @NonNull
  public static LlauncherActivityHightlightsNamingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherActivityHightlightsNamingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityHightlightsNamingBinding>inflateInternal(inflater, R.layout.llauncher_activity_hightlights_naming, null, false, component);
  }

  /**
   * The view must be the root of an inflated naming layout, because the binding is looked up by
   * that layout id.
   */
  public static LlauncherActivityHightlightsNamingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityHightlightsNamingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is tied to the naming layout id.
    return (LlauncherActivityHightlightsNamingBinding)bind(component, view, R.layout.llauncher_activity_hightlights_naming);
  }
}
