/*
 * Implementation of the image projection binding. It maps the layout into ten slots, watches the
 * ObservableBoolean isConnected as local field 0, and on each rebind shows the FlexboxLayout and
 * hides the TextView when connected, or the reverse. Changes come through setIsConnected or the
 * observable's own notifications; both set dirty bit 0x1 and request a rebind. executeBindings
 * applies visibility only when bit 0x1 or 0x2 is set.
 */
package com.prilania.projection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lxd.zsdeqascilliuyhsd.R;

public class ActivityImageProjectionBindingImpl extends ActivityImageProjectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 hold views found by id; slots 0 to 2 are the root, the FlexboxLayout and
        // the TextView, the last two carrying expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.device_info, 4);
        sViewsWithIds.put(R.id.device_brand_img, 5);
        sViewsWithIds.put(R.id.device_name, 6);
        sViewsWithIds.put(R.id.device_display_name, 7);
        sViewsWithIds.put(R.id.cur_img, 8);
        sViewsWithIds.put(R.id.container, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityImageProjectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, the two expression-bound views and the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityImageProjectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, index 0, for isConnected.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag of each bound view; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, because 0x2 already forces every expression to be
                // recomputed, which covers 0x1.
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
        // 1 is the BR id of isConnected; any other id gives false, telling the caller this binding
        // has no such variable.
        boolean variableSet = true;
        // 1: isConnected
        if (1 == variableId) {
            setIsConnected((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsConnected(@Nullable androidx.databinding.ObservableBoolean IsConnected) {
        // Moves the change listener from the previous observable to this one; null only removes
        // it.
        updateRegistration(0, IsConnected);
        this.mIsConnected = IsConnected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 1 changed, before the requested rebind
        // refreshes the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsConnected(androidx.databinding.ObservableBoolean IsConnected, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableBoolean.set
        // reports; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // true asks the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // rebind sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxIsConnectedBooleanVtbVisibleVtbGone1 = 0;
        androidx.databinding.ObservableBoolean isConnected = mIsConnected;
        int androidxDatabindingViewDataBindingSafeUnboxIsConnectedBooleanVtbVisibleVtbGone = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsConnectedBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null observable leaves the value false, so the views show the disconnected
                // state.
                if (isConnected != null) {
                    // read isConnected.get()
                    androidxDatabindingViewDataBindingSafeUnboxIsConnectedBoolean = isConnected.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Branch bits 0x4 to 0x20 record, in the local copy only, which side of
                // isConnected was taken.
                if(androidxDatabindingViewDataBindingSafeUnboxIsConnectedBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // isConnected ? VISIBLE : GONE
                androidxDatabindingViewDataBindingSafeUnboxIsConnectedBooleanVtbVisibleVtbGone = ((androidxDatabindingViewDataBindingSafeUnboxIsConnectedBoolean) ? (View.VISIBLE) : (View.GONE));
                // isConnected ? GONE : VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsConnectedBooleanVtbVisibleVtbGone1 = ((androidxDatabindingViewDataBindingSafeUnboxIsConnectedBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // For example, isConnected true makes mboundView1 VISIBLE and mboundView2 GONE, while
        // false or null makes mboundView1 GONE and mboundView2 VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsConnectedBooleanVtbVisibleVtbGone);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsConnectedBooleanVtbVisibleVtbGone1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isConnected
        0x2L: invalidate all
        0x4L, 0x8L, 0x10L, 0x20L: branches of isConnected
    */
}
