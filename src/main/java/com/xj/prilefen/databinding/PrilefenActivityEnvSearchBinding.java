package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xj.prilefen.R;

public abstract class PrilefenActivityEnvSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final android.widget.TextView tvBack;

    @NonNull
    public final android.widget.TextView tvSearch;

    public PrilefenActivityEnvSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rv, android.widget.TextView tvBack, android.widget.TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvBack = tvBack;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static PrilefenActivityEnvSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenActivityEnvSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrilefenActivityEnvSearchBinding>inflateInternal(inflater, R.layout.prilefen_activity_env_search, root, attachToRoot, component);
    }

    @NonNull
    public static PrilefenActivityEnvSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenActivityEnvSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrilefenActivityEnvSearchBinding>inflateInternal(inflater, R.layout.prilefen_activity_env_search, null, false, component);
    }

    public static PrilefenActivityEnvSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenActivityEnvSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrilefenActivityEnvSearchBinding)bind(component, view, R.layout.prilefen_activity_env_search);
    }
}
