/*
 * Binds item_mine_normal, a FrameLayout root with a cover image, a status image and a status text.
 * inflate creates the layout and hands its root to bind. bind finds the three children in order,
 * throws with the first missing id's resource name, and otherwise returns an immutable binding.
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

public final class ItemMineNormalBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Looked up by id iv_cover. The same id is also used by other item layouts in this package.
     */
    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvStatus;

    private ItemMineNormalBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView ivCover,
            @NonNull ImageView ivStatus, @NonNull TextView tvStatus) {
        this.rootLayout = rootLayout;
        this.ivCover = ivCover;
        this.ivStatus = ivStatus;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemMineNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. When attachToParent is true, the root
        // is added after inflation.
        View root = inflater.inflate(R.layout.item_mine_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineNormalBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // If iv_status is missing, id is R.id.iv_status at the break, and tv_status is never
        // looked up.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // All three children were found by this point. The root must be a FrameLayout for the
            // cast to succeed.
            return new ItemMineNormalBinding((FrameLayout) rootView, ivCover, ivStatus, tvStatus);
        }
        // The resource name of the failed id becomes the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
