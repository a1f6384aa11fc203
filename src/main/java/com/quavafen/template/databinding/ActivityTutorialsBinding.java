/*
 * Binds the tutorials layout, a LinearLayout root holding a back control and a RecyclerView, to
 * two typed fields. Both inflate overloads end in bind, which returns a binding only when both ids
 * are found.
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

public final class ActivityTutorialsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Declared as a TextView, so the iv_back view in this layout must be a TextView or subclass,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final TextView ivBack;

    /**
     * Found but not configured here; the caller must set its adapter and layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private ActivityTutorialsBinding(@NonNull LinearLayout rootLayout, @NonNull TextView ivBack,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, not the parent;
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_tutorials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTutorialsBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // Checked in order, ivBack first, so if both views are absent the error names iv_back.
        missingId: {
            id = R.id.iv_back;
            TextView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivityTutorialsBinding((LinearLayout) rootView, ivBack, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
