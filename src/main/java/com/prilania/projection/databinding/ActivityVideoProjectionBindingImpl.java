/*
 * Binds the video projection screen's views to its two variables. A click listener is attached to
 * the four arrows and both play icons. An ObservableBoolean switches visibility: when connected,
 * change and deviceTextInfo are shown and the image in slot 4 and tips are hidden; when not
 * connected or null, the reverse. Setters and the observable callback only set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later copies and clears those bits,
 * and applies only the updates whose bits were set.
 */
package com.prilania.projection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lxd.zsdeqascilliuyhsd.R;

public class ActivityVideoProjectionBindingImpl extends ActivityVideoProjectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 11 to 20. Slots 1 to 10 hold views carrying binding
        // expressions, found through their layout tags, and slot 0 is the root, for 21 slots in
        // all.
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.device_info, 12);
        sViewsWithIds.put(R.id.device_brand_img, 13);
        sViewsWithIds.put(R.id.device_name, 14);
        sViewsWithIds.put(R.id.device_display_name, 15);
        sViewsWithIds.put(R.id.controller, 16);
        sViewsWithIds.put(R.id.play_time, 17);
        sViewsWithIds.put(R.id.seek_bar, 18);
        sViewsWithIds.put(R.id.duration, 19);
        sViewsWithIds.put(R.id.container, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ActivityVideoProjectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVideoProjectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, isConnected, tracked in registration
        // slot 0. Each cast reads the slot its view was mapped to; for example, bindings[1]
        // becomes deviceTextInfo and bindings[20] becomes container.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[11]
            );
        // Views that carry expressions have their mapping tags cleared, so those tags are no
        // longer on the views after construction.
        this.arrowDown.setTag(null);
        this.arrowLeft.setTag(null);
        this.arrowRight.setTag(null);
        this.arrowUp.setTag(null);
        this.change.setTag(null);
        this.deviceTextInfo.setTag(null);
        this.icPlay.setTag(null);
        this.icPlayController.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It satisfies both the 0x5 visibility test and the
                // 0x6 listener test in executeBindings, so the first pass applies everything.
                mDirtyFlags = 0x4L;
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
        // Id 2 is onClickListener and id 1 is isConnected. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        boolean variableSet = true;
        // 2: onClickListener
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        // 1: isConnected
        else if (1 == variableId) {
            setIsConnected((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the dirty bit is set. Since executeBindings reads the field
        // after taking the bits, a rebind always sees the newest listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsConnected(@Nullable androidx.databinding.ObservableBoolean IsConnected) {
        // Moves the change listener from any previous ObservableBoolean to this one under local
        // field 0. With null, it only drops the old registration.
        updateRegistration(0, IsConnected);
        this.mIsConnected = IsConnected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsConnected(androidx.databinding.ObservableBoolean IsConnected, int fieldId) {
        // fieldId 0 means the whole object changed, which is how an ObservableBoolean reports
        // set(). Marking 0x1 and returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setter that runs during
            // this pass sets fresh bits and triggers another rebind, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxIsConnectedBooleanVtbVisibleVtbGone1 = 0;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.databinding.ObservableBoolean isConnected = mIsConnected;
        int androidxDatabindingViewDataBindingSafeUnboxIsConnectedBooleanVtbVisibleVtbGone = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsConnectedBoolean = false;

        // 0x7 matches any of the three real bits. The branch bits 0x8 to 0x40 set below only
        // change the local copy.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                    // A null isConnected leaves the value false, so the not-connected visibility
                    // is applied.
                    if (isConnected != null) {
                        // read isConnected.get()
                        androidxDatabindingViewDataBindingSafeUnboxIsConnectedBoolean = isConnected.get();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsConnectedBoolean) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // isConnected ? VISIBLE : GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsConnectedBooleanVtbVisibleVtbGone = ((androidxDatabindingViewDataBindingSafeUnboxIsConnectedBoolean) ? (View.VISIBLE) : (View.GONE));
                    // isConnected ? GONE : VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxIsConnectedBooleanVtbVisibleVtbGone1 = ((androidxDatabindingViewDataBindingSafeUnboxIsConnectedBoolean) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Runs on 0x2 (listener set) or 0x4 (invalidate all). A null listener is passed through as
        // is, removing click handling from all six views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.arrowDown.setOnClickListener(onClickListener);
            this.arrowLeft.setOnClickListener(onClickListener);
            this.arrowRight.setOnClickListener(onClickListener);
            this.arrowUp.setOnClickListener(onClickListener);
            this.icPlay.setOnClickListener(onClickListener);
            this.icPlayController.setOnClickListener(onClickListener);
        }
        // Runs on 0x1 or 0x4. If isConnected is true, change and deviceTextInfo get VISIBLE while
        // mboundView4 and tips get GONE; false flips both pairs. A listener-only change (bits 0x2)
        // skips this block, so visibilities stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            this.change.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsConnectedBooleanVtbVisibleVtbGone);
            this.deviceTextInfo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsConnectedBooleanVtbVisibleVtbGone);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsConnectedBooleanVtbVisibleVtbGone1);
            this.tips.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsConnectedBooleanVtbVisibleVtbGone1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isConnected
        0x2L: onClickListener
        0x4L: invalidate all
        0x8L, 0x10L, 0x20L, 0x40L: branches of isConnected
    */
}
