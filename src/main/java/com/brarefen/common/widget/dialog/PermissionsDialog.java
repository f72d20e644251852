/*
 * Consent dialog that forwards each of its four buttons to a Callback; back and outside taps do
 * nothing because it cannot be cancelled.
 */
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.brarefen.common.R;

/**
 * First-run consent: a short text, links to the user agreement and the privacy policy, and refuse
 * / agree buttons. The links leave the dialog open; refuse and agree close it.
 */
public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onAgreementClick();

        void onRefuse();

        void onPrivacyClick();

        void onAgree();
    }

    private final Callback callback;

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permissions);
        setCancelable(false);
        // There is no dismiss here, so after the agreement or privacy page closes, the user
        // returns to the dialog, which is still open.
        findViewById(R.id.permissions_agreement).setOnClickListener(v -> callback.onAgreementClick());
        findViewById(R.id.permissions_privacy).setOnClickListener(v -> callback.onPrivacyClick());
        findViewById(R.id.permissions_refuse).setOnClickListener(v -> {
            // Dismissed before the callback, so a callback that exits the app or starts a screen
            // leaves no dialog showing.
            dismiss();
            callback.onRefuse();
        });
        findViewById(R.id.permissions_agree).setOnClickListener(v -> {
            dismiss();
            callback.onAgree();
        });
    }
}
