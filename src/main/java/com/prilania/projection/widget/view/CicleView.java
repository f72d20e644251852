/*
 * Draws a filled, anti-aliased circle centred in the view, with colour and radius read from the
 * Cicle_View styleable attributes. The radius is fixed once the attributes are read, while
 * setColor changes the colour and triggers a redraw. Every draw builds a fresh Paint from the
 * current colour.
 */
package com.prilania.projection.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.prilania.projection.R;

public class CicleView extends View {
    private Paint paint;
    private int color = Color.WHITE;
    private int radius = 10;



    public CicleView(Context context) {
        this(context, null);
        initAttrs(context, null);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        // Defaults are white and 10 px.
        color = ta.getColor(R.styleable.Cicle_View_cicleColor, color);
        // The dimension is converted to whole pixels, dropping any fraction.
        radius = ta.getDimensionPixelOffset(R.styleable.Cicle_View_cicleRadius, radius);
        ta.recycle();
    }

    /**
     * Draws the background first, then the circle on top of it. The centre uses integer division,
     * so a 101 by 60 px view centres at (50, 30). The radius is not clamped to the view's size.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        //颜色
        paint.setColor(color);
        //设置画笔状态
        paint.setStyle(Paint.Style.FILL);//STROKE只绘制图形的轮廓（描边），FILL只填充图形（不描边），FILL_OR_STROKE描边并且填充
        paint.setStrokeWidth(8);//画笔粗细


        //属性，圆心位置，半径，画笔
        canvas.drawCircle(getWidth()/2,getHeight()/2,radius,paint);//设置圆心位置，半径和画笔对像
    }

    /**
     * 设置颜色，调用invalidate()刷新，不需要return.
     * @param color
     */
    public void setColor(int color) {
        this.color = color;
        invalidate();
    }


    public CicleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initAttrs(context, attrs);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }
}
