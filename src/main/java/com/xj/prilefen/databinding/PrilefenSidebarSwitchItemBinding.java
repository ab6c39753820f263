package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xj.prilefen.R;

public final class PrilefenSidebarSwitchItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final android.widget.ImageView ivSwitch;
    @NonNull
    public final android.widget.TextView tvName;

    private PrilefenSidebarSwitchItemBinding(@NonNull View rootView, @NonNull android.widget.ImageView ivSwitch, @NonNull android.widget.TextView tvName) {
        this.rootView = rootView;
        this.ivSwitch = ivSwitch;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PrilefenSidebarSwitchItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.prilefen_sidebar_switch_item, parent);
        return bind(parent);
    }

    @NonNull
    public static PrilefenSidebarSwitchItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_switch;
            android.widget.ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }
            id = R.id.tv_name;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            return new PrilefenSidebarSwitchItemBinding(rootView, ivSwitch, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
