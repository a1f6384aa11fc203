/*
 * View binding for the layout_tools_rv1header layout, whose root is itself a RelativeLayout that
 * serves both as the root and as the public layout field. Callers either inflate the layout,
 * optionally adding it to a parent, or bind a view that is already inflated. Both routes end in
 * bind, which checks the root for null, casts it and wraps it.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class LayoutToolsRv1headerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout layout;

    private LayoutToolsRv1headerBinding(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout layout) {
        this.rootLayout = rootLayout;
        this.layout = layout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutToolsRv1headerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolsRv1headerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added afterwards so that bind receives the layout's
        // own root rather than the parent. Passing attachToParent as true requires a non-null
        // parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.layout_tools_rv1header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolsRv1headerBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException before it can reach the cast below.
        if (rootView == null) {
            throw new NullPointerException((StringDecoder.decode("")));
        }

        // The root and the layout field are the same object. A root that is not a RelativeLayout
        // throws a ClassCastException here.
        RelativeLayout layout = (RelativeLayout) rootView;
        return new LayoutToolsRv1headerBinding((RelativeLayout) rootView, layout);
    }
}
