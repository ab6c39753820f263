package com.xj.module_steam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.xj.common.view.CommonLoadingView;
import com.xj.module_steam.R;

public abstract class SteamChangeAccountActivityBinding extends ViewDataBinding {
    @NonNull
    public final CommonLoadingView loadingView;
    @NonNull
    public final RecyclerView rvAccountList;

    public SteamChangeAccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonLoadingView loadingView, RecyclerView rvAccountList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.rvAccountList = rvAccountList;
    }

    @NonNull
    public static SteamChangeAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SteamChangeAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SteamChangeAccountActivityBinding>inflateInternal(inflater, R.layout.steam_change_account_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SteamChangeAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SteamChangeAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SteamChangeAccountActivityBinding>inflateInternal(inflater, R.layout.steam_change_account_activity, null, false, component);
    }

    public static SteamChangeAccountActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SteamChangeAccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SteamChangeAccountActivityBinding)bind(component, view, R.layout.steam_change_account_activity);
    }
}
