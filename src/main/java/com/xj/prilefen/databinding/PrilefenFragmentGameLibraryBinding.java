/*
 * Abstract binding for the game-library layout, holding its view pager, tab layout and a
 * ShapeTextView as final fields set once by the constructor. Each static inflate overload ends in
 * inflateInternal with the prilefen_fragment_game_library resource, while the bind overloads wrap
 * a view that is already inflated; the short overloads supply DataBindingUtil's default component.
 * The subclass provides the views from its mapped bindings array.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xj.common.view.DpadViewPager;
import com.xj.prilefen.R;
import com.xj.prilefen.view.CommonGameLibraryTabLayout;

public abstract class PrilefenFragmentGameLibraryBinding extends ViewDataBinding {
    @NonNull
    public final DpadViewPager gamesPager;
    @NonNull
    public final CommonGameLibraryTabLayout tabLayout;
    @NonNull
    public final ShapeTextView tvTest;

    public PrilefenFragmentGameLibraryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DpadViewPager gamesPager, CommonGameLibraryTabLayout tabLayout,
        ShapeTextView tvTest) {
        // The base class sizes its observable tracking from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.gamesPager = gamesPager;
        this.tabLayout = tabLayout;
        this.tvTest = tvTest;
    }

    @NonNull
    public static PrilefenFragmentGameLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrilefenFragmentGameLibraryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and the inflated view is added to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenFragmentGameLibraryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object dataBindingComponent) {
        // A null parent with false attach gives a view with no parent layout parameters.
        return ViewDataBinding.<PrilefenFragmentGameLibraryBinding>inflateInternal(inflater, R.layout.prilefen_fragment_game_library, null, false, dataBindingComponent);
    }

    @NonNull
    @Deprecated
    public static PrilefenFragmentGameLibraryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<PrilefenFragmentGameLibraryBinding>inflateInternal(inflater, R.layout.prilefen_fragment_game_library, root, attachToRoot, dataBindingComponent);
    }

    /**
     * Binds an existing view that was inflated from prilefen_fragment_game_library.
     */
    public static PrilefenFragmentGameLibraryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenFragmentGameLibraryBinding bind(@NonNull View view,
        @Nullable Object dataBindingComponent) {
        // The base bind picks the binding class by layout id, which makes this cast hold.
        return (PrilefenFragmentGameLibraryBinding)bind(dataBindingComponent, view, R.layout.prilefen_fragment_game_library);
    }
}
