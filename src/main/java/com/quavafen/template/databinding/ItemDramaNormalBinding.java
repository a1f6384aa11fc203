/*
 * Exposes the cover image and three text views of the item_drama_normal layout, which has a
 * LinearLayout root. inflate builds the view tree and hands it to bind. bind resolves the four ids
 * in order and aborts with an exception naming the first id it cannot find. The returned binding
 * holds only final references, so later access to these views needs no more findViewById calls.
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

public final class ItemDramaNormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView topBadge;

    @NonNull
    public final TextView tvEarnings;

    @NonNull
    public final TextView tvLike;

    private ItemDramaNormalBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivCover,
            @NonNull TextView topBadge, @NonNull TextView tvEarnings, @NonNull TextView tvLike) {
        this.rootLayout = rootLayout;
        this.ivCover = ivCover;
        this.topBadge = topBadge;
        this.tvEarnings = tvEarnings;
        this.tvLike = tvLike;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDramaNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDramaNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. Attaching happens separately, so bind
        // always receives the item root and not the parent.
        View root = inflater.inflate(R.layout.item_drama_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDramaNormalBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // The order is cover, badge, earnings, like. An item that lacks both tv_earnings and
        // tv_like reports tv_earnings.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.top_badge;
            TextView topBadge = rootView.findViewById(id);
            if (topBadge == null) {
                break missingId;
            }

            id = R.id.tv_earnings;
            TextView tvEarnings = rootView.findViewById(id);
            if (tvEarnings == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = rootView.findViewById(id);
            if (tvLike == null) {
                break missingId;
            }

            // The LinearLayout cast relies on the root type of the view passed in, while the views
            // found under that root may sit at any depth.
            return new ItemDramaNormalBinding((LinearLayout) rootView, ivCover, topBadge,
                    tvEarnings, tvLike);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
