package com.xj.module_steam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xj.module_steam.R;

public abstract class SteamDeviceConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnChangeInputCode;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvUserName;

    public SteamDeviceConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnChangeInputCode, TextView tvTips, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeInputCode = btnChangeInputCode;
        this.tvTips = tvTips;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static SteamDeviceConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SteamDeviceConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SteamDeviceConfirmationBinding>inflateInternal(inflater, R.layout.steam_device_confirmation, root, attachToRoot, component);
    }

    @NonNull
    public static SteamDeviceConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SteamDeviceConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SteamDeviceConfirmationBinding>inflateInternal(inflater, R.layout.steam_device_confirmation, null, false, component);
    }

    public static SteamDeviceConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SteamDeviceConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        return (SteamDeviceConfirmationBinding)bind(component, view, R.layout.steam_device_confirmation);
    }
}
