/*
 * Static helper that sets up a WebView before pages are loaded into it.
 */
package com.w.countera.utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Utils {
    /** Turns JavaScript on and opens links inside the WebView. */
    public static void initWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }
}
