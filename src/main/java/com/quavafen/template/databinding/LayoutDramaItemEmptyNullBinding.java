/*
 * Wraps the layout_drama_item_empty_null layout, whose FrameLayout root has no child views
 * referenced, so the binding exposes only getRoot.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class LayoutDramaItemEmptyNullBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    private LayoutDramaItemEmptyNullBinding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutDramaItemEmptyNullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDramaItemEmptyNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here. Attaching is done below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_drama_item_empty_null, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDramaItemEmptyNullBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation. A root that is not
        // a FrameLayout fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException((StringDecoder.decode("")));
        }

        return new LayoutDramaItemEmptyNullBinding((FrameLayout) rootView);
    }
}
