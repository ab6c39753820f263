/*
 * Exposes the eleven views of prilefen_activity_local_game_detail as typed public fields: two
 * ShapeButtons, an ExeFileLogoView, a RoundedImageView, three ImageViews, a ShapeTextView and
 * three TextViews. The concrete subclass passes the views into the constructor. The static bind
 * and inflate overloads reach ViewDataBinding's bind or inflateInternal with this layout id and
 * cast the result to this type; those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.xj.base.view.RoundedImageView;
import com.xj.prilefen.ExeFileLogoView;
import com.xj.prilefen.R;

/**
 * Typed holder for the views of prilefen_activity_local_game_detail. It has no variables, and every
 * field is final and set once.
 */
public abstract class PrilefenActivityLocalGameDetailBinding extends ViewDataBinding {

    @NonNull
    public final ShapeButton btnManageGame;

    @NonNull
    public final ShapeButton btnPlayNow;

    @NonNull
    public final ExeFileLogoView ivGameCover;

    @NonNull
    public final ImageView ivGameInfoEdit;

    @NonNull
    public final RoundedImageView ivIcon;

    @NonNull
    public final ImageView ivPcLogo;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ShapeTextView tvDescription;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvTypeName;

    /**
     * Stores each view as given; since every field is final and set only here, the parameter order
     * must match the order of the casts in the subclass's super call, or views end up in the wrong
     * fields. _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of
     * observable local fields.
     */
    public PrilefenActivityLocalGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeButton btnManageGame, ShapeButton btnPlayNow, ExeFileLogoView ivGameCover, ImageView ivGameInfoEdit,
        RoundedImageView ivIcon, ImageView ivPcLogo, ImageView ivSetting, ShapeTextView tvDescription,
        TextView tvGameName, TextView tvSize, TextView tvTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnManageGame = btnManageGame;
        this.btnPlayNow = btnPlayNow;
        this.ivGameCover = ivGameCover;
        this.ivGameInfoEdit = ivGameInfoEdit;
        this.ivIcon = ivIcon;
        this.ivPcLogo = ivPcLogo;
        this.ivSetting = ivSetting;
        this.tvDescription = tvDescription;
        this.tvGameName = tvGameName;
        this.tvSize = tvSize;
        this.tvTypeName = tvTypeName;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(). The view is expected to be the root of
     * prilefen_activity_local_game_detail.
     */
    public static PrilefenActivityLocalGameDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrilefenActivityLocalGameDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and the caller attaches the view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenActivityLocalGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells data binding which concrete binding to build for the view; the
        // result is cast down to this type.
        return (PrilefenActivityLocalGameDetailBinding)bind(component, view, R.layout.prilefen_activity_local_game_detail);
    }

    @Deprecated
    @NonNull
    public static PrilefenActivityLocalGameDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding in one step, following LayoutInflater's root
        // and attach rules.
        return (PrilefenActivityLocalGameDetailBinding)inflateInternal(inflater, R.layout.prilefen_activity_local_game_detail, root, attachToRoot, component);
    }

    @NonNull
    public static PrilefenActivityLocalGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root has no container layout parameters until
        // it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrilefenActivityLocalGameDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false leaves attaching to the caller, for example through
        // setContentView(binding.getRoot()).
        return (PrilefenActivityLocalGameDetailBinding)inflateInternal(inflater, R.layout.prilefen_activity_local_game_detail, null, false, component);
    }
}
