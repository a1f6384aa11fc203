/*
 * Binds the item_drama_classfiy1 layout, whose FrameLayout root holds two images, an inner frame
 * and two text views. inflate creates the layout and delegates to bind. bind finds every child by
 * id, stops at the first one that is absent, and otherwise passes all of them to the private
 * constructor. There are no nested bindings, so every reference is a direct widget.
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

public final class ItemDramaClassfiy1Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivCover;

    /**
     * Inner FrameLayout under id layout_item. It is a different view from the root frame returned
     * by getRoot.
     */
    @NonNull
    public final FrameLayout layoutItem;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUseCount;

    private ItemDramaClassfiy1Binding(@NonNull FrameLayout rootLayout,
            @NonNull ImageView ivBackground, @NonNull ImageView ivCover,
            @NonNull FrameLayout layoutItem, @NonNull TextView tvName,
            @NonNull TextView tvUseCount) {
        this.rootLayout = rootLayout;
        this.ivBackground = ivBackground;
        this.ivCover = ivCover;
        this.layoutItem = layoutItem;
        this.tvName = tvName;
        this.tvUseCount = tvUseCount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDramaClassfiy1Binding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent: the root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDramaClassfiy1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_drama_classfiy1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDramaClassfiy1Binding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // findViewById also checks rootView itself, so a root that carries one of these ids would
        // satisfy that lookup.
        missingId: {
            id = R.id.iv_background;
            ImageView ivBackground = rootView.findViewById(id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.layout_item;
            FrameLayout layoutItem = rootView.findViewById(id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_use_count;
            TextView tvUseCount = rootView.findViewById(id);
            if (tvUseCount == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view. The cast requires the root to be a
            // FrameLayout.
            return new ItemDramaClassfiy1Binding((FrameLayout) rootView, ivBackground, ivCover,
                    layoutItem, tvName, tvUseCount);
        }
        // Turns the id left by the failed lookup into its resource name for the
        // NullPointerException message. For example, a failure at tv_name puts that entry's name
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
