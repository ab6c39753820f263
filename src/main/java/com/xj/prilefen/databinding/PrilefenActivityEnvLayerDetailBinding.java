/*
 * Exposes the views of the prilefen_activity_env_layer_detail layout as typed public fields, so
 * callers reach them without looking them up by id. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with this layout's resource id, and the result is cast
 * down to this abstract type. The concrete subclass supplies the views through the constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.xj.base.view.RoundedImageView;
import com.xj.prilefen.R;

import eightbitlab.com.blurview.BlurView;

/**
 * Typed holder for the views of prilefen_activity_env_layer_detail. Every field is final and set
 * once in the constructor, so a view reference never changes for the life of the binding.
 */
public abstract class PrilefenActivityEnvLayerDetailBinding extends ViewDataBinding {

    /**
     * Barrier, Group and Guideline are ConstraintLayout helpers: they take part in positioning and
     * visibility of other views but draw nothing themselves.
     */
    @NonNull
    public final Barrier barrierUninstall;

    @NonNull
    public final BlurView blurUninstall;

    @NonNull
    public final ShapeButton btnAction;

    @NonNull
    public final ShapeButton btnEnter;

    @NonNull
    public final ShapeFrameLayout btnUninstall;

    @NonNull
    public final Group groupComponents;

    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final BlurView ivBlurActionBtn;

    @NonNull
    public final ImageView ivDeleteIcon;

    @NonNull
    public final RoundedImageView ivLogo;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RecyclerView rvComponent;

    @NonNull
    public final ShapeTextView tvDescription;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvSubComponent;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final View viewBarrie;

    /**
     * Stores each view exactly as passed, so the parameter order here must match the order of the
     * casts in the subclass's super call, or views land in the wrong fields. _localFieldCount goes
     * to ViewDataBinding, which uses it to size its tracking of observable local fields.
     */
    public PrilefenActivityEnvLayerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierUninstall, BlurView blurUninstall, ShapeButton btnAction, ShapeButton btnEnter,
        ShapeFrameLayout btnUninstall, Group groupComponents, Guideline guideLine, BlurView ivBlurActionBtn,
        ImageView ivDeleteIcon, RoundedImageView ivLogo, ImageView ivSearch, RecyclerView rvComponent,
        ShapeTextView tvDescription, TextView tvName, TextView tvSize, TextView tvSubComponent, TextView tvVersion,
        View viewBarrie) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierUninstall = barrierUninstall;
        this.blurUninstall = blurUninstall;
        this.btnAction = btnAction;
        this.btnEnter = btnEnter;
        this.btnUninstall = btnUninstall;
        this.groupComponents = groupComponents;
        this.guideLine = guideLine;
        this.ivBlurActionBtn = ivBlurActionBtn;
        this.ivDeleteIcon = ivDeleteIcon;
        this.ivLogo = ivLogo;
        this.ivSearch = ivSearch;
        this.rvComponent = rvComponent;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvSubComponent = tvSubComponent;
        this.tvVersion = tvVersion;
        this.viewBarrie = viewBarrie;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent(). The view is expected to be the root of
     * prilefen_activity_env_layer_detail.
     */
    public static PrilefenActivityEnvLayerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters and the caller attaches the view later.
     */
    @NonNull
    public static PrilefenActivityEnvLayerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenActivityEnvLayerDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells data binding which concrete binding to build for the view; the
        // result is cast down to this type.
        return (PrilefenActivityEnvLayerDetailBinding)bind(component, view, R.layout.prilefen_activity_env_layer_detail);
    }

    @Deprecated
    @NonNull
    public static PrilefenActivityEnvLayerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding in one step, with the same root and attach
        // rules as LayoutInflater.
        return (PrilefenActivityEnvLayerDetailBinding)inflateInternal(inflater, R.layout.prilefen_activity_env_layer_detail, root, attachToRoot, component);
    }

    @NonNull
    public static PrilefenActivityEnvLayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root has no container layout parameters until
        // it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrilefenActivityEnvLayerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false leaves attaching to the caller, for example through
        // setContentView(binding.getRoot()).
        return (PrilefenActivityEnvLayerDetailBinding)inflateInternal(inflater, R.layout.prilefen_activity_env_layer_detail, null, false, component);
    }
}
