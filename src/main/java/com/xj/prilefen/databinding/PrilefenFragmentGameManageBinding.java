/*
 * Abstract binding for the game-manage layout, whose only exposed view is a BoundFocusRecyclerView
 * held in a final field. Each static inflate overload ends in inflateInternal with the
 * prilefen_fragment_game_manage resource, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.prilefen.R;
import com.xj.prilefen.widgets.BoundFocusRecyclerView;

public abstract class PrilefenFragmentGameManageBinding extends ViewDataBinding {
    @NonNull
    public final BoundFocusRecyclerView rvManageGames;

    public PrilefenFragmentGameManageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BoundFocusRecyclerView rvManageGames) {
        // _localFieldCount goes to the base class for observable tracking; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvManageGames = rvManageGames;
    }

    @NonNull
    public static PrilefenFragmentGameManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrilefenFragmentGameManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the view stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenFragmentGameManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object dataBindingComponent) {
        // A null parent leaves the returned view without layout parameters from any parent.
        return ViewDataBinding.<PrilefenFragmentGameManageBinding>inflateInternal(inflater, R.layout.prilefen_fragment_game_manage, null, false, dataBindingComponent);
    }

    @NonNull
    @Deprecated
    public static PrilefenFragmentGameManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<PrilefenFragmentGameManageBinding>inflateInternal(inflater, R.layout.prilefen_fragment_game_manage, root, attachToRoot, dataBindingComponent);
    }

    /**
     * Binds a view already inflated from prilefen_fragment_game_manage instead of inflating one.
     */
    public static PrilefenFragmentGameManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenFragmentGameManageBinding bind(@NonNull View view,
        @Nullable Object dataBindingComponent) {
        // The cast is valid because the binding class is looked up by this layout id.
        return (PrilefenFragmentGameManageBinding)bind(dataBindingComponent, view, R.layout.prilefen_fragment_game_manage);
    }
}
