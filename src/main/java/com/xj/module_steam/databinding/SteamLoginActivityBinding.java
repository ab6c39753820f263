package com.xj.module_steam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.xj.common.view.CommonLoadingView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xj.module_steam.R;

public abstract class SteamLoginActivityBinding extends ViewDataBinding {
    @NonNull
    public final SteamDeviceConfirmationBinding deviceConfirmationView;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final CommonLoadingView loadingView;
    @NonNull
    public final SteamLoginBinding loginView;
    @NonNull
    public final SteamLoginInputVerificationCodeBinding verificationCodeView;

    public SteamLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, SteamDeviceConfirmationBinding deviceConfirmationView, LinearLayout layoutTitle, CommonLoadingView loadingView, SteamLoginBinding loginView, SteamLoginInputVerificationCodeBinding verificationCodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceConfirmationView = deviceConfirmationView;
        this.layoutTitle = layoutTitle;
        this.loadingView = loadingView;
        this.loginView = loginView;
        this.verificationCodeView = verificationCodeView;
    }

    @NonNull
    public static SteamLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SteamLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SteamLoginActivityBinding>inflateInternal(inflater, R.layout.steam_login_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SteamLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SteamLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SteamLoginActivityBinding>inflateInternal(inflater, R.layout.steam_login_activity, null, false, component);
    }

    public static SteamLoginActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SteamLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SteamLoginActivityBinding)bind(component, view, R.layout.steam_login_activity);
    }
}
