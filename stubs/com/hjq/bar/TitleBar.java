// Stand-in for the TitleBar view library: a bar with a left control, the title and a right
// control. The title comes from app:title or F(CharSequence); the left icon from
// app:navigationIcon (a back arrow when unset). Taps go to the OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

public class TitleBar extends LinearLayout {

    private final TextView titleView;
    private OnTitleBarListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());

        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{androidx.appcompat.R.attr.navigationIcon});
        Drawable icon = a.getDrawable(0);
        a.recycle();
        a = context.obtainStyledAttributes(attrs, new int[]{androidx.appcompat.R.attr.title});
        CharSequence title = a.getText(0);
        a.recycle();

        ImageView leftView = new ImageView(context);
        leftView.setScaleType(ImageView.ScaleType.CENTER);
        leftView.setImageDrawable(icon != null ? icon
                : AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material));
        leftView.setOnClickListener(v -> {
            if (listener != null) listener.b(this);
        });
        addView(leftView, new LayoutParams(size, size));

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine();
        titleView.setText(title);
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.a(this);
        });
        addView(titleView, new LayoutParams(0, size, 1));

        // The right control gets no icon or text in this stub, so it shows as an empty 48dp
        // square. The TitleBar library can instead fill its right control from layout attributes
        // such as a right icon or right title.
        ImageView rightView = new ImageView(context);
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.c(this);
        });
        addView(rightView, new LayoutParams(size, size));
    }

    /** Sets the title. */
    public TitleBar F(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }
}
