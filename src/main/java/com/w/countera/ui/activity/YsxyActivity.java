/*
 * Shows the privacy policy in the same layout used for the user agreement. It renames the title
 * bar, configures the WebView through Utils.initWebView and then loads the policy page, and the
 * back button closes the screen.
 */
package com.w.countera.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.hjq.bar.TitleBar;
import com.w.countera.BaseActivity;
import com.w.countera.R;
import com.w.countera.utils.Utils;

public class YsxyActivity extends BaseActivity {
    TitleBar tbMainBar;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_yhxy);
        webView = findViewById(R.id.web_yhxy);
        tbMainBar = findViewById(R.id.tb_main_bar);
        tbMainBar.setTitle("隐私协议");
        Utils.initWebView(webView);
        webView.loadUrl("https://docs.example/doc/privacy-policy");
        tbMainBar.getLeftView().setOnClickListener(view -> finish());
    }
}
