/*
 * Binds item_picture_material, a FrameLayout root that holds an inner frame and an image. inflate
 * creates the layout and calls bind. bind looks up both children and builds the binding, or throws
 * naming the first missing id.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class ItemPictureMaterialBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Inner frame with id item_layout. It is a separate view from the root frame returned by
     * getRoot.
     */
    @NonNull
    public final FrameLayout itemLayout;

    @NonNull
    public final ImageView ivPicture;

    private ItemPictureMaterialBinding(@NonNull FrameLayout rootLayout,
            @NonNull FrameLayout itemLayout, @NonNull ImageView ivPicture) {
        this.rootLayout = rootLayout;
        this.itemLayout = itemLayout;
        this.ivPicture = ivPicture;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemPictureMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPictureMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the layout params. The root is added to the parent afterwards,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_picture_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPictureMaterialBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // item_layout is checked first, so if both views are missing, only item_layout is
        // reported.
        missingId: {
            id = R.id.item_layout;
            FrameLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.iv_picture;
            ImageView ivPicture = rootView.findViewById(id);
            if (ivPicture == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root, and both children must already have been
            // found.
            return new ItemPictureMaterialBinding((FrameLayout) rootView, itemLayout, ivPicture);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
