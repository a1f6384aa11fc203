/*
 * Binds the item_mine_image layout: a FrameLayout root with two images, a plain mask view and two
 * text views. bind resolves each id in order and builds the binding when all five exist. Otherwise
 * it throws with the name of the first missing id. inflate just creates the layout and calls bind.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class ItemMineImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ImageView ivCover;

    /**
     * Typed only as View, so a widget of any class under id v_mask satisfies the lookup.
     */
    @NonNull
    public final View vMask;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so an instance exists only through bind, after every child has been found.
     */
    private ItemMineImageBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView ivStatus,
            @NonNull ImageView ivCover, @NonNull View vMask, @NonNull TextView tvStatus,
            @NonNull TextView tvType) {
        this.rootLayout = rootLayout;
        this.ivStatus = ivStatus;
        this.ivCover = ivCover;
        this.vMask = vMask;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemMineImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is optional and done by hand, and it
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_mine_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineImageBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // The lookup order is iv_status, iv_cover, v_mask, tv_status, tv_type. If v_mask is
        // absent, the text views are never searched.
        missingId: {
            id = R.id.iv_status;
            ImageView ivStatus = rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.v_mask;
            View vMask = rootView.findViewById(id);
            if (vMask == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The FrameLayout cast assumes the root type of the view passed in.
            return new ItemMineImageBinding((FrameLayout) rootView, ivStatus, ivCover, vMask, tvStatus,
                    tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
