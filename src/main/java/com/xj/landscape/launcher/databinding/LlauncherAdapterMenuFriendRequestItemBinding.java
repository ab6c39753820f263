/*
 * Holds typed references to the views of the friend-request menu item layout and builds them from
 * that layout resource. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * same layout id. Both bind overloads cast the result of ViewDataBinding.bind, so callers get the
 * concrete subclass made for that layout. The fields are set once in the constructor and never
 * change, so a holder can keep the binding and reach each view without repeated lookups.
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
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public abstract class LlauncherAdapterMenuFriendRequestItemBinding extends ViewDataBinding {

	@NonNull
	public final ShapeConstraintLayout clAvatar;

	@NonNull
	public final ShapeConstraintLayout clMutable;

	@NonNull
	public final ShapeFrameLayout flAvatarLeft;

	@NonNull
	public final ShapeFrameLayout flAvatarRight;

	@NonNull
	public final ShapeFrameLayout flBackLeft;

	@NonNull
	public final ShapeFrameLayout flBackRight;

	@NonNull
	public final ShapeFrameLayout flSingleFriend;

	/**
	 * Declared as a ShapeTextView despite its prefix, so text and shape calls apply to it rather
	 * than image calls.
	 */
	@NonNull
	public final ShapeTextView ivAvatar;

	@NonNull
	public final ShapeImageView ivFocusBtn;

	/**
	 * The layout's outermost view; the implementation fills it from slot 0 of its bindings array.
	 */
	@NonNull
	public final ShapeConstraintLayout rootView;

	@NonNull
	public final ShapeTextView tvAvatarLeft;

	@NonNull
	public final ShapeTextView tvAvatarRight;

	@NonNull
	public final ShapeTextView tvMessage;

	@NonNull
	public final ShapeTextView tvTitle;

	public LlauncherAdapterMenuFriendRequestItemBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ShapeConstraintLayout clAvatar, ShapeConstraintLayout clMutable,
			ShapeFrameLayout flAvatarLeft, ShapeFrameLayout flAvatarRight, ShapeFrameLayout flBackLeft,
			ShapeFrameLayout flBackRight, ShapeFrameLayout flSingleFriend, ShapeTextView ivAvatar,
			ShapeImageView ivFocusBtn, ShapeConstraintLayout rootView, ShapeTextView tvAvatarLeft,
			ShapeTextView tvAvatarRight, ShapeTextView tvMessage, ShapeTextView tvTitle) {
		// _localFieldCount tells the base class how many observable fields to track; the
		// implementation passes 0.
		super(_bindingComponent, _root, _localFieldCount);
		this.clAvatar = clAvatar;
		this.clMutable = clMutable;
		this.flAvatarLeft = flAvatarLeft;
		this.flAvatarRight = flAvatarRight;
		this.flBackLeft = flBackLeft;
		this.flBackRight = flBackRight;
		this.flSingleFriend = flSingleFriend;
		this.ivAvatar = ivAvatar;
		this.ivFocusBtn = ivFocusBtn;
		this.rootView = rootView;
		this.tvAvatarLeft = tvAvatarLeft;
		this.tvAvatarRight = tvAvatarRight;
		this.tvMessage = tvMessage;
		this.tvTitle = tvTitle;
	}

	@NonNull
	public static LlauncherAdapterMenuFriendRequestItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Supplies the process-wide default component, so callers only choose the parent and
		// whether to attach.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LlauncherAdapterMenuFriendRequestItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// root may be null; with attachToRoot true the new view is added to root, with false root
		// only supplies layout parameters.
		return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_adapter_menu_friend_request_item, root,
				attachToRoot, component);
	}

	@NonNull
	public static LlauncherAdapterMenuFriendRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with the default component to the overload that inflates with no parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LlauncherAdapterMenuFriendRequestItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// With a null parent and no attach, the view comes back detached and its root layout
		// parameters from the XML are not resolved against any parent.
		return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_adapter_menu_friend_request_item, null,
				false, component);
	}

	public static LlauncherAdapterMenuFriendRequestItemBinding bind(@NonNull View view) {
		// Delegates with the default component to the overload that performs the cast.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LlauncherAdapterMenuFriendRequestItemBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id tells ViewDataBinding which implementation to create for the view, and the
		// cast narrows it to this type.
		return (LlauncherAdapterMenuFriendRequestItemBinding)ViewDataBinding.bind(component, view, R.layout.llauncher_adapter_menu_friend_request_item);
	}
}
