/*
 * Drives three custom views directly with the application context. CicleView's drawing is captured
 * by a Canvas subclass that records drawCircle's arguments. ChangeColorScrollview's listener is
 * checked on scrollTo. FullScreenImageView must rescale its bitmap to its laid-out size and pick
 * up a bitmap set after layout.
 */
package com.prilania.projection.widget.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.lxd.zsdeqascilliuyhsd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cicleViewDrawsFilledCircleOfItsAttributes() {
        // The attributes give red and a 20 px radius. With the 100×60 layout below, the expected
        // circle is centred at (50, 30), half of each side, with the radius taken from the
        // attribute rather than the size.
        CicleView view = new CicleView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cicleColor, "#FF0000").addAttribute(R.attr.cicleRadius, "20px").build());
        view.layout(0, 0, 100, 60);
        float[] circle = new float[3];
        Paint[] paint = new Paint[1];
        // Only drawCircle is overridden, keeping its last call; other drawing goes to the real
        // bitmap. The one-element arrays carry the values out, because an inner class can capture
        // only effectively final locals.
        view.draw(new Canvas(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint p) {
                circle[0] = cx; circle[1] = cy; circle[2] = radius; paint[0] = p;
            }
        });
        assertArrayEquals(new float[]{50, 30, 20}, circle, 0);
        assertEquals(Color.RED, paint[0].getColor());
        assertEquals(Paint.Style.FILL, paint[0].getStyle());
    }

    @Test
    public void scrollViewReportsScrollToListener() {
        ChangeColorScrollview view = new ChangeColorScrollview(context);
        View content = new View(context);
        // The 1000 px child in a 100 px viewport allows scrolling up to 900. Without it,
        // ScrollView.scrollTo would clamp y to 0.
        content.setMinimumHeight(1000);
        view.addView(content);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        int[] got = new int[5];
        view.setScrollViewListener((v, x, y, oldx, oldy) -> {
            assertEquals(view, v);
            got[0] = x; got[1] = y; got[2] = oldx; got[3] = oldy; got[4] = v.getScrollY();
        });
        view.scrollTo(0, 300);
        // The old position is (0, 0) because the view starts unscrolled. getScrollY already reads
        // 300 inside the callback, so the listener runs after the position changes.
        assertArrayEquals(new int[]{0, 300, 0, 0, 300}, got);
    }

    @Test
    public void fullScreenImageViewScalesBitmapToItsSize() {
        FullScreenImageView view = new FullScreenImageView(context);
        view.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        layout(view);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // A 200×100 bitmap on a 100×300 view becomes exactly 100×300: it is stretched to the
        // view's size without keeping its aspect ratio.
        assertEquals(100, shown.getWidth());
        assertEquals(300, shown.getHeight());

        // A bitmap set after layout shows on the next pass, though the size is unchanged.
        view.setImageBitmap(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888));
        layout(view);
        // The second layout has the same size, so a new bitmap object here shows the view reworks
        // the image even when nothing was resized.
        assertNotSame(shown, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    private static void layout(View view) {
        // EXACTLY specs force a measured size of 100×300 whatever the content.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 300);
    }
}
