/*
 * Exposes six views of llauncher_fragment_game_room_list as public final fields, among them a
 * RecyclerView and two FrameLayouts, and provides the static inflate and bind entry points. A
 * concrete subclass fills the fields through the constructor. The factories reach that subclass
 * through ViewDataBinding using this layout's id, and the plain overloads only add
 * DataBindingUtil's default component.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public abstract class LlauncherFragmentGameRoomListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout backBtn;

    @NonNull
    public final FrameLayout layout_2;

    @NonNull
    public final ShapeConstraintLayout layoutContent;

    @NonNull
    public final RecyclerView rvRoomList;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final ShapeTextView tvTitle;

    /**
     * The six view parameters follow _localFieldCount and are stored unchanged; the subclass
     * decides which mapped view goes into which parameter.
     */
    public LlauncherFragmentGameRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout backBtn
        , FrameLayout layout_2
        , ShapeConstraintLayout layoutContent
        , RecyclerView rvRoomList
        , TextView tvBack
        , ShapeTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.layout_2 = layout_2;
        this.layoutContent = layoutContent;
        this.rvRoomList = rvRoomList;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
    }
    /**
     * Attaches the new tree to root only when attachToRoot is true; if root is null, nothing is
     * attached.
     */
    @NonNull
    public static LlauncherFragmentGameRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LlauncherFragmentGameRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view of this layout that already exists rather than inflating again.
     */
    public static LlauncherFragmentGameRoomListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LlauncherFragmentGameRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LlauncherFragmentGameRoomListBinding>inflateInternal(inflater, R.layout.llauncher_fragment_game_room_list, root, attachToRoot,  bindingComponent);
    }
    @NonNull
    @Deprecated
    public static LlauncherFragmentGameRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LlauncherFragmentGameRoomListBinding>inflateInternal(inflater, R.layout.llauncher_fragment_game_room_list, null, false,  bindingComponent);
    }
    /**
     * Accepts the binding component as a plain Object and casts the result of ViewDataBinding's
     * bind to this type.
     */
    @Deprecated
    public static LlauncherFragmentGameRoomListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LlauncherFragmentGameRoomListBinding)bind(bindingComponent, view, R.layout.llauncher_fragment_game_room_list);
    }
}
