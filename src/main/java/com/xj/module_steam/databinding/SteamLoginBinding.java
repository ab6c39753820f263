package com.xj.module_steam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xj.module_steam.R;

public abstract class SteamLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final EditText etLoginName;
    @NonNull
    public final EditText etLoginPassword;
    @NonNull
    public final ImageView ivRememberMe;
    @NonNull
    public final TextView tvLoginNameTitle;
    @NonNull
    public final TextView tvLoginPasswordTitle;
    @NonNull
    public final TextView tvRememberMe;
    @NonNull
    public final TextView tvTips;

    public SteamLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin, EditText etLoginName, EditText etLoginPassword, ImageView ivRememberMe, TextView tvLoginNameTitle, TextView tvLoginPasswordTitle, TextView tvRememberMe, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etLoginName = etLoginName;
        this.etLoginPassword = etLoginPassword;
        this.ivRememberMe = ivRememberMe;
        this.tvLoginNameTitle = tvLoginNameTitle;
        this.tvLoginPasswordTitle = tvLoginPasswordTitle;
        this.tvRememberMe = tvRememberMe;
        this.tvTips = tvTips;
    }

    @NonNull
    public static SteamLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SteamLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SteamLoginBinding>inflateInternal(inflater, R.layout.steam_login, root, attachToRoot, component);
    }

    @NonNull
    public static SteamLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SteamLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SteamLoginBinding>inflateInternal(inflater, R.layout.steam_login, null, false, component);
    }

    public static SteamLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SteamLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (SteamLoginBinding)bind(component, view, R.layout.steam_login);
    }
}
