/*
 * Shows a bottom dialog whose body is one tappable area with an oval background on its inner
 * content layout. A tap dismisses the dialog and then calls onConfirm, while the inherited cancel
 * row only closes it.
 */
package com.prilania.projection.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lxd.zsdeqascilliuyhsd.R;

/**
 * 投屏dialog
 */
public class ProjectionDialog extends WithCancelBottomDialog {

    private ProjectionClickListener clickListener;

    /**
     * Used when the dialog is rebuilt after rotation or a process restore; it then has no
     * listener.
     */
    public ProjectionDialog() {
    }

    public ProjectionDialog(Context context, ProjectionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_projection, null);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(Color.GREEN);

        // The oval is set on this inner layout.
        LinearLayout linearLayout = view.findViewById(R.id.content);
        linearLayout.setBackground(gradientDrawable);

        // The click is set on the body's root view, so a tap anywhere in it that no child consumes
        // counts. With no listener, as after the no-argument constructor, taps do nothing.
        view.setOnClickListener(view1 -> {
            if (clickListener != null) {
                this.dismiss();
                clickListener.onConfirm();
            }
        });

        return view;
    }

    /**
     * 投屏点击事件
     */
    public interface ProjectionClickListener {

        void onConfirm();
    }
}
