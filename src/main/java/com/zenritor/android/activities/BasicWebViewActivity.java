package com.zenritor.android.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenritor.android.model.ExpConstant;
import com.zenritor.android.utils.ExpRequestUtil;

/**
 * A plain web page under the title that the page asked for, opened by the bridge's
 * presentWebView; links stay in it.
 */
public class BasicWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a title extra, the activity keeps its default title.
        String title = getIntent().getStringExtra(ExpConstant.ACTIVITY_TITLE);
        if (title != null) {
            setTitle(title);
        }

        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links in this view instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);

        String url = getIntent().getStringExtra(ExpConstant.URL_TO_LOAD);
        // A missing url extra falls back to the default page; either url goes through
        // ExpRequestUtil.getUrl.
        webView.loadUrl(ExpRequestUtil.getUrl(url != null ? url : ExpConstant.DEFAULT_URL_TO_LOAD));
    }
}
