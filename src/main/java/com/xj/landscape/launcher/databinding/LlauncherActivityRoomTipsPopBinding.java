/*
 * Exposes the four views of the tips popup layout as final typed fields. It also offers static
 * bind and inflate entry points, all of which funnel into the base class's bind or inflateInternal
 * with this layout's resource id. The casts in those entry points rely on the data binding mapper
 * returning the implementation class registered for that layout.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public abstract class LlauncherActivityRoomTipsPopBinding extends ViewDataBinding {

    @NonNull
    public final ShapeConstraintLayout layoutRoot;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final ShapeTextView tvOk;

    /**
     * Subclasses pass views already cast from the mapped array. The fields are set once here and
     * never reassigned.
     */
    public LlauncherActivityRoomTipsPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeConstraintLayout layoutRoot
        , TextView titleText
        , TextView titleTv
        , ShapeTextView tvOk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.titleText = titleText;
        this.titleTv = titleTv;
        this.tvOk = tvOk;
    }

    public static LlauncherActivityRoomTipsPopBinding bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil holds, which is null unless one was
        // registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LlauncherActivityRoomTipsPopBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view whose tree was inflated from llauncher_activity_room_tips_pop, and casts
        // the returned binding to this type.
        return (LlauncherActivityRoomTipsPopBinding)bind(component, view, R.layout.llauncher_activity_room_tips_pop);
    }
    @NonNull
    public static LlauncherActivityRoomTipsPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LlauncherActivityRoomTipsPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LlauncherActivityRoomTipsPopBinding)inflateInternal(inflater, R.layout.llauncher_activity_room_tips_pop, root, attachToRoot, component);
    }
    @NonNull
    public static LlauncherActivityRoomTipsPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LlauncherActivityRoomTipsPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the root view's layout attributes have no container to resolve
        // against until the caller attaches it.
        return (LlauncherActivityRoomTipsPopBinding)inflateInternal(inflater, R.layout.llauncher_activity_room_tips_pop, null, false, component);
    }
}
