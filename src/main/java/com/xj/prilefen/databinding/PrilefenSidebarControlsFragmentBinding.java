package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.prilefen.R;

/**
 * Binding for the prilefen_sidebar_controls_fragment layout: each field holds the view with the matching id.
 */
public abstract class PrilefenSidebarControlsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public PrilefenSidebarControlsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PrilefenSidebarControlsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<PrilefenSidebarControlsFragmentBinding>inflateInternal(inflater, R.layout.prilefen_sidebar_controls_fragment, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static PrilefenSidebarControlsFragmentBinding bind(@NonNull View view) {
    return (PrilefenSidebarControlsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.prilefen_sidebar_controls_fragment);
  }
}
