/*
 * Binds a layout whose root is a ConstraintLayout to a TabLayout and a RecyclerView, which are
 * found by id and passed up to FraMainTwoBinding. mapBindings fills a three-slot array, and the
 * private constructor casts the slots. A single dirty-flag word, held under the instance lock,
 * tracks pending work between invalidateAll, hasPendingBindings and executeBindings. With no
 * variables or observable fields, executing bindings only clears the flag.
 */
package com.prilania.projection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lxd.zsdeqascilliuyhsd.R;

public class FraMainTwoBindingImpl extends FraMainTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is the root; tab_layout takes slot 1 and recycler takes slot 2, which is why
        // mapBindings is given 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }

    public FraMainTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the list before the tabs, so slot 2 is passed ahead of slot 1;
        // swapping them would make the casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TabLayout) bindings[1]
            );
        // Clears the root's tag, then setRootTag attaches this binding to the root so it can be
        // found from that view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag under the lock shared with hasPendingBindings and executeBindings,
                // then asks for a rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once this is cleared, hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
