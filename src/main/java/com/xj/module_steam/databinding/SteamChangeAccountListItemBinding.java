package com.xj.module_steam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.xj.module_steam.R;

public abstract class SteamChangeAccountListItemBinding extends ViewDataBinding {
    @NonNull
    public final Group groupAccount;
    @NonNull
    public final Group groupAdd;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ShapeConstraintLayout layout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ShapeView viewAdd;
    @NonNull
    public final View viewShadow;

    public SteamChangeAccountListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupAccount, Group groupAdd, ImageView ivAdd, ImageView ivIcon, ShapeConstraintLayout layout, TextView tvName, ShapeView viewAdd, View viewShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupAccount = groupAccount;
        this.groupAdd = groupAdd;
        this.ivAdd = ivAdd;
        this.ivIcon = ivIcon;
        this.layout = layout;
        this.tvName = tvName;
        this.viewAdd = viewAdd;
        this.viewShadow = viewShadow;
    }

    @NonNull
    public static SteamChangeAccountListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SteamChangeAccountListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SteamChangeAccountListItemBinding>inflateInternal(inflater, R.layout.steam_change_account_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static SteamChangeAccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SteamChangeAccountListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SteamChangeAccountListItemBinding>inflateInternal(inflater, R.layout.steam_change_account_list_item, null, false, component);
    }

    public static SteamChangeAccountListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SteamChangeAccountListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SteamChangeAccountListItemBinding)bind(component, view, R.layout.steam_change_account_list_item);
    }
}
