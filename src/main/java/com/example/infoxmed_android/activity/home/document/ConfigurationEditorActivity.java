/*
 * Lets the user view and override the two debug server addresses held by the shared Config
 * singleton. The fields start out showing the addresses Config currently returns. Save writes the
 * edited text back as debug addresses, Restore asks Config to go back to its defaults, and either
 * button closes the screen.
 */
package com.example.infoxmed_android.activity.home.document;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.net.Config;

public class ConfigurationEditorActivity extends BaseActivity {
    private EditText editDebugBaseUrl;
    private EditText editDebugWebUrl;
    private Button btnRestore;
    private Button btnSave;
    @Override
    public void initView() {
        editDebugBaseUrl=findViewById(R.id.editDebugBaseUrl);
        editDebugWebUrl=findViewById(R.id.editDebugWebUrl);
        btnRestore=findViewById(R.id.btnRestore);
        btnSave=findViewById(R.id.btnSave);
        // Filled from the active getters, so saving without edits writes the shown addresses back
        // as debug addresses.
        editDebugBaseUrl.setText(Config.getInstance().getBaseUrl());
        editDebugWebUrl.setText(Config.getInstance().getBaseWebUrl());
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String baseUrl = editDebugBaseUrl.getText().toString();
                String webUrl = editDebugWebUrl.getText().toString();
                // The text is stored as typed; nothing here trims or checks it.
                Config.getInstance().setDebugBaseUrl(baseUrl);
                Config.getInstance().setDebugBaseWebUrl(webUrl);
                finish();
            }
        });

        btnRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restore ignores the fields, and any typed text is dropped when the screen
                // finishes.
                Config.getInstance().restoreDefaultDebugBaseUrl();
                Config.getInstance().restoreDefaultDebugBaseWebUrl();
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_configurationeditor;
    }
}
