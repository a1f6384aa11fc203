package com.xiang.yun.common.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the com.xiang.yun SDK's AnimationDialog (the SDK is not available): a dialog
 * that shows the layout of getLayoutId() and lets the subclass bind it in initViews().
 */
public abstract class AnimationDialog extends Dialog {

    public AnimationDialog(Context context) {
        super(context);
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }

    public void dismissDialog() {
        dismiss();
    }
}
