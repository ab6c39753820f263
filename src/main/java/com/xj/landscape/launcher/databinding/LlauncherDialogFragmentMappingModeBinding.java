package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.xj.dpadrecyclerview.DpadRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_dialog_fragment_mapping_mode. It has no variables.
 */
public abstract class LlauncherDialogFragmentMappingModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView premierModelIv;

  @NonNull
  public final DpadRecyclerView recyclerView;

  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final TextView titleTv;

  public LlauncherDialogFragmentMappingModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, TextView descTv, ImageView premierModelIv, DpadRecyclerView recyclerView, View rootView, ImageView selectedImage, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.descTv = descTv;
    this.premierModelIv = premierModelIv;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.selectedImage = selectedImage;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LlauncherDialogFragmentMappingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherDialogFragmentMappingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherDialogFragmentMappingModeBinding>inflateInternal(inflater, R.layout.llauncher_dialog_fragment_mapping_mode, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherDialogFragmentMappingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherDialogFragmentMappingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherDialogFragmentMappingModeBinding>inflateInternal(inflater, R.layout.llauncher_dialog_fragment_mapping_mode, null, false, component);
  }

  public static LlauncherDialogFragmentMappingModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherDialogFragmentMappingModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherDialogFragmentMappingModeBinding)bind(component, view, R.layout.llauncher_dialog_fragment_mapping_mode);
  }
}
