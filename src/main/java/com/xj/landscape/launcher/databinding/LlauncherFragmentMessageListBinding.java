/*
 * Exposes the eight views of llauncher_fragment_message_list as final fields: two RecyclerViews, a
 * CommonLoadingView, a ShapeImageView, a ShapeConstraintLayout and three ShapeTextViews. Alongside
 * them it declares a bindable MainMenuVM variable. Unlike the other layouts here, this one carries
 * a data variable, held in the protected mVm field, read through getVm and set through an abstract
 * setVm. The inflate and bind factories fill in DataBindingUtil's default component and pass the
 * layout id to ViewDataBinding.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.common.view.CommonLoadingView;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.vm.MainMenuVM;

public abstract class LlauncherFragmentMessageListBinding extends ViewDataBinding {

    @NonNull
    public final ShapeImageView btnCreate;

    @NonNull
    public final ShapeConstraintLayout clChatList;

    @NonNull
    public final CommonLoadingView commonLoading;

    @NonNull
    public final RecyclerView rvChatList;

    @NonNull
    public final RecyclerView rvUnread;

    @NonNull
    public final ShapeTextView tvChatList;

    @NonNull
    public final ShapeTextView tvTitle;

    @NonNull
    public final ShapeTextView tvTitleUnread;

    public LlauncherFragmentMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeImageView btnCreate
        , ShapeConstraintLayout clChatList
        , CommonLoadingView commonLoading
        , RecyclerView rvChatList
        , RecyclerView rvUnread
        , ShapeTextView tvChatList
        , ShapeTextView tvTitle
        , ShapeTextView tvTitleUnread
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreate = btnCreate;
        this.clChatList = clChatList;
        this.commonLoading = commonLoading;
        this.rvChatList = rvChatList;
        this.rvUnread = rvUnread;
        this.tvChatList = tvChatList;
        this.tvTitle = tvTitle;
        this.tvTitleUnread = tvTitleUnread;
    }
    @Bindable
    protected MainMenuVM mVm;

    /**
     * Abstract: the concrete subclass decides how a new vm is stored and applied, and the
     * annotation allows null.
     */
    public abstract void setVm(@Nullable MainMenuVM o);
    /**
     * Returns mVm as last assigned, or null if nothing has been assigned.
     */
    @Nullable public MainMenuVM getVm() {
        return mVm;
    }
    @NonNull
    public static LlauncherFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LlauncherFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binding an existing view assigns no vm, so getVm returns null until mVm is assigned.
     */
    public static LlauncherFragmentMessageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LlauncherFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LlauncherFragmentMessageListBinding>inflateInternal(inflater, R.layout.llauncher_fragment_message_list, root, attachToRoot,  bindingComponent);
    }
    /**
     * Passes null as the parent and false for attachToRoot, so the returned tree is not attached
     * anywhere.
     */
    @NonNull
    @Deprecated
    public static LlauncherFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LlauncherFragmentMessageListBinding>inflateInternal(inflater, R.layout.llauncher_fragment_message_list, null, false,  bindingComponent);
    }
    @Deprecated
    public static LlauncherFragmentMessageListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LlauncherFragmentMessageListBinding)bind(bindingComponent, view, R.layout.llauncher_fragment_message_list);
    }
}
