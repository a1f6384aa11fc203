package com.xiang.yun.major.adcore.web;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quavafen.template.R;
import com.xiang.yun.component.views.CommonPullToRefreshWebView;
import com.xiang.yun.component.views.ObservableWebView;

/**
 * Stand-in for the com.xiang.yun SDK's web page activity (not served): a
 * CommonPullToRefreshWebView (R.id.webView) that loads the URL the activity is started with
 * (extra {@link #KEY_URL}).
 */
public class XYWebActivity extends AppCompatActivity {

    public static final String KEY_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xy_web_activity);
        String url = getIntent().getStringExtra(KEY_URL);
        if (url != null) {
            CommonPullToRefreshWebView web = findViewById(R.id.webView);
            web.<ObservableWebView>getRefreshableView().loadUrl(url);
        }
    }
}
