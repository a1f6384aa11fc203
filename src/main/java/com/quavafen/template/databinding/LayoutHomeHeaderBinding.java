/*
 * Holds typed references to six views of layout_home_header: a HomeBannerView and five TextViews.
 * Both inflate overloads end in bind, which checks each id in order from banner_view to
 * share_button. It returns a binding only when every one is found under a LinearLayout root. The
 * first missing id ends the search and is named in the NullPointerException. Callers reach the
 * views through the public final fields, set once in the private constructor.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.quavafen.template.editor.HomeBannerView;

import unnamed.StringDecoder;

/** The header of fragment_home (included as {@code header}). */
public final class LayoutHomeHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final HomeBannerView bannerView;

    /**
     * Bound to R.id.header_event_button, the only id in this binding whose name differs from its
     * field's.
     */
    @NonNull
    public final TextView eventButton;

    @NonNull
    public final TextView inputButton;

    @NonNull
    public final TextView memberButton;

    @NonNull
    public final TextView pictureBookButton;

    @NonNull
    public final TextView shareButton;

    private LayoutHomeHeaderBinding(@NonNull LinearLayout rootLayout,
            @NonNull HomeBannerView bannerView, @NonNull TextView eventButton,
            @NonNull TextView inputButton, @NonNull TextView memberButton,
            @NonNull TextView pictureBookButton, @NonNull TextView shareButton) {
        this.rootLayout = rootLayout;
        this.bannerView = bannerView;
        this.eventButton = eventButton;
        this.inputButton = inputButton;
        this.memberButton = memberButton;
        this.pictureBookButton = pictureBookButton;
        this.shareButton = shareButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent only provides layout params. A
        // requested attach is done with addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_home_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            // Lookup order decides which id is reported. If both member_button and share_button
            // are absent, the block stops at member_button and the error names only that one.
            id = R.id.banner_view;
            HomeBannerView bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.header_event_button;
            TextView eventButton = rootView.findViewById(id);
            if (eventButton == null) {
                break missingId;
            }

            id = R.id.input_button;
            TextView inputButton = rootView.findViewById(id);
            if (inputButton == null) {
                break missingId;
            }

            id = R.id.member_button;
            TextView memberButton = rootView.findViewById(id);
            if (memberButton == null) {
                break missingId;
            }

            id = R.id.picture_book_button;
            TextView pictureBookButton = rootView.findViewById(id);
            if (pictureBookButton == null) {
                break missingId;
            }

            id = R.id.share_button;
            TextView shareButton = rootView.findViewById(id);
            if (shareButton == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Any other root type throws
            // ClassCastException even after every lookup succeeds.
            return new LayoutHomeHeaderBinding((LinearLayout) rootView, bannerView, eventButton,
                    inputButton, memberButton, pictureBookButton, shareButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
