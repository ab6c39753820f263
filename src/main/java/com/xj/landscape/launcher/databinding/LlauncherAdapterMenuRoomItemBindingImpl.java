/*
 * Builds the room item binding from an inflated view. mapBindings walks the tree into four slots
 * using the id table, and the private constructor casts them into the superclass fields. The
 * binding has no variables, so its only state is mDirtyFlags: invalidateAll sets it to 1 and
 * executeBindings clears it.
 */
package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public class LlauncherAdapterMenuRoomItemBindingImpl extends LlauncherAdapterMenuRoomItemBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_room_logo, 1);
		sViewsWithIds.put(R.id.tv_room_name, 2);
		sViewsWithIds.put(R.id.tv_room_member_count, 3);
	}

	private long mDirtyFlags = -1L;

	public LlauncherAdapterMenuRoomItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private LlauncherAdapterMenuRoomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass order, so member count (slot 3) is passed before name
		// (slot 2).
		super(bindingComponent, root, 0, (ShapeImageView) bindings[1], (ShapeConstraintLayout) bindings[0],
				(ShapeTextView) bindings[3], (ShapeTextView) bindings[2]);
		// Clears the root's tag and then records this binding on it through setRootTag.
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
		// Accepts every id and keeps nothing, since the layout declares no variables.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// Only resets the flag; there is no data to push into the views.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
