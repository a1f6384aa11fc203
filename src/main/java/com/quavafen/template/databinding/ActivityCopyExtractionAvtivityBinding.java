/*
 * Gives typed references to the nine views of the activity_copy_extraction_avtivity layout. The
 * inflate overloads inflate that layout and pass the root to bind, and bind resolves every view
 * before it calls the private constructor. A binding is therefore either complete or never
 * created. Renaming an id, removing a view or changing a view's class in the layout shows up here
 * as an exception at bind time.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

/**
 * The class is final and has only a private constructor, so bind is the single place where
 * instances are made and its checks always run.
 */
public final class ActivityCopyExtractionAvtivityBinding implements ViewBinding {
    /**
     * This is the root of the layout. It is kept private and returned by getRoot as a
     * LinearLayout, matching the cast in bind.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView btnExtract;

    @NonNull
    public final TextView btnMember;

    @NonNull
    public final TextView ivBack;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivLoading;

    /**
     * bind asks for a ProgressBar, so the view under progress_bar must be a ProgressBar or a
     * subclass of it.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvTools;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvStatus;

    /**
     * Called only from bind once every lookup has returned non-null. It just stores the
     * references.
     */
    private ActivityCopyExtractionAvtivityBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView btnExtract, @NonNull TextView btnMember, @NonNull TextView ivBack,
            @NonNull ImageView ivCover, @NonNull ImageView ivLoading,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvTools,
            @NonNull TextView tvProgress, @NonNull TextView tvStatus) {
        this.rootLayout = rootLayout;
        this.btnExtract = btnExtract;
        this.btnMember = btnMember;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.ivLoading = ivLoading;
        this.progressBar = progressBar;
        this.rvTools = rvTools;
        this.tvProgress = tvProgress;
        this.tvStatus = tvStatus;
    }

    /**
     * Returns the root that bind received, already attached to a parent when inflate was called
     * with attachToParent true.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent, so the caller has to add getRoot() to a window or view group.
     */
    @NonNull
    public static ActivityCopyExtractionAvtivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCopyExtractionAvtivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with false lets the root take matching layout params, while inflate still
        // returns the root and not the parent.
        View root = inflater.inflate(R.layout.activity_copy_extraction_avtivity, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and end at the first view not found. For example, if btn_member
     * and tv_status are both missing, id is left at btn_member and the error names that view.
     */
    @NonNull
    public static ActivityCopyExtractionAvtivityBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            // Setting id before each lookup keeps it pointing at the view being searched for. It
            // also makes id definitely assigned for the code after the block.
            id = R.id.btn_extract;
            TextView btnExtract = rootView.findViewById(id);
            if (btnExtract == null) {
                break missingId;
            }

            id = R.id.btn_member;
            TextView btnMember = rootView.findViewById(id);
            if (btnMember == null) {
                break missingId;
            }

            id = R.id.iv_back;
            TextView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = rootView.findViewById(id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_tools;
            RecyclerView rvTools = rootView.findViewById(id);
            if (rvTools == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // Reached only after all nine views are found. The cast throws ClassCastException if
            // the root passed in is not a LinearLayout.
            return new ActivityCopyExtractionAvtivityBinding((LinearLayout) rootView, btnExtract,
                    btnMember, ivBack, ivCover, ivLoading, progressBar, rvTools, tvProgress,
                    tvStatus);
        }
        // The resource name comes back as package:type/entry, for example ending in id/tv_status,
        // which identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the result of StringDecoder.decode with that resource name. The
        // exception signals that the layout lacks a view this class expects.
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
