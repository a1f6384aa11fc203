/*
 * Binds layout_mine_label_bar, a LinearLayout root with one RecyclerView, mineLabelList. bind
 * succeeds only when mine_label_list is found, and otherwise throws NullPointerException naming
 * that id.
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

/** The category strip of fragment_mine (included as {@code mineLabelBar}). */
public final class LayoutMineLabelBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Exposed without a layout manager or adapter. Whoever holds the binding has to set both
     * before the list can lay out items.
     */
    @NonNull
    public final RecyclerView mineLabelList;

    private LayoutMineLabelBarBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView mineLabelList) {
        this.rootLayout = rootLayout;
        this.mineLabelList = mineLabelList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutMineLabelBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineLabelBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens through addView below rather than through the inflater, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_mine_label_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineLabelBarBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.mine_label_list;
            RecyclerView mineLabelList = rootView.findViewById(id);
            if (mineLabelList == null) {
                break missingId;
            }

            // Throws ClassCastException when the inflated root is not a LinearLayout.
            return new LayoutMineLabelBarBinding((LinearLayout) rootView, mineLabelList);
        }
        // Reached only through the break, so id still holds R.id.mine_label_list and the message
        // ends with a name of the form package:id/mine_label_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
