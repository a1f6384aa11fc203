/*
 * Gives typed access to the five views of the item_tools_normal layout under its CardView root.
 * Either inflate overload ends in bind, which looks each id up in a fixed order and builds the
 * binding only when all are found. Otherwise it throws NullPointerException naming the first
 * absent id.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class ItemToolsNormalBinding implements ViewBinding {
    @NonNull
    private final CardView rootLayout;

    @NonNull
    public final CardView itemLayout;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView vipBadge;

    private ItemToolsNormalBinding(@NonNull CardView rootLayout, @NonNull CardView itemLayout,
            @NonNull ImageView ivBg, @NonNull TextView tvTag, @NonNull TextView tvTitle,
            @NonNull ImageView vipBadge) {
        this.rootLayout = rootLayout;
        this.itemLayout = itemLayout;
        this.ivBg = ivBg;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.vipBadge = vipBadge;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemToolsNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemToolsNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by addView below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_tools_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemToolsNormalBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.root;
            CardView itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.iv_vip_ic;
            ImageView vipBadge = rootView.findViewById(id);
            if (vipBadge == null) {
                break missingId;
            }

            // The cast needs a CardView root and throws ClassCastException otherwise, even after
            // every lookup succeeded.
            return new ItemToolsNormalBinding((CardView) rootView, itemLayout, ivBg, tvTag, tvTitle,
                    vipBadge);
        }
        // Example: if tv_tag is absent, id still holds R.id.tv_tag, so a name of the form
        // package:id/tv_tag is appended to the decoded text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
