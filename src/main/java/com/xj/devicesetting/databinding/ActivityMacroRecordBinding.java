package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ActivityMacroRecordBinding extends ViewDataBinding {
    @NonNull
    public final ShapeView bgCycleTime;

    @NonNull
    public final ShapeView bgView;

    @NonNull
    public final ShapeView bgViewKeyCycle;

    @NonNull
    public final ImageView btnAdd;

    @NonNull
    public final ImageView btnRecord;

    @NonNull
    public final ImageView btnReset;

    @NonNull
    public final ImageView btnSave;

    @NonNull
    public final ShapeConstraintLayout clCycleTime;

    @NonNull
    public final ShapeConstraintLayout clKeyCycle;

    @NonNull
    public final NestedScrollView clMacro;

    @NonNull
    public final ShapeConstraintLayout clTriggerTitle;

    @NonNull
    public final ShapeEditText edCycleTime;

    @NonNull
    public final FrameLayout flBlockView;

    @NonNull
    public final ImageView ivOriginalButton;

    @NonNull
    public final ShapeImageView ivShadow;

    @NonNull
    public final ImageView ivSwitchKeyCycle;

    @NonNull
    public final ImageView loadingIv;

    @NonNull
    public final RecyclerView rvMacro;

    @NonNull
    public final RecyclerView rvTimeInterval;

    @NonNull
    public final ShapeTextView switchLeft;

    @NonNull
    public final ShapeTextView switchRight;

    @NonNull
    public final TextView tvActionNumber;

    @NonNull
    public final TextView tvCycleTime;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvPressed;

    @NonNull
    public final TextView tvReleased;

    @NonNull
    public final TextView tvTimeInterval;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleKeyCycle;

    @NonNull
    public final ShapeTextView tvTriggerTitle;

    public ActivityMacroRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeView bgCycleTime, ShapeView bgView, ShapeView bgViewKeyCycle, ImageView btnAdd, ImageView btnRecord, ImageView btnReset, ImageView btnSave, ShapeConstraintLayout clCycleTime, ShapeConstraintLayout clKeyCycle, NestedScrollView clMacro, ShapeConstraintLayout clTriggerTitle, ShapeEditText edCycleTime, FrameLayout flBlockView, ImageView ivOriginalButton, ShapeImageView ivShadow, ImageView ivSwitchKeyCycle, ImageView loadingIv, RecyclerView rvMacro, RecyclerView rvTimeInterval, ShapeTextView switchLeft, ShapeTextView switchRight, TextView tvActionNumber, TextView tvCycleTime, TextView tvDuration, TextView tvPressed, TextView tvReleased, TextView tvTimeInterval, TextView tvTitle, TextView tvTitleKeyCycle, ShapeTextView tvTriggerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgCycleTime = bgCycleTime;
        this.bgView = bgView;
        this.bgViewKeyCycle = bgViewKeyCycle;
        this.btnAdd = btnAdd;
        this.btnRecord = btnRecord;
        this.btnReset = btnReset;
        this.btnSave = btnSave;
        this.clCycleTime = clCycleTime;
        this.clKeyCycle = clKeyCycle;
        this.clMacro = clMacro;
        this.clTriggerTitle = clTriggerTitle;
        this.edCycleTime = edCycleTime;
        this.flBlockView = flBlockView;
        this.ivOriginalButton = ivOriginalButton;
        this.ivShadow = ivShadow;
        this.ivSwitchKeyCycle = ivSwitchKeyCycle;
        this.loadingIv = loadingIv;
        this.rvMacro = rvMacro;
        this.rvTimeInterval = rvTimeInterval;
        this.switchLeft = switchLeft;
        this.switchRight = switchRight;
        this.tvActionNumber = tvActionNumber;
        this.tvCycleTime = tvCycleTime;
        this.tvDuration = tvDuration;
        this.tvPressed = tvPressed;
        this.tvReleased = tvReleased;
        this.tvTimeInterval = tvTimeInterval;
        this.tvTitle = tvTitle;
        this.tvTitleKeyCycle = tvTitleKeyCycle;
        this.tvTriggerTitle = tvTriggerTitle;
    }

    @NonNull
    public static ActivityMacroRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMacroRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMacroRecordBinding>inflateInternal(inflater, R.layout.activity_macro_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMacroRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMacroRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMacroRecordBinding>inflateInternal(inflater, R.layout.activity_macro_record, null, false, component);
    }

    public static ActivityMacroRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMacroRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMacroRecordBinding)bind(component, view, R.layout.activity_macro_record);
    }
}
