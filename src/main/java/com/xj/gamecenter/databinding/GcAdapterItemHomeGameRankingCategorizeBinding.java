/*
 * Declares the abstract binding type for the ranking "categorize" item: a title TextView, a "more"
 * LinearLayout and a ViewPager2 banner, plus one layout variable holding a GameRankingViewModel.
 * The subclass supplies the three views through the constructor. The variable is written through
 * the abstract setter, which the subclass implements, and read back through the getter. The static
 * inflate and bind methods pass this layout's resource id to ViewDataBinding and use
 * DataBindingUtil's default component when none is given.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.xj.gamecenter.R;
import com.xj.gamecenter.vm.GameRankingViewModel;

public abstract class GcAdapterItemHomeGameRankingCategorizeBinding extends ViewDataBinding {
    @NonNull
    public final TextView emulatorNameTv;

    @NonNull
    public final ViewPager2 mCategorizeBanner;

    @NonNull
    public final LinearLayout moreGameLl;

    /**
     * Holds the layout variable. It stays null until the subclass's setter or setVariable with the
     * matching BR id stores a model.
     */
    @Bindable
    protected GameRankingViewModel mMGameRankingViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches; the subclass shown
     * passes 0.
     */
    public GcAdapterItemHomeGameRankingCategorizeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView emulatorNameTv, ViewPager2 mCategorizeBanner,
            LinearLayout moreGameLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emulatorNameTv = emulatorNameTv;
        this.mCategorizeBanner = mCategorizeBanner;
        this.moreGameLl = moreGameLl;
    }

    /**
     * Implemented by the subclass. setVariable also routes BR.mGameRankingViewModel here.
     */
    public abstract void setMGameRankingViewModel(@Nullable GameRankingViewModel mGameRankingViewModel);

    @Nullable
    public GameRankingViewModel getMGameRankingViewModel() {
        return mMGameRankingViewModel;
    }

    @NonNull
    public static GcAdapterItemHomeGameRankingCategorizeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent LayoutParams.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GcAdapterItemHomeGameRankingCategorizeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent's LayoutParams apply, and the view is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    public static GcAdapterItemHomeGameRankingCategorizeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GcAdapterItemHomeGameRankingCategorizeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout resource and creates its binding. component may be
        // null.
        return ViewDataBinding.<GcAdapterItemHomeGameRankingCategorizeBinding>inflateInternal(
                inflater, R.layout.gc_adapter_item_home_game_ranking_categorize, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GcAdapterItemHomeGameRankingCategorizeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GcAdapterItemHomeGameRankingCategorizeBinding>inflateInternal(
                inflater, R.layout.gc_adapter_item_home_game_ranking_categorize, null, false,
                component);
    }

    @Deprecated
    public static GcAdapterItemHomeGameRankingCategorizeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for an existing view by this layout's id. The cast relies on the
        // view coming from this layout.
        return (GcAdapterItemHomeGameRankingCategorizeBinding)bind(component, view, R.layout.gc_adapter_item_home_game_ranking_categorize);
    }
}
