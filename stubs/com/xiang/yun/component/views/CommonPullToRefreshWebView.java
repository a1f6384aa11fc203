package com.xiang.yun.component.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the com.xiang.yun SDK's pull-to-refresh web container (not served): it holds one
 * ObservableWebView, its refreshable view.
 */
public class CommonPullToRefreshWebView extends FrameLayout {

    private final ObservableWebView webView;

    public CommonPullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new ObservableWebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** This stand-in has no pull-up gesture, so there is no load-more to switch. */
    public void setEnableLoadMore(boolean enable) {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getRefreshableView() {
        return (T) webView;
    }
}
