/*
 * Concrete binding for the more-info layout: it maps each view id to a slot in an array, builds
 * the typed fields from that array and tracks whether a rebind is pending. The public constructor
 * asks mapBindings for 26 slots. The private constructor casts each slot into the superclass
 * constructor, tags the root and calls invalidateAll. executeBindings writes nothing to any view
 * and only clears the dirty flags, and setViewModel only stores the value.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.landscape.launcher.BR;
import com.xj.landscape.launcher.R;

public class LlauncherActivityGameDetailMoreInfoBindingImpl extends LlauncherActivityGameDetailMoreInfoBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * use 1 to 25 and the array needs 26 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example R.id.cl_age_rating goes to slot 5, and the private constructor passes
        // bindings[5] as clAgeRating.
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.tv_game_name, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_company_name, 4);
        sViewsWithIds.put(R.id.cl_age_rating, 5);
        sViewsWithIds.put(R.id.iv_age_rating, 6);
        sViewsWithIds.put(R.id.tv_age_rating_title, 7);
        sViewsWithIds.put(R.id.tv_age_rating, 8);
        sViewsWithIds.put(R.id.cl_game_mode, 9);
        sViewsWithIds.put(R.id.iv_game_mode, 10);
        sViewsWithIds.put(R.id.tv_game_mode_title, 11);
        sViewsWithIds.put(R.id.tv_game_mode, 12);
        sViewsWithIds.put(R.id.cl_game_type, 13);
        sViewsWithIds.put(R.id.iv_game_type, 14);
        sViewsWithIds.put(R.id.tv_game_type_title, 15);
        sViewsWithIds.put(R.id.tv_game_type, 16);
        sViewsWithIds.put(R.id.cl_release_date, 17);
        sViewsWithIds.put(R.id.iv_release_date, 18);
        sViewsWithIds.put(R.id.tv_release_date_title, 19);
        sViewsWithIds.put(R.id.tv_release_date, 20);
        sViewsWithIds.put(R.id.cl_lang, 21);
        sViewsWithIds.put(R.id.iv_lang, 22);
        sViewsWithIds.put(R.id.tv_lang_title, 23);
        sViewsWithIds.put(R.id.tv_lang, 24);
        sViewsWithIds.put(R.id.ivClose, 25);
    }
    /**
     * The root view, kept here because the abstract class has no field for it.
     */
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;

    public LlauncherActivityGameDetailMoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 26-element array with the views it
        // finds, using sViewsWithIds to pick each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LlauncherActivityGameDetailMoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; each slot is cast to its view type, so if
        // a layout change moves an id to a view of another class, construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[9]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[13]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[21]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[17]
            , (com.hjq.shape.view.ShapeImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (com.hjq.shape.view.ShapeImageView) bindings[10]
            , (com.hjq.shape.view.ShapeImageView) bindings[14]
            , (com.hjq.shape.view.ShapeImageView) bindings[22]
            , (com.hjq.shape.view.ShapeImageView) bindings[18]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[24]
            , (com.hjq.shape.view.ShapeTextView) bindings[23]
            , (com.hjq.shape.view.ShapeTextView) bindings[20]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            );
        // Slot 0 holds the root view found by mapBindings.
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clears the root view's tag after mapping, before setRootTag below stores the binding on
        // the view.
        this.rootLayout.setTag(null);
        // Stores this binding on root so a later bind on that view returns this instance instead
        // of building another.
        setRootTag(root);
        // Must come last: the mDirtyFlags initializer has just set every bit after the super call,
        // and invalidateAll narrows that to 0x2 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write, so a
            // flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is known here; any other id returns false, and a value of the wrong
        // type for viewModel throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.xj.landscape.launcher.vm.GameDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.xj.landscape.launcher.vm.GameDetailVM ViewModel) {
        // No dirty flag is set and requestRebind is not called, since executeBindings updates no
        // view from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because no observable fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, so after the first pass
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
