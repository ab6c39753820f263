package com.xj.module_steam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xj.module_steam.R;

public abstract class SteamLoginInputVerificationCodeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final TextView tvInputEmail;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final EditText verificationCodeEt;

    public SteamLoginInputVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin, TextView tvInputEmail, TextView tvTips, TextView tvUserName, EditText verificationCodeEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.tvInputEmail = tvInputEmail;
        this.tvTips = tvTips;
        this.tvUserName = tvUserName;
        this.verificationCodeEt = verificationCodeEt;
    }

    @NonNull
    public static SteamLoginInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SteamLoginInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SteamLoginInputVerificationCodeBinding>inflateInternal(inflater, R.layout.steam_login_input_verification_code, root, attachToRoot, component);
    }

    @NonNull
    public static SteamLoginInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SteamLoginInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SteamLoginInputVerificationCodeBinding>inflateInternal(inflater, R.layout.steam_login_input_verification_code, null, false, component);
    }

    public static SteamLoginInputVerificationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SteamLoginInputVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (SteamLoginInputVerificationCodeBinding)bind(component, view, R.layout.steam_login_input_verification_code);
    }
}
