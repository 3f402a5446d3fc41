/*
 * Shows a full-screen WebView built in code and loads the address from the Intent only when the
 * is_url flag is set; otherwise the page stays blank.
 */
package com.zendefen.yygj.ui.activity.webview;

import android.os.Bundle;
import android.webkit.WebView;

import com.andyhu.andytools.base.BaseActivity;

/**
 * 网页: loads the address given as "webview_data" when "is_url" is true.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // A missing is_url counts as false, so a caller must set it to true for webview_data to be
        // loaded.
        if (getIntent().getBooleanExtra("is_url", false)) {
            webView.loadUrl(getIntent().getStringExtra("webview_data"));
        }
    }
}
