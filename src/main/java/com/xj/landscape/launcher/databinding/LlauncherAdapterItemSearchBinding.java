package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.xj.dpadrecyclerview.DpadHorizontalRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.landscape.launcher.R;

public final class LlauncherAdapterItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View editSearch;

  @NonNull
  public final DpadHorizontalRecyclerView rvTagList;

  private LlauncherAdapterItemSearchBinding(@NonNull LinearLayout rootView, @NonNull View editSearch, @NonNull DpadHorizontalRecyclerView rvTagList) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.rvTagList = rvTagList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlauncherAdapterItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlauncherAdapterItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.llauncher_adapter_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlauncherAdapterItemSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_search;
      View editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.rv_tag_list;
      DpadHorizontalRecyclerView rvTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvTagList == null) {
        break missingId;
      }

      return new LlauncherAdapterItemSearchBinding((LinearLayout) rootView, editSearch, rvTagList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
