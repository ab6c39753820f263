/*
 * Binds a MyDownloadEntity to the finished-download item. Its checked flag drives the check box,
 * and its visibility flag shows either the check box or the download button, never both. Bits in
 * mDirtyFlags record what changed: 0x1 for a new or changed entity and 0x2 for a full
 * invalidation. setM and change callbacks set these bits and request a rebind, and executeBindings
 * later consumes them. The listener installed on the first pass copies the user's check changes
 * back into the entity.
 */
package com.xj.gamecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.hjq.shape.view.ShapeCheckBox;
import com.xj.base.view.RoundedImageView;
import com.xj.common.view.DownloadProgressButton;
import com.xj.common.view.GameTagLayout;
import com.xj.common.view.RoundedProgressBar;
import com.xj.gamecenter.BR;
import com.xj.gamecenter.R;
import com.xj.gamecenter.data.model.MyDownloadEntity;

public class GcAdapterItemHomeGameDownloadCompleteItemBindingImpl extends GcAdapterItemHomeGameDownloadCompleteItemBinding {
  // Writes the check box state back into the bound entity
  private InverseBindingListener cbandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the check box at callback time; if no entity is bound, the change is dropped.
      boolean checked = cb.isChecked();
      MyDownloadEntity m = mM;
      if (m != null) {
        m.setChecked(checked);
      }
    }
  };

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 3 to 8 are views found by id; slots 0 to 2, the root, download button and check box,
    // are filled by mapBindings from view tags, which the constructor clears afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cover_iv, 3);
    sViewsWithIds.put(R.id.gameNameTv, 4);
    sViewsWithIds.put(R.id.tagDsl, 5);
    sViewsWithIds.put(R.id.statusTv, 6);
    sViewsWithIds.put(R.id.fileSizeTv, 7);
    sViewsWithIds.put(R.id.progressView, 8);
  }

  public GcAdapterItemHomeGameDownloadCompleteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private GcAdapterItemHomeGameDownloadCompleteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ShapeCheckBox) bindings[2]
        , (RoundedImageView) bindings[3]
        , (DownloadProgressButton) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (RoundedProgressBar) bindings[8]
        , (TextView) bindings[6]
        , (GameTagLayout) bindings[5]
        );
    this.cb.setTag(null);
    this.downloadBtn.setTag(null);
    this.item.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first pending pass both applies the entity and installs the check box
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.m == variableId) {
      setM((MyDownloadEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable MyDownloadEntity M) {
    // Registers M as local field 0, so its change notifications reach onFieldChange; any entity
    // registered before is replaced.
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
        return onChangeM((MyDownloadEntity) object, fieldId);
    }
    return false;
  }
  private boolean onChangeM(MyDownloadEntity M, int fieldId) {
    // Only a whole-object change marks the item dirty; a notification for any single property id
    // returns false and triggers no rebind.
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
    // Copies and clears the flags under the lock, so a change that arrives while views are being
    // updated sets fresh bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // With no entity bound, these defaults apply: unchecked, check box gone and download button
    // visible.
    boolean mMChecked = false;
    boolean mMVisibility = false;
    int cbVisibility = 0;
    int downloadBtnVisibility = 0;

    MyDownloadEntity m = mM;

    if ((dirtyFlags & 0x3L) != 0) {

        if (m != null) {
          // read m.checked
          mMChecked = m.getChecked();
          // read m.visibility
          mMVisibility = m.getVisibility();
        }
        if((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= mMVisibility ? 40L : 20L;
        }

        // m.visibility ? View.VISIBLE : View.GONE
        cbVisibility = mMVisibility ? View.VISIBLE : View.GONE;
        // m.visibility ? View.GONE : View.VISIBLE
        downloadBtnVisibility = mMVisibility ? View.GONE : View.VISIBLE;
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state differs, so
        // reapplying an unchanged value does not fire the inverse listener.
        CompoundButtonBindingAdapter.setChecked(this.cb, mMChecked);
        this.cb.setVisibility(cbVisibility);
        this.downloadBtn.setVisibility(downloadBtnVisibility);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Runs only when bit 0x2 is set, so normally once after construction; it replaces any
        // OnCheckedChangeListener on cb with one that calls only the inverse listener.
        CompoundButtonBindingAdapter.setListeners(this.cb, null, cbandroidCheckedAttrChanged);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
