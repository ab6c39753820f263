package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xj.prilefen.R;

public final class PrilefenAdapterRuntimeTabItemBinding implements ViewBinding {
    @NonNull
    private final android.widget.TextView rootView;

    private PrilefenAdapterRuntimeTabItemBinding(@NonNull android.widget.TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public android.widget.TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PrilefenAdapterRuntimeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrilefenAdapterRuntimeTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.prilefen_adapter_runtime_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrilefenAdapterRuntimeTabItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PrilefenAdapterRuntimeTabItemBinding((android.widget.TextView) rootView);
    }
}
