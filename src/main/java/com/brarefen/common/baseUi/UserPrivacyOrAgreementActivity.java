/*
 * Legal text screen that picks its title and body from string resources using one boolean and
 * formats the body with two intent extras.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;

/**
 * Shows the user agreement or the privacy policy, chosen by the "type" extra (a ShowType name).
 * The text ships with the app and is filled with the replayCompanyName and replayAppName extras.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    /**
     * Callers put the constant's name into the "type" extra; the check uses name(), so renaming a
     * constant changes the accepted value.
     */
    public enum ShowType {agreement, privacy}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_privacy_or_agreement);
        Intent intent = getIntent();
        // Any value other than "agreement", including a missing extra, shows the privacy policy.
        boolean agreement = ShowType.agreement.name().equals(intent.getStringExtra("type"));
        // A missing extra is null here, and string formatting then writes it into the text as
        // "null".
        String company = intent.getStringExtra("replayCompanyName");
        String appName = intent.getStringExtra("replayAppName");
        ((TextView) findViewById(R.id.page_title)).setText(agreement ? R.string.common_agreement_title : R.string.common_privacy_title);
        ((TextView) findViewById(R.id.page_content)).setText(getString(agreement ? R.string.common_agreement_text : R.string.common_privacy_text, company, appName));
        findViewById(R.id.page_back).setOnClickListener(v -> finish());
    }
}
