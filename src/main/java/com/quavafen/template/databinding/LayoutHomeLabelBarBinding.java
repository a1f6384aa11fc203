/*
 * Binds layout_home_label_bar, a LinearLayout root holding one RecyclerView, labelList. bind
 * returns a binding only when label_list is found, and otherwise throws NullPointerException with
 * that id's resource name.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

/** The category strip of fragment_home (included as {@code labelBar}). */
public final class LayoutHomeLabelBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Exposed as a plain RecyclerView. Its layout manager and adapter are not set here, so the
     * caller must supply both before it lays out any items.
     */
    @NonNull
    public final RecyclerView labelList;

    private LayoutHomeLabelBarBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView labelList) {
        this.rootLayout = rootLayout;
        this.labelList = labelList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutHomeLabelBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeLabelBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done with addView below rather than by the inflater, so attachToParent true
        // needs a non-null parent. Otherwise the parent only supplies layout params.
        View root = inflater.inflate(R.layout.layout_home_label_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeLabelBarBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.label_list;
            RecyclerView labelList = rootView.findViewById(id);
            if (labelList == null) {
                break missingId;
            }

            // Throws ClassCastException when the inflated root is not a LinearLayout.
            return new LayoutHomeLabelBarBinding((LinearLayout) rootView, labelList);
        }
        // Reached only through the break, so id still holds R.id.label_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
