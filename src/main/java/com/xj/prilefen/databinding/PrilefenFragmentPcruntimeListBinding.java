package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xj.prilefen.R;

public abstract class PrilefenFragmentPcruntimeListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager pageContainer;

    public PrilefenFragmentPcruntimeListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager pageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageContainer = pageContainer;
    }

    @NonNull
    public static PrilefenFragmentPcruntimeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenFragmentPcruntimeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrilefenFragmentPcruntimeListBinding>inflateInternal(inflater, R.layout.prilefen_fragment_pcruntime_list, root, attachToRoot, component);
    }

    @NonNull
    public static PrilefenFragmentPcruntimeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenFragmentPcruntimeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrilefenFragmentPcruntimeListBinding>inflateInternal(inflater, R.layout.prilefen_fragment_pcruntime_list, null, false, component);
    }

    public static PrilefenFragmentPcruntimeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenFragmentPcruntimeListBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrilefenFragmentPcruntimeListBinding)bind(component, view, R.layout.prilefen_fragment_pcruntime_list);
    }
}
