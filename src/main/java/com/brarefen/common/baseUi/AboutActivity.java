/*
 * Shows the installed version inside a string template and closes when the back control is tapped.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;
import com.brarefen.common.util.VersionUtils;

/**
 * The app's icon, name and installed version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.common_version, VersionUtils.current()));
        findViewById(R.id.page_back).setOnClickListener(v -> finish());
    }
}
