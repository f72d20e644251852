/*
 * Feedback form whose submit handler checks the text field and answers with a toast, while the
 * back control just closes the screen.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;
import com.brarefen.common.util.ToastUtils2;

/**
 * A text field and a submit button: empty text is refused with a toast; otherwise the user is
 * thanked and the screen closes.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        EditText content = findViewById(R.id.feedback_content);
        findViewById(R.id.page_back).setOnClickListener(v -> finish());
        findViewById(R.id.feedback_submit).setOnClickListener(v -> {
            // trim makes text made only of spaces count as empty, so the screen stays open and
            // shows the refusal toast.
            if (content.getText().toString().trim().isEmpty()) {
                ToastUtils2.showShort(getString(R.string.common_feedback_empty));
            } else {
                ToastUtils2.showShort(getString(R.string.common_feedback_thanks));
                finish();
            }
        });
    }
}
