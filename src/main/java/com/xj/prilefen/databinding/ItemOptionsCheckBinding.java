package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xj.prilefen.R;

public final class ItemOptionsCheckBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;
    @NonNull
    public final android.widget.ImageView ivSwitch;
    @NonNull
    public final android.widget.LinearLayout optionsItem;
    @NonNull
    public final android.widget.TextView tvName;

    private ItemOptionsCheckBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView ivSwitch, @NonNull android.widget.LinearLayout optionsItem, @NonNull android.widget.TextView tvName) {
        this.rootView = rootView;
        this.ivSwitch = ivSwitch;
        this.optionsItem = optionsItem;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOptionsCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOptionsCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_options_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOptionsCheckBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_switch;
            android.widget.ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }
            id = R.id.options_item;
            android.widget.LinearLayout optionsItem = ViewBindings.findChildViewById(rootView, id);
            if (optionsItem == null) {
                break missingId;
            }
            id = R.id.tv_name;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            return new ItemOptionsCheckBinding((android.widget.FrameLayout) rootView, ivSwitch, optionsItem, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
