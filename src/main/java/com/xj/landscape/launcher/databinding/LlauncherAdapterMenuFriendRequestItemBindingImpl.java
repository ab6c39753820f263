/*
 * Supplies the concrete views for the friend-request item. A static table gives each view id a
 * slot in the array that mapBindings fills from the inflated tree, and the constructor hands those
 * slots to the superclass. The layout declares no variables or observed fields, so the dirty flag
 * is the only state. The constructor marks everything dirty, requestRebind schedules
 * executeBindings, and executeBindings only clears the flag.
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

public class LlauncherAdapterMenuFriendRequestItemBindingImpl extends LlauncherAdapterMenuFriendRequestItemBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cl_avatar, 1);
		sViewsWithIds.put(R.id.fl_single_friend, 2);
		sViewsWithIds.put(R.id.iv_avatar, 3);
		sViewsWithIds.put(R.id.cl_mutable, 4);
		sViewsWithIds.put(R.id.fl_avatar_left, 5);
		sViewsWithIds.put(R.id.fl_back_left, 6);
		sViewsWithIds.put(R.id.tv_avatar_left, 7);
		sViewsWithIds.put(R.id.fl_avatar_right, 8);
		sViewsWithIds.put(R.id.fl_back_right, 9);
		sViewsWithIds.put(R.id.tv_avatar_right, 10);
		sViewsWithIds.put(R.id.tv_title, 11);
		sViewsWithIds.put(R.id.tv_message, 12);
		sViewsWithIds.put(R.id.iv_focus_btn, 13);
	}

	/**
	 * Starts with all bits set so the binding counts as pending even before the constructor's
	 * invalidateAll sets it to 1.
	 */
	private long mDirtyFlags = -1L;

	public LlauncherAdapterMenuFriendRequestItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	private LlauncherAdapterMenuFriendRequestItemBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slots are passed in the superclass's parameter order, not slot order: flAvatarRight is
		// slot 8 but the fourth view argument, and tvMessage (12) comes before tvTitle (11).
		super(bindingComponent, root, 0, (ShapeConstraintLayout) bindings[1], (ShapeConstraintLayout) bindings[4],
				(ShapeFrameLayout) bindings[5], (ShapeFrameLayout) bindings[8], (ShapeFrameLayout) bindings[6],
				(ShapeFrameLayout) bindings[9], (ShapeFrameLayout) bindings[2], (ShapeTextView) bindings[3],
				(ShapeImageView) bindings[13], (ShapeConstraintLayout) bindings[0], (ShapeTextView) bindings[7],
				(ShapeTextView) bindings[10], (ShapeTextView) bindings[12], (ShapeTextView) bindings[11]);
		// Clears the root's tag before setRootTag stores this binding on it, so the root can later
		// be mapped back to this binding.
		rootView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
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
		// The layout declares no variables, so every id is accepted, nothing is stored and true is
		// returned.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With zero local fields nothing is observed, so no field change asks for a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Nothing is written to views; clearing the flag makes hasPendingBindings return
			// false.
			mDirtyFlags = 0;
		}
	}
}
