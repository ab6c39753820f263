package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xj.prilefen.R;

public abstract class PrilefenFragmentEnvLayerMainBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager envViewPager;

    @NonNull
    public final com.xj.prilefen.view.CommonGameLibraryTabLayout tabLayout;

    @NonNull
    public final android.widget.TextView tvSelectedRuntimeTab;

    public PrilefenFragmentEnvLayerMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager envViewPager, com.xj.prilefen.view.CommonGameLibraryTabLayout tabLayout, android.widget.TextView tvSelectedRuntimeTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.envViewPager = envViewPager;
        this.tabLayout = tabLayout;
        this.tvSelectedRuntimeTab = tvSelectedRuntimeTab;
    }

    @NonNull
    public static PrilefenFragmentEnvLayerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenFragmentEnvLayerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrilefenFragmentEnvLayerMainBinding>inflateInternal(inflater, R.layout.prilefen_fragment_env_layer_main, root, attachToRoot, component);
    }

    @NonNull
    public static PrilefenFragmentEnvLayerMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenFragmentEnvLayerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrilefenFragmentEnvLayerMainBinding>inflateInternal(inflater, R.layout.prilefen_fragment_env_layer_main, null, false, component);
    }

    public static PrilefenFragmentEnvLayerMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenFragmentEnvLayerMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrilefenFragmentEnvLayerMainBinding)bind(component, view, R.layout.prilefen_fragment_env_layer_main);
    }
}
