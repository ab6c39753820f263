/*
 * Creates the message list item binding from an inflated view. The static id table gives each of
 * 19 view ids a slot, mapBindings fills 20 slots with slot 0 as the root, and the private
 * constructor casts those slots into the superclass fields. No variables or observed fields exist,
 * so the only state is mDirtyFlags. invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public class LlauncherAdapterMessageListItemBindingImpl extends LlauncherAdapterMessageListItemBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cl_chat_office, 1);
		sViewsWithIds.put(R.id.iv_room_logo, 2);
		sViewsWithIds.put(R.id.tv_room_name, 3);
		sViewsWithIds.put(R.id.cl_chat_room, 4);
		sViewsWithIds.put(R.id.cl_room_member, 5);
		sViewsWithIds.put(R.id.fl_avatar_1, 6);
		sViewsWithIds.put(R.id.fl_back_1, 7);
		sViewsWithIds.put(R.id.tv_avatar_1, 8);
		sViewsWithIds.put(R.id.fl_avatar_2, 9);
		sViewsWithIds.put(R.id.fl_back_2, 10);
		sViewsWithIds.put(R.id.tv_avatar_2, 11);
		sViewsWithIds.put(R.id.fl_avatar_3, 12);
		sViewsWithIds.put(R.id.fl_back_3, 13);
		sViewsWithIds.put(R.id.tv_avatar_3, 14);
		sViewsWithIds.put(R.id.fl_avatar_4, 15);
		sViewsWithIds.put(R.id.fl_back_4, 16);
		sViewsWithIds.put(R.id.tv_avatar_4, 17);
		sViewsWithIds.put(R.id.tv_room_member, 18);
		sViewsWithIds.put(R.id.tv_unread_dot, 19);
	}

	/**
	 * A value of -1 marks the binding dirty from construction; the constructor's invalidateAll
	 * then replaces it with 1.
	 */
	private long mDirtyFlags = -1L;

	public LlauncherAdapterMessageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}

	private LlauncherAdapterMessageListItemBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Casts follow the superclass parameter order and interleave the numbered groups: frames
		// 6, 9, 12 and 15 come first, then back frames 7, 10, 13 and 16, then the avatar texts 8,
		// 11, 14 and 17, with the root from slot 0 passed just before the texts.
		super(bindingComponent, root, 0, (ShapeConstraintLayout) bindings[1], (ShapeConstraintLayout) bindings[4],
				(ShapeConstraintLayout) bindings[5], (ShapeFrameLayout) bindings[6], (ShapeFrameLayout) bindings[9],
				(ShapeFrameLayout) bindings[12], (ShapeFrameLayout) bindings[15], (ShapeFrameLayout) bindings[7],
				(ShapeFrameLayout) bindings[10], (ShapeFrameLayout) bindings[13], (ShapeFrameLayout) bindings[16],
				(ShapeImageView) bindings[2], (ShapeConstraintLayout) bindings[0], (ShapeTextView) bindings[8],
				(ShapeTextView) bindings[11], (ShapeTextView) bindings[14], (ShapeTextView) bindings[17],
				(ShapeTextView) bindings[18], (ShapeTextView) bindings[3], (ShapeTextView) bindings[19]);
		// Clears the root's tag so setRootTag can attach this binding to it.
		rootView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		// requestRebind schedules executeBindings rather than running it here, so the flag stays 1
		// until that runs.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for any id without storing it, as the layout has no variables.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No local fields are observed, so no change ever triggers a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Clearing the flag is the whole rebind, because no expressions feed these views.
			mDirtyFlags = 0;
		}
	}
}
