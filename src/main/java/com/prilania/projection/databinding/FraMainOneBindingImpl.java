/*
 * Binds a layout whose root is a NestedScrollView to nine child views, which are found by resource
 * id and handed to the superclass constructor. The public constructor has mapBindings collect the
 * views into a ten-slot array, and the private constructor casts each slot to its view type.
 * Binding state is one dirty-flag word guarded by the instance lock: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it. There are no
 * variables or observed fields, so a rebind only clears the flag.
 */
package com.prilania.projection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lxd.zsdeqascilliuyhsd.R;
import com.brarefen.common.widget.view.StatusBarView;

public class FraMainOneBindingImpl extends FraMainOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root
        // view, so these ids use slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.ic_add, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.container5, 5);
        sViewsWithIds.put(R.id.video_projection, 6);
        sViewsWithIds.put(R.id.ic_pause, 7);
        sViewsWithIds.put(R.id.image_projection, 8);
        sViewsWithIds.put(R.id.audio_projection, 9);
    }

    public FraMainOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers the root's slot 0 plus slots 1 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 9
        // (audio_projection) goes first and slot 1 (statusBarView) goes seventh. Each cast must
        // match the view class in the layout, or construction fails with ClassCastException. The 0
        // means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (StatusBarView) bindings[1]
            , (TitleBar) bindings[2]
            , (ConstraintLayout) bindings[6]
            );
        // Slot 0 is the root scroll view itself. Its tag is cleared, and setRootTag then attaches
        // this binding to the root so it can be found from that view.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which here only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so the flag is never read
        // half-updated.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the superclass call), so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Once this clears the flag, hasPendingBindings returns false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
