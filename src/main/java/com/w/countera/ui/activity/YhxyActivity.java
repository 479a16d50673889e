/*
 * Shows the user agreement: the WebView is configured by Utils.initWebView before the agreement
 * page is loaded, and the title bar's back button closes the screen.
 */
package com.w.countera.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.hjq.bar.TitleBar;
import com.w.countera.BaseActivity;
import com.w.countera.R;
import com.w.countera.utils.Utils;

public class YhxyActivity extends BaseActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_yhxy);
        webView = findViewById(R.id.web_yhxy);
        Utils.initWebView(webView);
        webView.loadUrl("https://docs.example/doc/user-agreement");
        TitleBar titleBar = findViewById(R.id.tb_main_bar);
        titleBar.getLeftView().setOnClickListener(view -> finish());
    }
}
