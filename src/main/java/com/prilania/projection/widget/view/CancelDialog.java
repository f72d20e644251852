/*
 * Shows a bottom dialog whose body has a confirm text view. Confirming dismisses the dialog and
 * then notifies the listener, while the inherited cancel row just closes it.
 */
package com.prilania.projection.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lxd.zsdeqascilliuyhsd.R;

/**
 * 确认对话框
 */
public class CancelDialog extends WithCancelBottomDialog {

    private CancelClickListener clickListener;

    /**
     * Used when the dialog is rebuilt after rotation or a process restore; it then has no
     * listener.
     */
    public CancelDialog() {
    }

    public CancelDialog(Context context, CancelClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_cancel, null);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(Color.GREEN);
        TextView textView = view.findViewById(R.id.confirm);
        // Everything here is skipped when no listener is set. A dialog rebuilt through the
        // no-argument constructor therefore ignores taps on confirm and can only be closed by
        // cancel. Dismissal happens before onConfirm runs.
        textView.setOnClickListener(view1 -> {
            if (clickListener != null) {
                this.dismiss();
                clickListener.onConfirm();
            }
        });

        return view;
    }

    public interface CancelClickListener {

        void onConfirm();
    }
}
