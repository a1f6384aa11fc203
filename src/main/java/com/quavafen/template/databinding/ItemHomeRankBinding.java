/*
 * Gives typed access to a row of the item_home_rank layout: three images and five text views under
 * a LinearLayout root. inflate creates the row and passes it to bind. bind checks the eight ids in
 * declaration order and either builds the binding through the private constructor or throws,
 * naming the first absent id. The binding is immutable and holds exactly the views found in that
 * one bind call.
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

public final class ItemHomeRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivIcon;

    /**
     * ivRank and tvRank are separate views with their own ids, iv_rank and tv_rank, and both must
     * exist.
     */
    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final TextView tvCoverType;

    @NonNull
    public final TextView tvEarnings;

    @NonNull
    public final TextView tvPlatform;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvTextType;

    /**
     * Arguments follow the field order. Many of them share a type, so swapping two TextView
     * arguments would still compile but wire the wrong views.
     */
    private ItemHomeRankBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivCover,
            @NonNull ImageView ivIcon, @NonNull ImageView ivRank, @NonNull TextView tvCoverType,
            @NonNull TextView tvEarnings, @NonNull TextView tvPlatform, @NonNull TextView tvRank,
            @NonNull TextView tvTextType) {
        this.rootLayout = rootLayout;
        this.ivCover = ivCover;
        this.ivIcon = ivIcon;
        this.ivRank = ivRank;
        this.tvCoverType = tvCoverType;
        this.tvEarnings = tvEarnings;
        this.tvPlatform = tvPlatform;
        this.tvRank = tvRank;
        this.tvTextType = tvTextType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attaching off gives the row its params without adding it. The
        // manual addView runs only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_home_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeRankBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // Eight checks run one after another. For example, a layout missing only tv_text_type
        // passes seven lookups and then reports tv_text_type.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_rank;
            ImageView ivRank = rootView.findViewById(id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.tv_cover_type;
            TextView tvCoverType = rootView.findViewById(id);
            if (tvCoverType == null) {
                break missingId;
            }

            id = R.id.tv_earnings;
            TextView tvEarnings = rootView.findViewById(id);
            if (tvEarnings == null) {
                break missingId;
            }

            id = R.id.tv_platform;
            TextView tvPlatform = rootView.findViewById(id);
            if (tvPlatform == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = rootView.findViewById(id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_text_type;
            TextView tvTextType = rootView.findViewById(id);
            if (tvTextType == null) {
                break missingId;
            }

            // The LinearLayout cast comes last, after every child has been found.
            return new ItemHomeRankBinding((LinearLayout) rootView, ivCover, ivIcon, ivRank,
                    tvCoverType, tvEarnings, tvPlatform, tvRank, tvTextType);
        }
        // Reached only through a break, so id always holds the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
