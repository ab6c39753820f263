/*
 * Declares the abstract binding type for the ranking banner game item layout, exposing its six
 * views as final public fields, with the LinearLayout root as bannerGameLl. The static inflate and
 * bind methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's resource id. The overloads without a component argument fill in DataBindingUtil's
 * default component. The concrete subclass supplies the views through the constructor, so the
 * fields are set once and never change.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.base.view.RoundedImageView;
import com.xj.common.view.DownloadProgressButton;
import com.xj.common.view.GameTagLayout;
import com.xj.gamecenter.R;

public abstract class GcAdapterItemHomeGameRankingBannerGameItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bannerGameLl;

    @NonNull
    public final RoundedImageView coverIv;

    @NonNull
    public final DownloadProgressButton downloadBtn;

    @NonNull
    public final TextView gameDescTv;

    @NonNull
    public final TextView gameNameTv;

    @NonNull
    public final GameTagLayout tagDsl;

    /**
     * Called only through a subclass, which passes views already found in the inflated hierarchy.
     * _localFieldCount sizes the parent's table of watched observables; the subclass shown passes
     * 0.
     */
    public GcAdapterItemHomeGameRankingBannerGameItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout bannerGameLl, RoundedImageView coverIv,
            DownloadProgressButton downloadBtn, TextView gameDescTv, TextView gameNameTv,
            GameTagLayout tagDsl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerGameLl = bannerGameLl;
        this.coverIv = coverIv;
        this.downloadBtn = downloadBtn;
        this.gameDescTv = gameDescTv;
        this.gameNameTv = gameNameTv;
        this.tagDsl = tagDsl;
    }

    @NonNull
    public static GcAdapterItemHomeGameRankingBannerGameItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent. The root therefore gets no LayoutParams from a container, and
        // the caller must attach it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GcAdapterItemHomeGameRankingBannerGameItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root, the parent's LayoutParams are applied. attachToRoot decides
        // whether the inflated view is also added to that root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    public static GcAdapterItemHomeGameRankingBannerGameItemBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GcAdapterItemHomeGameRankingBannerGameItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout resource and builds the binding object for it.
        // component may be null.
        return ViewDataBinding.<GcAdapterItemHomeGameRankingBannerGameItemBinding>inflateInternal(
                inflater, R.layout.gc_adapter_item_home_game_ranking_banner_game_item, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GcAdapterItemHomeGameRankingBannerGameItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<GcAdapterItemHomeGameRankingBannerGameItemBinding>inflateInternal(
                inflater, R.layout.gc_adapter_item_home_game_ranking_banner_game_item, null, false,
                component);
    }

    @Deprecated
    public static GcAdapterItemHomeGameRankingBannerGameItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout, whose binding is this
        // type.
        return (GcAdapterItemHomeGameRankingBannerGameItemBinding)bind(component, view, R.layout.gc_adapter_item_home_game_ranking_banner_game_item);
    }
}
