/*
 * Shows the page named by the "web" intent extra in a WebView with JavaScript and wide viewport
 * enabled. WebClient loads every link target in the same view itself and returns true, so
 * navigation never leaves the activity.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

public class ToolBoxWeb extends OtherActivity {
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_toolbox_web);

        String web = getIntent().getStringExtra("web");
        Log.e("123", web);
        WebView webView = (WebView) findViewById(R.id.containWebView);
        webView.setWebViewClient(new WebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.loadUrl(web);
    }

    public class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
