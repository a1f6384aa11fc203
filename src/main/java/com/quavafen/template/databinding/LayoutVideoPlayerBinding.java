/*
 * View binding for layout_video_player, which finds a thumbnail ImageView and a PlayerView inside
 * a ConstraintLayout root and keeps them as final fields. Both inflate overloads hand their root
 * to bind. Bind either returns a binding with every view present or throws, so a returned instance
 * never holds a null view. The views are looked up by id in a fixed order, thumbnail first, and
 * the first one missing decides the error.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class LayoutVideoPlayerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final PlayerView playerView;

    private LayoutVideoPlayerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView thumbnail, @NonNull PlayerView playerView) {
        this.rootLayout = rootLayout;
        this.thumbnail = thumbnail;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added by hand, so bind sees this layout's root
        // and not the parent; attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVideoPlayerBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            // The id is assigned before each lookup so that, after a break, it still names the
            // view that was not found. For example, a missing player_view leaves id at
            // R.id.player_view.
            id = R.id.iv_thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerView playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }

            // This line runs only when both lookups succeed, and it assumes the layout's top
            // element is a ConstraintLayout.
            return new LayoutVideoPlayerBinding((ConstraintLayout) rootView, thumbnail, playerView);
        }
        // getResourceName turns the numeric id into its resource name, which is appended to the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
