/*
 * Binds item_drama_one_picture, a RelativeLayout root that holds an inner RelativeLayout and one
 * text view. bind checks both ids and then either builds the binding or throws with the name of
 * the missing id. inflate only creates the layout and forwards it to bind.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class ItemDramaOnePictureBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Looked up by id rel_view, so the field name does not match the layout id. Renaming either
     * one means editing bind.
     */
    @NonNull
    public final RelativeLayout itemLayout;

    /**
     * Looked up by id tv_tittle, which is also a different name from the field's.
     */
    @NonNull
    public final TextView tvType;

    private ItemDramaOnePictureBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout itemLayout, @NonNull TextView tvType) {
        this.rootLayout = rootLayout;
        this.itemLayout = itemLayout;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDramaOnePictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDramaOnePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_drama_one_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDramaOnePictureBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // If rel_view is missing, tv_tittle is never looked up, and only rel_view is reported.
        missingId: {
            id = R.id.rel_view;
            RelativeLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.tv_tittle;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The RelativeLayout cast applies to the root only. itemLayout is a separate view that
            // has its own id.
            return new ItemDramaOnePictureBinding((RelativeLayout) rootView, itemLayout, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
