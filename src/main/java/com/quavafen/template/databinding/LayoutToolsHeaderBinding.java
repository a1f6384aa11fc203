/*
 * Holds typed references to two views of layout_tools_header under a LinearLayout root: a
 * TextView, entryButton, and a FrameLayout, extraContainer. bind looks up entry_button first, then
 * extra_container. It throws NullPointerException naming the first one that is absent.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

/** The header of fragment_tools (included as {@code layoutHeader}). */
public final class LayoutToolsHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView entryButton;

    /**
     * A FrameLayout with no children bound here, so views a caller adds into it are not reachable
     * through this binding.
     */
    @NonNull
    public final FrameLayout extraContainer;

    private LayoutToolsHeaderBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView entryButton, @NonNull FrameLayout extraContainer) {
        this.rootLayout = rootLayout;
        this.entryButton = entryButton;
        this.extraContainer = extraContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutToolsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. With attachToParent true
        // the view is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_tools_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolsHeaderBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            // Example: with both ids absent, the block stops at entry_button and only that name is
            // reported. extra_container is never looked up.
            id = R.id.entry_button;
            TextView entryButton = rootView.findViewById(id);
            if (entryButton == null) {
                break missingId;
            }

            id = R.id.extra_container;
            FrameLayout extraContainer = rootView.findViewById(id);
            if (extraContainer == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise.
            return new LayoutToolsHeaderBinding((LinearLayout) rootView, entryButton,
                    extraContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
