/*
 * An image view that stretches each bitmap given to setImageBitmap to exactly the view's current
 * size. setImageBitmap only records the bitmap and raises a flag. The next layout pass does the
 * scaling and clears the flag, so scaling happens once per bitmap rather than on every layout.
 */
package com.prilania.projection.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FullScreenImageView extends AppCompatImageView {

    public static final String TAG = FullScreenImageView.class.getSimpleName();
    private Bitmap mBitmap;
    private boolean mLock;

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mBitmap != null && mLock) {
            mLock = false;
            float screenWidth = getWidth();
            float screenHeight = getHeight();
            float currentWidth = mBitmap.getWidth();
            float currentHeight = mBitmap.getHeight();
            // X and Y scale separately, so the aspect ratio is not kept: a 200x100 bitmap in a
            // 400x400 view gets sx=2 and sy=4 and becomes 400x400.
            float sx = screenWidth / currentWidth;
            float sy = screenHeight / currentHeight;
            Matrix matrix = new Matrix();
            matrix.postScale(sx, sy);
            // Calling super skips this class's override, so the scaled copy neither raises the
            // flag again nor starts another pass.
            super.setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true));

        }
    }

    /**
     * Stores the bitmap and asks for a layout pass, where it shows. A null bitmap is skipped there,
     * so the previous image stays.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        mLock = true;
        requestLayout();
    }
}
