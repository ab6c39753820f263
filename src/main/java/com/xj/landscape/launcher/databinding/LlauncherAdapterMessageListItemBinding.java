/*
 * Holds references to every view of the message list item layout. These are three constraint
 * containers, four avatar frames each paired with a back frame and a text view, the room logo and
 * name, the member text and the unread-dot text. Inflation and binding both go through
 * ViewDataBinding with the message list item layout id, which returns the implementation made for
 * that layout. The constructor is the only place the fields are assigned. The numbered avatar
 * fields come in matching sets of frame, back frame and text view that share a suffix.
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

public abstract class LlauncherAdapterMessageListItemBinding extends ViewDataBinding {

	@NonNull
	public final ShapeConstraintLayout clChatOffice;

	@NonNull
	public final ShapeConstraintLayout clChatRoom;

	@NonNull
	public final ShapeConstraintLayout clRoomMember;

	/**
	 * flAvatar1 to flAvatar4 are separate fields rather than an array, so code that fills a
	 * varying number of avatars must name each one.
	 */
	@NonNull
	public final ShapeFrameLayout flAvatar1;

	@NonNull
	public final ShapeFrameLayout flAvatar2;

	@NonNull
	public final ShapeFrameLayout flAvatar3;

	@NonNull
	public final ShapeFrameLayout flAvatar4;

	@NonNull
	public final ShapeFrameLayout flBack1;

	@NonNull
	public final ShapeFrameLayout flBack2;

	@NonNull
	public final ShapeFrameLayout flBack3;

	@NonNull
	public final ShapeFrameLayout flBack4;

	@NonNull
	public final ShapeImageView ivRoomLogo;

	@NonNull
	public final ShapeConstraintLayout rootView;

	@NonNull
	public final ShapeTextView tvAvatar1;

	@NonNull
	public final ShapeTextView tvAvatar2;

	@NonNull
	public final ShapeTextView tvAvatar3;

	@NonNull
	public final ShapeTextView tvAvatar4;

	@NonNull
	public final ShapeTextView tvRoomMember;

	@NonNull
	public final ShapeTextView tvRoomName;

	@NonNull
	public final ShapeTextView tvUnreadDot;

	public LlauncherAdapterMessageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ShapeConstraintLayout clChatOffice, ShapeConstraintLayout clChatRoom, ShapeConstraintLayout clRoomMember,
			ShapeFrameLayout flAvatar1, ShapeFrameLayout flAvatar2, ShapeFrameLayout flAvatar3,
			ShapeFrameLayout flAvatar4, ShapeFrameLayout flBack1, ShapeFrameLayout flBack2, ShapeFrameLayout flBack3,
			ShapeFrameLayout flBack4, ShapeImageView ivRoomLogo, ShapeConstraintLayout rootView,
			ShapeTextView tvAvatar1, ShapeTextView tvAvatar2, ShapeTextView tvAvatar3, ShapeTextView tvAvatar4,
			ShapeTextView tvRoomMember, ShapeTextView tvRoomName, ShapeTextView tvUnreadDot) {
		// _localFieldCount is 0 when called from the implementation, since nothing here is
		// observed.
		super(_bindingComponent, _root, _localFieldCount);
		this.clChatOffice = clChatOffice;
		this.clChatRoom = clChatRoom;
		this.clRoomMember = clRoomMember;
		this.flAvatar1 = flAvatar1;
		this.flAvatar2 = flAvatar2;
		this.flAvatar3 = flAvatar3;
		this.flAvatar4 = flAvatar4;
		this.flBack1 = flBack1;
		this.flBack2 = flBack2;
		this.flBack3 = flBack3;
		this.flBack4 = flBack4;
		this.ivRoomLogo = ivRoomLogo;
		this.rootView = rootView;
		this.tvAvatar1 = tvAvatar1;
		this.tvAvatar2 = tvAvatar2;
		this.tvAvatar3 = tvAvatar3;
		this.tvAvatar4 = tvAvatar4;
		this.tvRoomMember = tvRoomMember;
		this.tvRoomName = tvRoomName;
		this.tvUnreadDot = tvUnreadDot;
	}

	@NonNull
	public static LlauncherAdapterMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default component; the four-argument form below does the inflating.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LlauncherAdapterMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// root may be null; attachToRoot true adds the inflated view to root, false only uses root
		// for layout parameters.
		return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_adapter_message_list_item, root,
				attachToRoot, component);
	}

	@NonNull
	public static LlauncherAdapterMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with the default component to the overload that inflates with no parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LlauncherAdapterMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Always inflates detached with no parent, so root layout parameters from the XML stay
		// unresolved until the view is added somewhere.
		return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_adapter_message_list_item, null, false,
				component);
	}

	public static LlauncherAdapterMessageListItemBinding bind(@NonNull View view) {
		// Delegates with the default component to the overload that performs the cast.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LlauncherAdapterMessageListItemBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id tells ViewDataBinding which implementation to create, and the cast narrows
		// it to this type.
		return (LlauncherAdapterMessageListItemBinding)ViewDataBinding.bind(component, view, R.layout.llauncher_adapter_message_list_item);
	}
}
