/*
 * Holds typed references to layout_tools_tab_bar's LinearLayout root, a TextView actionButton and
 * a RecyclerView rvLabel. bind looks up action_button before rv_label and throws
 * NullPointerException naming the first one absent.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

/** The category strip of fragment_tools (included as {@code layoutTabBar}). */
public final class LayoutToolsTabBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView actionButton;

    /**
     * Delivered without a layout manager or adapter. The caller must set both before the list lays
     * out items.
     */
    @NonNull
    public final RecyclerView rvLabel;

    private LayoutToolsTabBarBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView actionButton, @NonNull RecyclerView rvLabel) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.rvLabel = rvLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutToolsTabBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolsTabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater. Attaching is done with addView
        // below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_tools_tab_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolsTabBarBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            // If action_button is missing, the block stops here and rv_label is never searched, so
            // only action_button appears in the error.
            id = R.id.action_button;
            TextView actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.rv_label;
            RecyclerView rvLabel = rootView.findViewById(id);
            if (rvLabel == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise, even
            // after both lookups succeed.
            return new LayoutToolsTabBarBinding((LinearLayout) rootView, actionButton, rvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
