/*
 * Gives typed references to the thirteen views of the activity_input layout, whose root is a
 * FrameLayout. The inflate overloads inflate that layout and pass its root to bind. bind checks
 * every id before it calls the private constructor, so no field is ever null. The views include a
 * PAGView from org.libpag and four RecyclerViews. A layout edit that removes, renames or retypes
 * any of them makes bind throw.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import org.libpag.PAGView;

import unnamed.StringDecoder;

/**
 * The class is final with a private constructor, so bind is the only factory and its checks always
 * run.
 */
public final class ActivityInputBinding implements ViewBinding {
    /**
     * This is the root of the layout. It stays private and getRoot returns it as the FrameLayout
     * that bind casts to.
     */
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Typed as plain View, so any widget under animation_mask passes the lookup.
     */
    @NonNull
    public final View animationMask;

    @NonNull
    public final TextView btnClear;

    @NonNull
    public final TextView btnEdit;

    @NonNull
    public final TextView btnEntry;

    @NonNull
    public final TextView btnGenerate;

    @NonNull
    public final TextView ivBack;

    /**
     * bind asks for a PAGView, so the layout must declare that class, or a subclass, under
     * pag_view, or a ClassCastException follows.
     */
    @NonNull
    public final PAGView pagView;

    @NonNull
    public final RecyclerView rvFirstCategory;

    @NonNull
    public final RecyclerView rvPlatform;

    @NonNull
    public final RecyclerView rvSecondCategory;

    @NonNull
    public final RecyclerView rvThirdCategory;

    @NonNull
    public final TextView tvInputText;

    @NonNull
    public final TextView tvTextCount;

    /**
     * Only bind calls this, with thirteen non-null views, and it stores them unchanged.
     */
    private ActivityInputBinding(@NonNull FrameLayout rootLayout, @NonNull View animationMask,
            @NonNull TextView btnClear, @NonNull TextView btnEdit, @NonNull TextView btnEntry,
            @NonNull TextView btnGenerate, @NonNull TextView ivBack, @NonNull PAGView pagView,
            @NonNull RecyclerView rvFirstCategory, @NonNull RecyclerView rvPlatform,
            @NonNull RecyclerView rvSecondCategory, @NonNull RecyclerView rvThirdCategory,
            @NonNull TextView tvInputText, @NonNull TextView tvTextCount) {
        this.rootLayout = rootLayout;
        this.animationMask = animationMask;
        this.btnClear = btnClear;
        this.btnEdit = btnEdit;
        this.btnEntry = btnEntry;
        this.btnGenerate = btnGenerate;
        this.ivBack = ivBack;
        this.pagView = pagView;
        this.rvFirstCategory = rvFirstCategory;
        this.rvPlatform = rvPlatform;
        this.rvSecondCategory = rvSecondCategory;
        this.rvThirdCategory = rvThirdCategory;
        this.tvInputText = tvInputText;
        this.tvTextCount = tvTextCount;
    }

    /**
     * Returns the root given to bind, which is already inside the parent when attachToParent was
     * true.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the caller is responsible for adding getRoot() to a window or
     * view group.
     */
    @NonNull
    public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false sets up layout params suited to that parent while keeping the
        // root as the return value.
        View root = inflater.inflate(R.layout.activity_input, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and end at the first view not found. For example, if pag_view
     * and tv_text_count are both missing, id stays at pag_view and the error names it.
     */
    @NonNull
    public static ActivityInputBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            // id is reassigned before each lookup so that a break leaves it holding the failing
            // id. This first assignment also makes id definitely assigned for the code after the
            // block.
            id = R.id.animation_mask;
            View animationMask = rootView.findViewById(id);
            if (animationMask == null) {
                break missingId;
            }

            id = R.id.btn_clear;
            TextView btnClear = rootView.findViewById(id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_edit;
            TextView btnEdit = rootView.findViewById(id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btn_entry;
            TextView btnEntry = rootView.findViewById(id);
            if (btnEntry == null) {
                break missingId;
            }

            id = R.id.btn_generate;
            TextView btnGenerate = rootView.findViewById(id);
            if (btnGenerate == null) {
                break missingId;
            }

            id = R.id.iv_back;
            TextView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.pag_view;
            PAGView pagView = rootView.findViewById(id);
            if (pagView == null) {
                break missingId;
            }

            id = R.id.rv_first_category;
            RecyclerView rvFirstCategory = rootView.findViewById(id);
            if (rvFirstCategory == null) {
                break missingId;
            }

            id = R.id.rv_platform;
            RecyclerView rvPlatform = rootView.findViewById(id);
            if (rvPlatform == null) {
                break missingId;
            }

            id = R.id.rv_second_category;
            RecyclerView rvSecondCategory = rootView.findViewById(id);
            if (rvSecondCategory == null) {
                break missingId;
            }

            id = R.id.rv_third_category;
            RecyclerView rvThirdCategory = rootView.findViewById(id);
            if (rvThirdCategory == null) {
                break missingId;
            }

            id = R.id.tv_input_text;
            TextView tvInputText = rootView.findViewById(id);
            if (tvInputText == null) {
                break missingId;
            }

            id = R.id.tv_text_count;
            TextView tvTextCount = rootView.findViewById(id);
            if (tvTextCount == null) {
                break missingId;
            }

            // Reached only after all thirteen views are found. The cast throws ClassCastException
            // if the root is not a FrameLayout.
            return new ActivityInputBinding((FrameLayout) rootView, animationMask, btnClear,
                    btnEdit, btnEntry, btnGenerate, ivBack, pagView, rvFirstCategory, rvPlatform,
                    rvSecondCategory, rvThirdCategory, tvInputText, tvTextCount);
        }
        // The resource name has the form package:type/entry, ending in, for example,
        // id/rv_platform.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the result of StringDecoder.decode followed by that name. The exception
        // reports that the layout no longer contains a view this class needs.
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
