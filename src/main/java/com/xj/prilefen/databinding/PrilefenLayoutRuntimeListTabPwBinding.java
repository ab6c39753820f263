package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xj.prilefen.R;

public final class PrilefenLayoutRuntimeListTabPwBinding implements ViewBinding {
    @NonNull
    private final com.hjq.shape.layout.ShapeFrameLayout rootView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRuntimeTabs;

    private PrilefenLayoutRuntimeListTabPwBinding(@NonNull com.hjq.shape.layout.ShapeFrameLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvRuntimeTabs) {
        this.rootView = rootView;
        this.rvRuntimeTabs = rvRuntimeTabs;
    }

    @Override
    @NonNull
    public com.hjq.shape.layout.ShapeFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrilefenLayoutRuntimeListTabPwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrilefenLayoutRuntimeListTabPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.prilefen_layout_runtime_list_tab_pw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrilefenLayoutRuntimeListTabPwBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvRuntimeTabs;
            androidx.recyclerview.widget.RecyclerView rvRuntimeTabs = ViewBindings.findChildViewById(rootView, id);
            if (rvRuntimeTabs == null) {
                break missingId;
            }
            return new PrilefenLayoutRuntimeListTabPwBinding((com.hjq.shape.layout.ShapeFrameLayout) rootView, rvRuntimeTabs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
