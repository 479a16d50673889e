/*
 * Shows a static about screen from its layout, and tapping the title bar's left view finishes the
 * activity.
 */
package com.w.countera.ui.activity;

import android.os.Bundle;

import com.hjq.bar.TitleBar;
import com.w.countera.BaseActivity;
import com.w.countera.R;

public class AboutMeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_about_we);
        TitleBar titleBar = findViewById(R.id.tb_main_bar);
        titleBar.getLeftView().setOnClickListener(view -> finish());
    }
}
