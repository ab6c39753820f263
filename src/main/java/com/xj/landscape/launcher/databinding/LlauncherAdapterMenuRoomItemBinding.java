/*
 * Exposes the room menu item's logo, name and member-count views plus its root, all taken from the
 * menu room item layout. The inflate overloads narrow down to ViewDataBinding.inflateInternal with
 * that layout id. The bind overloads go through ViewDataBinding.bind, so the returned instance is
 * the implementation made for this layout. Fields are final and set only in the constructor.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public abstract class LlauncherAdapterMenuRoomItemBinding extends ViewDataBinding {

	@NonNull
	public final ShapeImageView ivRoomLogo;

	@NonNull
	public final ShapeConstraintLayout rootView;

	@NonNull
	public final ShapeTextView tvRoomMemberCount;

	@NonNull
	public final ShapeTextView tvRoomName;

	public LlauncherAdapterMenuRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ShapeImageView ivRoomLogo, ShapeConstraintLayout rootView, ShapeTextView tvRoomMemberCount,
			ShapeTextView tvRoomName) {
		// The count of observable local fields; the implementation passes 0 because this layout
		// observes none.
		super(_bindingComponent, _root, _localFieldCount);
		this.ivRoomLogo = ivRoomLogo;
		this.rootView = rootView;
		this.tvRoomMemberCount = tvRoomMemberCount;
		this.tvRoomName = tvRoomName;
	}

	@NonNull
	public static LlauncherAdapterMenuRoomItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Fills in the default component so typical callers need only the inflater, the parent and
		// the attach flag.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LlauncherAdapterMenuRoomItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The parent, when given, supplies layout parameters; attachToRoot decides whether the new
		// view is also added to it.
		return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_adapter_menu_room_item, root, attachToRoot,
				component);
	}

	@NonNull
	public static LlauncherAdapterMenuRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LlauncherAdapterMenuRoomItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null parent and no attach give a detached view whose root layout parameters are not
		// resolved.
		return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_adapter_menu_room_item, null, false,
				component);
	}

	public static LlauncherAdapterMenuRoomItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LlauncherAdapterMenuRoomItemBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id makes ViewDataBinding create this class's implementation for the view,
		// which the cast relies on.
		return (LlauncherAdapterMenuRoomItemBinding)ViewDataBinding.bind(component, view, R.layout.llauncher_adapter_menu_room_item);
	}
}
