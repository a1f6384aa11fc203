/*
 * Binds the views of R.layout.activity_picture_material: a LinearLayout root with six TextViews
 * and one ImageView, each held in a final field. inflate creates the tree and passes its root to
 * bind. bind searches the children in a fixed order and either builds the holder with all seven
 * views or throws with the resource name of the first one missing.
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

public final class ActivityPictureMaterialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView expandToggle;

    /**
     * Declared as a TextView, so the view under iv_back must be a TextView or a subclass for bind
     * to succeed.
     */
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView useButton;

    @NonNull
    public final TextView vipButton;

    /**
     * Five TextView parameters share a type, so their order must match the call in bind; a swap
     * would compile but bind the wrong views.
     */
    private ActivityPictureMaterialBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView expandToggle, @NonNull TextView ivBack, @NonNull ImageView ivPicture,
            @NonNull TextView saveButton, @NonNull TextView tvDescription,
            @NonNull TextView useButton, @NonNull TextView vipButton) {
        this.rootLayout = rootLayout;
        this.expandToggle = expandToggle;
        this.ivBack = ivBack;
        this.ivPicture = ivPicture;
        this.saveButton = saveButton;
        this.tvDescription = tvDescription;
        this.useButton = useButton;
        this.vipButton = vipButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to bind, the same instance on every call.
        return rootLayout;
    }

    @NonNull
    public static ActivityPictureMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPictureMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false because an attached inflate returns the parent, not
        // this root. A non-null parent still sets the root's layout params.
        View root = inflater.inflate(R.layout.activity_picture_material, parent, false);
        // A true flag needs a non-null parent, as addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPictureMaterialBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // id is assigned before every lookup, so after a break it holds the id that failed and no
        // later view is searched. For example, if save_button is missing, tv_description,
        // use_button and vip_button are skipped.
        missingId: {
            id = R.id.expand_toggle;
            TextView expandToggle = rootView.findViewById(id);
            if (expandToggle == null) {
                break missingId;
            }

            id = R.id.iv_back;
            TextView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_picture;
            // If the view under iv_picture is not an ImageView, the assignment throws
            // ClassCastException instead of taking the break path.
            ImageView ivPicture = rootView.findViewById(id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.save_button;
            TextView saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.use_button;
            TextView useButton = rootView.findViewById(id);
            if (useButton == null) {
                break missingId;
            }

            id = R.id.vip_button;
            TextView vipButton = rootView.findViewById(id);
            if (vipButton == null) {
                break missingId;
            }

            // The cast requires the tree's top view to be a LinearLayout.
            return new ActivityPictureMaterialBinding((LinearLayout) rootView, expandToggle, ivBack,
                    ivPicture, saveButton, tvDescription, useButton, vipButton);
        }
        // Only reached by a break. The missing id's full resource name is appended to the decoded
        // prefix and thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
