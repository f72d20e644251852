/*
 * Shows a bottom dialog whose body holds two round buttons, play and projection, each with an oval
 * background built in code. The listener is optional. Each button calls its method on the listener
 * when one is set, then dismisses the dialog either way. The cancel row and the content slot come
 * from WithCancelBottomDialog.
 */
package com.prilania.projection.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.lxd.zsdeqascilliuyhsd.R;

/**
 * 支持播放和投屏
 */
public class AudioDialog extends WithCancelBottomDialog {

    /**
     * Null after the no-argument constructor, so every click must check it before use.
     */
    private AudioClickListener clickListener;

    /**
     * Used when the dialog is rebuilt after rotation or a process restore; it then has no
     * listener.
     */
    public AudioDialog() {
    }

    public AudioDialog(Context context, AudioClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public View getContentView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_audio, null);

        // play
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(Color.WHITE);
        View play = view.findViewById(R.id.play);
        play.setBackground(gradientDrawable);
        // The listener is called before dismissing. With no listener, a tap only closes the
        // dialog.
        play.setOnClickListener(view1 -> {
            if (clickListener != null) {
                clickListener.onPlay();
            }
            dismiss();
        });

        //projection
        GradientDrawable projectionDrawable = new GradientDrawable();
        projectionDrawable.setShape(GradientDrawable.OVAL);
        projectionDrawable.setColor(Color.parseColor("#7FFA88"));
        View project = view.findViewById(R.id.projection);
        project.setBackground(projectionDrawable);
        project.setOnClickListener(view1 -> {
            if (clickListener != null) {
                clickListener.onProjection();
            }
            dismiss();
        });

        return view;
    }

    public interface AudioClickListener {

        void onPlay();

        void onProjection();
    }
}
