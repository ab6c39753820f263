/*
 * Abstract binding for the game-library list layout, exposing its five views (the empty-state
 * layout and its button, a loading view, the root FrameLayout and a recycler view) as final fields
 * set once in the constructor. Each static inflate overload funnels into inflateInternal with this
 * layout resource, while the bind overloads attach to a view that already exists. The overloads
 * without a component argument pass DataBindingUtil's default component, and a subclass supplies
 * the views by casting them out of its mapped bindings array.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xj.common.view.CommonLoadingView;
import com.xj.prilefen.R;
import com.xj.prilefen.widgets.FocusRecyclerView;

public abstract class PrilefenFragmentGameLibListBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView emptyGameGoHomeTv;
    @NonNull
    public final LinearLayout emptyGameLayout;
    @NonNull
    public final CommonLoadingView loadingView;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FocusRecyclerView rvLibGames;

    public PrilefenFragmentGameLibListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeTextView emptyGameGoHomeTv, LinearLayout emptyGameLayout, CommonLoadingView loadingView,
        FrameLayout rootView, FocusRecyclerView rvLibGames) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyGameGoHomeTv = emptyGameGoHomeTv;
        this.emptyGameLayout = emptyGameLayout;
        this.loadingView = loadingView;
        this.rootView = rootView;
        this.rvLibGames = rvLibGames;
    }

    @NonNull
    public static PrilefenFragmentGameLibListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrilefenFragmentGameLibListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenFragmentGameLibListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object dataBindingComponent) {
        // A null parent and false attach return a detached view that has no parent layout
        // parameters.
        return ViewDataBinding.<PrilefenFragmentGameLibListBinding>inflateInternal(inflater, R.layout.prilefen_fragment_game_lib_list, null, false, dataBindingComponent);
    }

    @NonNull
    @Deprecated
    public static PrilefenFragmentGameLibListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<PrilefenFragmentGameLibListBinding>inflateInternal(inflater, R.layout.prilefen_fragment_game_lib_list, root, attachToRoot, dataBindingComponent);
    }

    /**
     * Wraps a view already inflated from prilefen_fragment_game_lib_list rather than inflating a
     * new one.
     */
    public static PrilefenFragmentGameLibListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenFragmentGameLibListBinding bind(@NonNull View view,
        @Nullable Object dataBindingComponent) {
        // The cast holds because bind resolves the binding class from this layout id.
        return (PrilefenFragmentGameLibListBinding)bind(dataBindingComponent, view, R.layout.prilefen_fragment_game_lib_list);
    }
}
