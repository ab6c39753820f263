package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Maps a layout with no variables, so binding work is limited to the dirty flag.
 */
public class LlauncherActivityLauncherMainBindingImpl extends LlauncherActivityLauncherMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_tv, 1);
    sViewsWithIds.put(R.id.btn_menu_back, 2);
    sViewsWithIds.put(R.id.fl_touch_block, 3);
    sViewsWithIds.put(R.id.iv_battery_level, 4);
    sViewsWithIds.put(R.id.iv_device, 5);
    sViewsWithIds.put(R.id.iv_signal_level, 6);
    sViewsWithIds.put(R.id.iv_user_avatar, 7);
    sViewsWithIds.put(R.id.scroll_tab_view, 8);
    sViewsWithIds.put(R.id.tv_time, 9);
  }

  public LlauncherActivityLauncherMainBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LlauncherActivityLauncherMainBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[6]
      , (com.hjq.shape.view.ShapeImageView) bindings[7]
      , (com.xj.base.view.tablayout.DslTabLayout) bindings[8]
      , (android.widget.TextClock) bindings[9]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
