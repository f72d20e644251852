/*
 * Two-button modal dialog filled from its constructor arguments in onCreate. It cannot be closed
 * with back or an outside tap, so only the buttons end it.
 */
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.brarefen.common.R;

/**
 * Dialog with a title, a message, and cancel / confirm buttons. Either button closes it and then
 * tells the listener.
 */
public class CommonDialog extends Dialog {

    public interface DialogListener {
        void confirm();

        void cancel();
    }

    private final String title;
    private final String message;
    /**
     * Must not be null, because both buttons call it without a check.
     */
    private final DialogListener listener;

    public CommonDialog(Context context, String title, String message, DialogListener listener) {
        super(context);
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        setCancelable(false);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        ((TextView) findViewById(R.id.dialog_message)).setText(message);
        findViewById(R.id.dialog_confirm).setOnClickListener(v -> {
            // dismiss runs before the listener, so a listener that opens another dialog or
            // finishes the activity does so after this dialog is already closing.
            dismiss();
            listener.confirm();
        });
        findViewById(R.id.dialog_cancel).setOnClickListener(v -> {
            dismiss();
            listener.cancel();
        });
    }
}
