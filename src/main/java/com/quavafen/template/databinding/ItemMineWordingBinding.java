/*
 * Binds item_mine_wording, a LinearLayout root with an icon, a loading image and two text views.
 * inflate builds the layout and delegates to bind. bind checks the four ids in order and returns a
 * binding only when all are present, throwing with the first missing id's name otherwise. The
 * references are final and tied to that one view tree.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class ItemMineWordingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Image under id iv_loading. It is a plain ImageView reference, and nothing here starts or
     * stops any animation on it.
     */
    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvType;

    private ItemMineWordingBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivIcon,
            @NonNull ImageView ivLoading, @NonNull TextView tvStatus, @NonNull TextView tvType) {
        this.rootLayout = rootLayout;
        this.ivIcon = ivIcon;
        this.ivLoading = ivLoading;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemMineWordingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineWordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. When attachToParent is true, parent must not
        // be null.
        View root = inflater.inflate(R.layout.item_mine_wording, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineWordingBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // Order is iv_icon, iv_loading, tv_status, tv_type. For example, a missing iv_loading is
        // reported even if tv_type is also absent.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = rootView.findViewById(id);
            if (ivLoading == null) {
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

            // The LinearLayout cast runs only after all four lookups succeed.
            return new ItemMineWordingBinding((LinearLayout) rootView, ivIcon, ivLoading, tvStatus, tvType);
        }
        // Converts the failing id into its package:type/entry name for the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
