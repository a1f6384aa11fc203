/*
 * Maps the views of the activity_wording_detail layout onto typed, final fields, so callers reach
 * the content editor, action buttons and loading mask without doing their own lookups. Both
 * inflate overloads end in bind. bind looks up nineteen child ids under the root in a fixed order,
 * then hands them all to the private constructor at once. A binding therefore exists only when
 * every id resolved, and the first id that fails stops construction with a NullPointerException
 * naming that resource. The object holds nothing beyond these references and never reassigns them.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete layout;
 * instances come only from the static factories because the constructor is private.
 */
public final class ActivityWordingDetailBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot with its concrete
     * FrameLayout type; bind obtains it by casting the view it is given.
     */
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Every public field is final and is set once from a lookup already checked for null, so
     * callers may read them without null checks for the life of the binding.
     */
    @NonNull
    public final EditText etContent;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final TextView ivBack;

    @NonNull
    public final TextView ivClearText;

    @NonNull
    public final TextView ivEditWording;

    @NonNull
    public final TextView ivEnsure;

    @NonNull
    public final ImageView ivMagicBook;

    @NonNull
    public final TextView ivShare;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llSubmit;

    @NonNull
    public final LinearLayout magicLoadLayout;

    /**
     * Typed as plain View because bind stores whatever findViewById returns for mask_dialog
     * without narrowing it.
     */
    @NonNull
    public final View maskDialog;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvEditMode;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvStyle;

    @NonNull
    public final TextView tvType;

    /**
     * Private so a binding cannot be built from arbitrary views; only bind calls it, after
     * confirming each argument is non-null.
     */
    private ActivityWordingDetailBinding(@NonNull FrameLayout rootLayout,
            @NonNull EditText etContent, @NonNull FrameLayout flContent, @NonNull TextView ivBack,
            @NonNull TextView ivClearText, @NonNull TextView ivEditWording,
            @NonNull TextView ivEnsure, @NonNull ImageView ivMagicBook, @NonNull TextView ivShare,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llSubmit,
            @NonNull LinearLayout magicLoadLayout, @NonNull View maskDialog,
            @NonNull TextView tvCopy, @NonNull TextView tvEditMode, @NonNull TextView tvHome,
            @NonNull TextView tvNext, @NonNull TextView tvNumber, @NonNull TextView tvStyle,
            @NonNull TextView tvType) {
        this.rootLayout = rootLayout;
        this.etContent = etContent;
        this.flContent = flContent;
        this.ivBack = ivBack;
        this.ivClearText = ivClearText;
        this.ivEditWording = ivEditWording;
        this.ivEnsure = ivEnsure;
        this.ivMagicBook = ivMagicBook;
        this.ivShare = ivShare;
        this.llContent = llContent;
        this.llSubmit = llSubmit;
        this.magicLoadLayout = magicLoadLayout;
        this.maskDialog = maskDialog;
        this.tvCopy = tvCopy;
        this.tvEditMode = tvEditMode;
        this.tvHome = tvHome;
        this.tvNext = tvNext;
        this.tvNumber = tvNumber;
        this.tvStyle = tvStyle;
        this.tvType = tvType;
    }

    /**
     * Returns the same FrameLayout that was passed to bind, which is the view a host hands to
     * setContentView or adds to a container.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Form with no parent, so the root is inflated without layout params from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static ActivityWordingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches to parent, then leaves all lookups to bind, so both inflate
     * paths enforce the same id checks.
     */
    @NonNull
    public static ActivityWordingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so inflate returns this layout's own root rather than
        // parent; LayoutInflater still uses parent to build matching layout params, and attaching
        // is done explicitly below.
        View root = inflater.inflate(R.layout.activity_wording_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree inflated from this layout, including one inflated elsewhere;
     * findViewById searches rootView and its descendants, and the final cast requires rootView
     * itself to be a FrameLayout, else a ClassCastException results.
     */
    @NonNull
    public static ActivityWordingDetailBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // Each step stores the id before its lookup, so after a break, id still holds the one that
        // failed; checks run in field order, so with tv_copy and tv_type both absent the error
        // names tv_copy only.
        missingId: {
            id = R.id.et_content;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            TextView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_clear_text;
            TextView ivClearText = rootView.findViewById(id);
            if (ivClearText == null) {
                break missingId;
            }

            id = R.id.iv_edit_wording;
            TextView ivEditWording = rootView.findViewById(id);
            if (ivEditWording == null) {
                break missingId;
            }

            id = R.id.iv_ensure;
            TextView ivEnsure = rootView.findViewById(id);
            if (ivEnsure == null) {
                break missingId;
            }

            id = R.id.iv_magic_book;
            ImageView ivMagicBook = rootView.findViewById(id);
            if (ivMagicBook == null) {
                break missingId;
            }

            id = R.id.iv_share;
            TextView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_submit;
            LinearLayout llSubmit = rootView.findViewById(id);
            if (llSubmit == null) {
                break missingId;
            }

            id = R.id.magic_load_layout;
            LinearLayout magicLoadLayout = rootView.findViewById(id);
            if (magicLoadLayout == null) {
                break missingId;
            }

            id = R.id.mask_dialog;
            View maskDialog = rootView.findViewById(id);
            if (maskDialog == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_edit_mode;
            TextView tvEditMode = rootView.findViewById(id);
            if (tvEditMode == null) {
                break missingId;
            }

            id = R.id.tv_home;
            TextView tvHome = rootView.findViewById(id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_style;
            TextView tvStyle = rootView.findViewById(id);
            if (tvStyle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned views; argument order must match the
            // constructor, since many share the TextView type and a swap would still compile.
            return new ActivityWordingDetailBinding((FrameLayout) rootView, etContent, flContent,
                    ivBack, ivClearText, ivEditWording, ivEnsure, ivMagicBook, ivShare, llContent,
                    llSubmit, magicLoadLayout, maskDialog, tvCopy, tvEditMode, tvHome, tvNext,
                    tvNumber, tvStyle, tvType);
        }
        // Turns the numeric id into its full resource name so the error says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded prefix followed by that name; throwing rather than returning
        // a partial binding keeps every field non-null.
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
