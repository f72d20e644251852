/*
 * A ScrollView that reports each scroll-position change to at most one listener. It passes itself
 * along with the new and old offsets, so the receiver can work out the movement; for example,
 * y=120 and oldy=100 means 20 px down.
 */
package com.prilania.projection.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ChangeColorScrollview extends ScrollView {

    private ScrollViewListener scrollViewListener = null;

    public ChangeColorScrollview(Context context) {
        super(context);
    }

    public ChangeColorScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeColorScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The ScrollView's own handling runs first, and the listener is told only if one is set.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged2(this, x, y, oldx, oldy);
        }
    }


    /**
     * Replaces any previous listener; passing null stops the callbacks.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {

        this.scrollViewListener = scrollViewListener;
    }


    /**
     * 滑动接口
     *
     */
    public interface ScrollViewListener {
        /**
         * 上下左右移动监听
         */


        void onScrollChanged2(ChangeColorScrollview scrollView,
                              int x, int y, int oldx, int oldy);


    }


}
