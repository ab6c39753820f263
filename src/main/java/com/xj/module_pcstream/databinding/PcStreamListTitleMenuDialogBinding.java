package com.xj.module_pcstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.module_pcstream.R;

/**
 * Typed holder for the views of pc_stream_list_title_menu_dialog: the menu of a host.
 */
public abstract class PcStreamListTitleMenuDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public PcStreamListTitleMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PcStreamListTitleMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcStreamListTitleMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcStreamListTitleMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcStreamListTitleMenuDialogBinding>inflateInternal(inflater, R.layout.pc_stream_list_title_menu_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcStreamListTitleMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PcStreamListTitleMenuDialogBinding>inflateInternal(inflater, R.layout.pc_stream_list_title_menu_dialog, null, false, component);
  }

  public static PcStreamListTitleMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcStreamListTitleMenuDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcStreamListTitleMenuDialogBinding)bind(component, view, R.layout.pc_stream_list_title_menu_dialog);
  }
}
