/*
 * Base for bottom dialogs made of a shared frame with a cancel row and a slot for a subclass's
 * body. bindView inserts the body from getContentView into the frame layout before the superclass
 * binds. After the view is created, the cancel text view is wired to close the dialog.
 */
package com.prilania.projection.widget.view;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxd.zsdeqascilliuyhsd.R;

import me.shaohui.bottomdialog.BottomDialog;

public class WithCancelBottomDialog extends BottomDialog {
    private void bindEvent(View view) {
        TextView textView = view.findViewById(R.id.cancel);
        textView.setOnClickListener(view1 -> {
            getDialog().dismiss();
        });
    }

    @Override
    public void bindView(View v) {

        View view = getContentView();
        FrameLayout frameLayout = v.findViewById(R.id.frame_layout);
        frameLayout.addView(view);
        super.bindView(v);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        bindEvent(view);
    }

    /**
     * Subclasses override this to return their inflated body.
     */
    public View getContentView() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_with_cancel;
    }

}
