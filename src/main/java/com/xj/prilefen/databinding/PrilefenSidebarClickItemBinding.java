package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xj.prilefen.R;

public final class PrilefenSidebarClickItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvName;

    private PrilefenSidebarClickItemBinding(@NonNull View rootView, @NonNull android.widget.TextView tvDesc, @NonNull android.widget.TextView tvName) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PrilefenSidebarClickItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.prilefen_sidebar_click_item, parent);
        return bind(parent);
    }

    @NonNull
    public static PrilefenSidebarClickItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_desc;
            android.widget.TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_name;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            return new PrilefenSidebarClickItemBinding(rootView, tvDesc, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
