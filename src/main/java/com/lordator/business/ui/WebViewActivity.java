/*
 * Opens a web page for one news article. The title bar shows the "title" extra, or the default
 * heading when it is absent, and the back icon finishes the screen. The web view loads the
 * news-info action on the server host, with newsId and typeId query parameters taken from the
 * intent.
 */
package com.lordator.business.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lordator.business.R;
import com.lordator.business.common.AppContant;

/**
 * Shows one news article, as the server renders it, under its type's name.
 */
public class WebViewActivity extends BaseActivity {
    public static final String NEWS_INFO_URL = AppContant.SERVER_HOST + "SJNewsAction_newsInfo.action";
    private WebView mWebView;

    @Override
    protected int initLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title_tv)).setText(title != null ? title : "资讯详情");
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mWebView = (WebView) findViewById(R.id.web_view);
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        // The extras are appended as they are, with no URL encoding; a missing extra shows up as
        // the text null in the query.
        mWebView.loadUrl(NEWS_INFO_URL + "?newsId=" + getIntent().getStringExtra("newsId")
                + "&typeId=" + getIntent().getStringExtra("typeId"));
    }
}
