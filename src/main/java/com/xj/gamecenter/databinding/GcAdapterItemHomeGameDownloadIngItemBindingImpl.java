/*
 * Binds a MyDownloadEntity to the download-list row. The entity's checked flag picks the check
 * icon and the row background color. Its visibility flag shows either the check icon or the
 * download button, never both. setM and field-change callbacks set bits in mDirtyFlags and request
 * a rebind, and executeBindings later takes and clears those bits under the object lock and pushes
 * the values onto the views. Bit 0x1 marks an entity change and bit 0x2 marks a full refresh from
 * invalidateAll, so either bit makes the views update.
 */
package com.xj.gamecenter.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.xj.gamecenter.BR;
import com.xj.gamecenter.R;
import com.xj.gamecenter.data.model.MyDownloadEntity;

public class GcAdapterItemHomeGameDownloadIngItemBindingImpl extends GcAdapterItemHomeGameDownloadIngItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cover_iv, 3);
    sViewsWithIds.put(R.id.gameNameTv, 4);
    sViewsWithIds.put(R.id.tagDsl, 5);
    sViewsWithIds.put(R.id.statusTv, 6);
    sViewsWithIds.put(R.id.fileSizeTv, 7);
    sViewsWithIds.put(R.id.progressView, 8);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public GcAdapterItemHomeGameDownloadIngItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, indices 0 to 8, matching the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private GcAdapterItemHomeGameDownloadIngItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the number of observed local fields; slot 0 is the entity registered in setM.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (com.xj.base.view.RoundedImageView) bindings[3]
        , (com.xj.common.view.DownloadProgressButton) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.xj.common.view.RoundedProgressBar) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (com.xj.common.view.GameTagLayout) bindings[5]
        );
    // Clears the tags used to find these views during mapping.
    this.cb.setTag(null);
    this.downloadBtn.setTag(null);
    this.item.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits are replaced by the full-refresh bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the variable m is accepted; any other id returns false to tell the caller nothing was
    // set.
    if (BR.m == variableId) {
      setM((com.xj.gamecenter.data.model.MyDownloadEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable MyDownloadEntity M) {
    // Moves observer slot 0 from the previous entity to this one, so later change notifications
    // reach onChangeM.
    updateRegistration(0, M);
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.m);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeM((com.xj.gamecenter.data.model.MyDownloadEntity) object, fieldId);
    }
    return false;
  }
  private boolean onChangeM(MyDownloadEntity M, int fieldId) {
    // Only a whole-object change marks the row dirty. A notification for a single property id
    // returns false and leaves the views as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setM on another thread during
      // binding sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyDownloadEntity m = mM;
    Drawable checkDrawable = null;
    int itemBackgroundColor = 0;
    int checkVisibility = 0;
    int downloadBtnVisibility = 0;

    // Example: after only setM, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the block runs.
    // With flags at 0, no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
        boolean mChecked = false;
        boolean mVisibility = false;
        // A null entity leaves both flags false: unchecked icon, white background, check icon gone
        // and download button visible.
        if (m != null) {
          mChecked = m.getChecked();
          mVisibility = m.getVisibility();
        }
        if ((dirtyFlags & 0x3L) != 0) {
          dirtyFlags |= mChecked ? 640L : 320L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
          dirtyFlags |= mVisibility ? 40L : 20L;
        }
        checkDrawable = AppCompatResources.getDrawable(this.cb.getContext(),
            mChecked ? com.xj.common.R.drawable.comm_download_select
                : com.xj.common.R.drawable.comm_download_select_un);
        // Checked rows get the pressed background color and unchecked rows get white, both read
        // from resources through the item view's context.
        itemBackgroundColor = ViewDataBinding.getColorFromResource(this.item,
            mChecked ? R.color.gc_download_check_bg_press_color : com.xj.common.R.color.comm_white);
        // the check mark and the download button are shown alternately
        checkVisibility = mVisibility ? View.VISIBLE : View.GONE;
        downloadBtnVisibility = mVisibility ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.cb, checkDrawable);
        this.cb.setVisibility(checkVisibility);
        this.downloadBtn.setVisibility(downloadBtnVisibility);
        // The color int is wrapped in a drawable because the background setter takes a Drawable.
        ViewBindingAdapter.setBackground(this.item, Converters.convertColorToDrawable(itemBackgroundColor));
    }
  }
}
