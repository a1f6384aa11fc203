/*
 * Gives typed references to the views of the activity_chicken_soup_for_the_soul layout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up thirteen views by
 * id and calls the private constructor only when all of them are found, so every instance holds a
 * complete set. If a layout edit drops or renames one of these ids, or changes a view's class or
 * the root's class, bind throws an exception instead of leaving a null field behind.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.quavafen.template.editor.MarqueeTextView;

import unnamed.StringDecoder;

/**
 * The class is final and is built only through bind, so its fields are assigned once and keep the
 * same view references for as long as the binding lives.
 */
public final class ActivityChickenSoupForTheSoulBinding implements ViewBinding {
    /**
     * This is the root of the inflated layout. It stays private and is exposed only through
     * getRoot, typed as the LinearLayout that bind casts it to.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView ivBack;

    @NonNull
    public final ImageView ivMusicIcon;

    @NonNull
    public final TextView ivVip;

    @NonNull
    public final LinearLayout llTabs;

    @NonNull
    public final RecyclerView rvDubList;

    @NonNull
    public final RecyclerView rvSoulList;

    @NonNull
    public final TextView tvDubTab;

    @NonNull
    public final TextView tvGenerate;

    /**
     * bind looks this up as MarqueeTextView, so the layout must declare that class, or a subclass,
     * under tv_music_name, or the lookup throws ClassCastException.
     */
    @NonNull
    public final MarqueeTextView tvMusicName;

    @NonNull
    public final TextView tvMusicTab;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so any widget under v_tab_space satisfies the lookup.
     */
    @NonNull
    public final View vTabSpace;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null. It stores
     * references and touches no view state.
     */
    private ActivityChickenSoupForTheSoulBinding(@NonNull LinearLayout rootLayout,
            @NonNull EditText etContent, @NonNull TextView ivBack, @NonNull ImageView ivMusicIcon,
            @NonNull TextView ivVip, @NonNull LinearLayout llTabs, @NonNull RecyclerView rvDubList,
            @NonNull RecyclerView rvSoulList, @NonNull TextView tvDubTab,
            @NonNull TextView tvGenerate, @NonNull MarqueeTextView tvMusicName,
            @NonNull TextView tvMusicTab, @NonNull TextView tvTitle, @NonNull View vTabSpace) {
        this.rootLayout = rootLayout;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.ivMusicIcon = ivMusicIcon;
        this.ivVip = ivVip;
        this.llTabs = llTabs;
        this.rvDubList = rvDubList;
        this.rvSoulList = rvSoulList;
        this.tvDubTab = tvDubTab;
        this.tvGenerate = tvGenerate;
        this.tvMusicName = tvMusicName;
        this.tvMusicTab = tvMusicTab;
        this.tvTitle = tvTitle;
        this.vTabSpace = vTabSpace;
    }

    /**
     * Returns the same root view that bind received. When attachToParent was true, this view is
     * already a child of that parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from one, and the caller must
     * place getRoot() into a window or parent itself.
     */
    @NonNull
    public static ActivityChickenSoupForTheSoulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChickenSoupForTheSoulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root take layout params suited to that parent while
        // inflate still returns the root itself rather than the parent.
        View root = inflater.inflate(R.layout.activity_chicken_soup_for_the_soul, parent, false);
        // When attachToParent is true, parent must be non-null, because the addView call below
        // would otherwise throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all thirteen ids, including one inflated elsewhere.
     * Lookups run in a fixed order and stop at the first miss, so if iv_back and tv_title are both
     * absent, the error names iv_back.
     */
    @NonNull
    public static ActivityChickenSoupForTheSoulBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            // id is reassigned before each lookup. Assigning it here also gives it a definite
            // value before any break, which Java requires for its use after the block.
            id = R.id.et_content;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            TextView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_music_icon;
            ImageView ivMusicIcon = rootView.findViewById(id);
            if (ivMusicIcon == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            TextView ivVip = rootView.findViewById(id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.ll_tabs;
            LinearLayout llTabs = rootView.findViewById(id);
            if (llTabs == null) {
                break missingId;
            }

            id = R.id.rv_dub_list;
            RecyclerView rvDubList = rootView.findViewById(id);
            if (rvDubList == null) {
                break missingId;
            }

            id = R.id.rv_soul_list;
            RecyclerView rvSoulList = rootView.findViewById(id);
            if (rvSoulList == null) {
                break missingId;
            }

            id = R.id.tv_dub_tab;
            TextView tvDubTab = rootView.findViewById(id);
            if (tvDubTab == null) {
                break missingId;
            }

            id = R.id.tv_generate;
            TextView tvGenerate = rootView.findViewById(id);
            if (tvGenerate == null) {
                break missingId;
            }

            id = R.id.tv_music_name;
            MarqueeTextView tvMusicName = rootView.findViewById(id);
            if (tvMusicName == null) {
                break missingId;
            }

            id = R.id.tv_music_tab;
            TextView tvMusicTab = rootView.findViewById(id);
            if (tvMusicTab == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_tab_space;
            View vTabSpace = rootView.findViewById(id);
            if (vTabSpace == null) {
                break missingId;
            }

            // This is reached only when all lookups have passed. The cast assumes the root is a
            // LinearLayout and throws ClassCastException for any other root.
            return new ActivityChickenSoupForTheSoulBinding((LinearLayout) rootView, etContent,
                    ivBack, ivMusicIcon, ivVip, llTabs, rvDubList, rvSoulList, tvDubTab, tvGenerate,
                    tvMusicName, tvMusicTab, tvTitle, vTabSpace);
        }
        // getResourceName returns the full package:type/entry form, ending in, for example,
        // id/et_content, so the message names exactly which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the result of StringDecoder.decode with the resource name appended. An
        // exception here means the layout and this class no longer list the same views.
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
