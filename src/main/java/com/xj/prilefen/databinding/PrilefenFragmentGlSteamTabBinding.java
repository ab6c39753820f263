package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xj.prilefen.R;

public abstract class PrilefenFragmentGlSteamTabBinding extends ViewDataBinding {
    @NonNull
    public final com.xj.prilefen.view.CommonGameLibraryTabLayout tabLayout;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    public PrilefenFragmentGlSteamTabBinding(Object _bindingComponent, View _root, int _localFieldCount, com.xj.prilefen.view.CommonGameLibraryTabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static PrilefenFragmentGlSteamTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenFragmentGlSteamTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrilefenFragmentGlSteamTabBinding>inflateInternal(inflater, R.layout.prilefen_fragment_gl_steam_tab, root, attachToRoot, component);
    }

    @NonNull
    public static PrilefenFragmentGlSteamTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenFragmentGlSteamTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrilefenFragmentGlSteamTabBinding>inflateInternal(inflater, R.layout.prilefen_fragment_gl_steam_tab, null, false, component);
    }

    public static PrilefenFragmentGlSteamTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenFragmentGlSteamTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrilefenFragmentGlSteamTabBinding)bind(component, view, R.layout.prilefen_fragment_gl_steam_tab);
    }
}
