/*
 * Gives typed access to the back button, the directory tab strip and the view pager of the
 * prilefen_activity_file_selector layout. Each bind or inflate overload routes to
 * ViewDataBinding's bind or inflateInternal with this layout id and casts the result to this type.
 * The concrete subclass hands the three views to the constructor.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.common.view.DpadViewPager;
import com.xj.prilefen.R;
import com.xj.prilefen.view.CommonGameLibraryTabLayout;

/**
 * Holds the back button, directory tabs and pager of prilefen_activity_file_selector. Each field is
 * set once.
 */
public abstract class PrilefenActivityFileSelectorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final CommonGameLibraryTabLayout tabDirs;

    @NonNull
    public final DpadViewPager viewPager;

    /**
     * Stores the views exactly as passed; the subclass must supply them in ivBack, tabDirs,
     * viewPager order.
     */
    public PrilefenActivityFileSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, CommonGameLibraryTabLayout tabDirs, DpadViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tabDirs = tabDirs;
        this.viewPager = viewPager;
    }

    /**
     * Binds an already inflated view using the default component; the view should be the root of
     * this layout.
     */
    public static PrilefenActivityFileSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrilefenActivityFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenActivityFileSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which concrete binding is built for the view; the result is cast
        // to this type.
        return (PrilefenActivityFileSelectorBinding)bind(component, view, R.layout.prilefen_activity_file_selector);
    }

    @Deprecated
    @NonNull
    public static PrilefenActivityFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding together.
        return (PrilefenActivityFileSelectorBinding)inflateInternal(inflater, R.layout.prilefen_activity_file_selector, root, attachToRoot, component);
    }

    @NonNull
    public static PrilefenActivityFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrilefenActivityFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and attachToRoot false mean no container parameters are applied and the view
        // is not attached.
        return (PrilefenActivityFileSelectorBinding)inflateInternal(inflater, R.layout.prilefen_activity_file_selector, null, false, component);
    }
}
