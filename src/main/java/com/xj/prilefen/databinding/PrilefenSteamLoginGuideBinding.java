package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xj.prilefen.R;

public abstract class PrilefenSteamLoginGuideBinding extends ViewDataBinding {
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvGoLogin;

    public PrilefenSteamLoginGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hjq.shape.view.ShapeTextView tvGoLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGoLogin = tvGoLogin;
    }

    @NonNull
    public static PrilefenSteamLoginGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenSteamLoginGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrilefenSteamLoginGuideBinding>inflateInternal(inflater, R.layout.prilefen_steam_login_guide, root, attachToRoot, component);
    }

    @NonNull
    public static PrilefenSteamLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenSteamLoginGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrilefenSteamLoginGuideBinding>inflateInternal(inflater, R.layout.prilefen_steam_login_guide, null, false, component);
    }

    public static PrilefenSteamLoginGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenSteamLoginGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrilefenSteamLoginGuideBinding)bind(component, view, R.layout.prilefen_steam_login_guide);
    }
}
