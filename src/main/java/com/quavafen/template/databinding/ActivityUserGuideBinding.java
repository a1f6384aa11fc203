/*
 * Binds the user-guide layout, a FrameLayout root with three PAGViews from libpag and one
 * ImageView, to typed fields. The inflate overloads build it from R.layout.activity_user_guide and
 * call bind, which fails on the first id not found. No animation is loaded or started here;
 * callers drive the views.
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
import org.libpag.PAGView;

import unnamed.StringDecoder;

public final class ActivityUserGuideBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * The three PAGView fields only reference the views; what they play and when is left to
     * callers.
     */
    @NonNull
    public final PAGView actionPagView;

    @NonNull
    public final ImageView descImageView;

    @NonNull
    public final PAGView hintPagView;

    @NonNull
    public final PAGView introPagView;

    private ActivityUserGuideBinding(@NonNull FrameLayout rootLayout,
            @NonNull PAGView actionPagView, @NonNull ImageView descImageView,
            @NonNull PAGView hintPagView, @NonNull PAGView introPagView) {
        this.rootLayout = rootLayout;
        this.actionPagView = actionPagView;
        this.descImageView = descImageView;
        this.hintPagView = hintPagView;
        this.introPagView = introPagView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the FrameLayout itself; when attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_user_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks ids up in the order below and stops at the first missing one. rootView must be a
     * FrameLayout, or the cast at construction throws ClassCastException.
     */
    @NonNull
    public static ActivityUserGuideBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.action_pag_view;
            // Cast to PAGView on assignment, so a non-PAGView with this id throws
            // ClassCastException instead of breaking out.
            PAGView actionPagView = rootView.findViewById(id);
            if (actionPagView == null) {
                break missingId;
            }

            id = R.id.desc_image_view;
            ImageView descImageView = rootView.findViewById(id);
            if (descImageView == null) {
                break missingId;
            }

            id = R.id.hint_pag_view;
            PAGView hintPagView = rootView.findViewById(id);
            if (hintPagView == null) {
                break missingId;
            }

            id = R.id.intro_pag_view;
            PAGView introPagView = rootView.findViewById(id);
            if (introPagView == null) {
                break missingId;
            }

            return new ActivityUserGuideBinding((FrameLayout) rootView, actionPagView,
                    descImageView, hintPagView, introPagView);
        }
        // Only reached after a break; id names the failing lookup and becomes a full resource name
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
