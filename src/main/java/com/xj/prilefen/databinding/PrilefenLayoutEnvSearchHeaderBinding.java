package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xj.prilefen.R;

public final class PrilefenLayoutEnvSearchHeaderBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.EditText etSearchKey;
    @NonNull
    public final com.xj.prilefen.view.CommonGameLibraryTabLayout tabLayout;

    private PrilefenLayoutEnvSearchHeaderBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText etSearchKey, @NonNull com.xj.prilefen.view.CommonGameLibraryTabLayout tabLayout) {
        this.rootView = rootView;
        this.etSearchKey = etSearchKey;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrilefenLayoutEnvSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrilefenLayoutEnvSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.prilefen_layout_env_search_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrilefenLayoutEnvSearchHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.etSearchKey;
            android.widget.EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
            if (etSearchKey == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            com.xj.prilefen.view.CommonGameLibraryTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            return new PrilefenLayoutEnvSearchHeaderBinding((android.widget.LinearLayout) rootView, etSearchKey, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
