/*
 * Declares typed access to the share icon, the tab RecyclerView and the main pager of
 * prilefen_activity_game_library_main, together with a GameCircleVM variable. The concrete
 * subclass passes the views into the constructor and implements setVm to store the view model,
 * which getVm reads back. The static bind and inflate overloads resolve to ViewDataBinding helpers
 * with this layout id and cast the result to this type.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xj.common.view.DpadViewPager;
import com.xj.prilefen.R;
import com.xj.prilefen.vm.GameCircleVM;

/**
 * Views of prilefen_activity_game_library_main plus a GameCircleVM variable. tabLayout is a
 * RecyclerView, not a tab widget.
 */
public abstract class PrilefenActivityGameLibraryMainBinding extends ViewDataBinding {

    @Bindable
    protected GameCircleVM mVm;

    @NonNull
    public final ImageView ivCircleShare;

    @NonNull
    public final RecyclerView tabLayout;

    @NonNull
    public final DpadViewPager viewPagerMain;

    /**
     * The subclass must pass the views in ivCircleShare, tabLayout, viewPagerMain order, since
     * each field is final and set only here.
     */
    public PrilefenActivityGameLibraryMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCircleShare, RecyclerView tabLayout, DpadViewPager viewPagerMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCircleShare = ivCircleShare;
        this.tabLayout = tabLayout;
        this.viewPagerMain = viewPagerMain;
    }

    /**
     * Binds an existing root view of this layout with the default component.
     */
    public static PrilefenActivityGameLibraryMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrilefenActivityGameLibraryMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenActivityGameLibraryMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which concrete binding is built; the result is cast to this type.
        return (PrilefenActivityGameLibraryMainBinding)bind(component, view, R.layout.prilefen_activity_game_library_main);
    }

    @Deprecated
    @NonNull
    public static PrilefenActivityGameLibraryMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step; attachToRoot decides whether root becomes the parent or
        // only supplies layout parameters.
        return (PrilefenActivityGameLibraryMainBinding)inflateInternal(inflater, R.layout.prilefen_activity_game_library_main, root, attachToRoot, component);
    }

    @NonNull
    public static PrilefenActivityGameLibraryMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrilefenActivityGameLibraryMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and no attach, the caller must add the returned root view itself.
        return (PrilefenActivityGameLibraryMainBinding)inflateInternal(inflater, R.layout.prilefen_activity_game_library_main, null, false, component);
    }

    /**
     * Implemented by the concrete subclass and also reached through setVariable.
     */
    public abstract void setVm(@Nullable GameCircleVM vm);

    /**
     * Returns null if setVm has not been called or was called with null.
     */
    @Nullable
    public GameCircleVM getVm() {
        return mVm;
    }
}
