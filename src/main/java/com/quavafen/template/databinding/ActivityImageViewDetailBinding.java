/*
 * Gives typed references to the eleven views of the activity_image_view_detail layout, whose root
 * is a FrameLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * finds every view by id before it calls the private constructor, so a binding never holds a null
 * field. A layout edit that drops, renames or retypes any of these views makes bind throw.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

/**
 * The class is final and is created only by bind, so the field values are checked once and then
 * stay fixed.
 */
public final class ActivityImageViewDetailBinding implements ViewBinding {
    /**
     * This is the root of the layout, returned by getRoot as the FrameLayout that bind casts it
     * to.
     */
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView btnMember;

    @NonNull
    public final TextView btnRecommend;

    @NonNull
    public final TextView ivBack;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvErrorTip;

    @NonNull
    public final TextView tvSave;

    /**
     * Both this field and viewImageExtra are typed as plain View, so any widget class under those
     * ids passes the lookup.
     */
    @NonNull
    public final View viewBackground;

    @NonNull
    public final View viewImageExtra;

    @NonNull
    public final LinearLayout viewToolbar;

    /**
     * Called only after bind has found all eleven views. It only assigns fields.
     */
    private ActivityImageViewDetailBinding(@NonNull FrameLayout rootLayout,
            @NonNull TextView btnDelete, @NonNull TextView btnMember,
            @NonNull TextView btnRecommend, @NonNull TextView ivBack, @NonNull ImageView ivError,
            @NonNull ImageView ivImage, @NonNull TextView tvErrorTip, @NonNull TextView tvSave,
            @NonNull View viewBackground, @NonNull View viewImageExtra,
            @NonNull LinearLayout viewToolbar) {
        this.rootLayout = rootLayout;
        this.btnDelete = btnDelete;
        this.btnMember = btnMember;
        this.btnRecommend = btnRecommend;
        this.ivBack = ivBack;
        this.ivError = ivError;
        this.ivImage = ivImage;
        this.tvErrorTip = tvErrorTip;
        this.tvSave = tvSave;
        this.viewBackground = viewBackground;
        this.viewImageExtra = viewImageExtra;
        this.viewToolbar = viewToolbar;
    }

    /**
     * Returns the root given to bind, which is already attached when inflate was called with
     * attachToParent true.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the caller must add getRoot() to a window or parent.
     */
    @NonNull
    public static ActivityImageViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageViewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root take layout params suited to it, while inflate
        // still returns the root.
        View root = inflater.inflate(R.layout.activity_image_view_detail, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks views up in a fixed order and stops at the first miss. For example, if iv_image and
     * view_toolbar are both missing, id holds iv_image and that is the name reported.
     */
    @NonNull
    public static ActivityImageViewDetailBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            // Setting id before each lookup means that after a break it holds the id that failed.
            // This assignment also gives id a definite value for the code after the block.
            id = R.id.btn_delete;
            TextView btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_member;
            TextView btnMember = rootView.findViewById(id);
            if (btnMember == null) {
                break missingId;
            }

            id = R.id.btn_recommend;
            TextView btnRecommend = rootView.findViewById(id);
            if (btnRecommend == null) {
                break missingId;
            }

            id = R.id.iv_back;
            TextView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_error;
            ImageView ivError = rootView.findViewById(id);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_error_tip;
            TextView tvErrorTip = rootView.findViewById(id);
            if (tvErrorTip == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.view_background;
            View viewBackground = rootView.findViewById(id);
            if (viewBackground == null) {
                break missingId;
            }

            id = R.id.view_image_extra;
            View viewImageExtra = rootView.findViewById(id);
            if (viewImageExtra == null) {
                break missingId;
            }

            id = R.id.view_toolbar;
            LinearLayout viewToolbar = rootView.findViewById(id);
            if (viewToolbar == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new ActivityImageViewDetailBinding((FrameLayout) rootView, btnDelete, btnMember,
                    btnRecommend, ivBack, ivError, ivImage, tvErrorTip, tvSave, viewBackground,
                    viewImageExtra, viewToolbar);
        }
        // getResourceName gives the package:type/entry form, ending in, for example,
        // id/btn_delete.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the result of StringDecoder.decode with that name appended. The exception
        // means the layout and this class disagree about a view.
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
