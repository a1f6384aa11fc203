/*
 * Binds the video-config layout, a ScrollView root holding twenty-five views, to typed public
 * fields. These include TextView buttons, ImageViews, LinearLayout sections and tabs, a
 * FrameLayout preview, five RecyclerViews, a MarqueeTextView title and two plain View references.
 * The inflate overloads build the tree from R.layout.activity_video_config and pass it to bind,
 * the only place instances are made. bind returns a binding only when every id is found, so
 * callers may use each field without null checks. Which sections or tabs are shown is not decided
 * here.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.quavafen.template.editor.MarqueeTextView;

import unnamed.StringDecoder;

public final class ActivityVideoConfigBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ScrollView, the type that bind's cast demands of the layout root.
     */
    @NonNull
    private final ScrollView rootLayout;

    @NonNull
    public final TextView btnEntry;

    @NonNull
    public final TextView btnExport;

    @NonNull
    public final TextView btnNoVideo;

    @NonNull
    public final TextView btnRandomVideo;

    @NonNull
    public final TextView btnVideo;

    @NonNull
    public final LinearLayout fixModeLayout;

    /**
     * Typed as plain View, as is videoAnchor, so bind accepts any view type with that id and
     * checks only its presence. Callers get only View methods unless they cast.
     */
    @NonNull
    public final View headerBg;

    /**
     * A TextView despite its prefix; the layout's iv_back here must be a TextView, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final ImageView ivJieYa;

    @NonNull
    public final ImageView ivManHua;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final LinearLayout jieYaTab;

    @NonNull
    public final LinearLayout manHuaTab;

    @NonNull
    public final FrameLayout previewLayout;

    @NonNull
    public final TextView previewTitle;

    /**
     * The five RecyclerView fields get no adapter or layout manager from this class; the caller
     * must attach both before any of them lists items.
     */
    @NonNull
    public final RecyclerView rvDub;

    @NonNull
    public final RecyclerView rvFixRadio;

    @NonNull
    public final RecyclerView rvFixStyle;

    @NonNull
    public final RecyclerView rvRadio;

    @NonNull
    public final RecyclerView rvStyle;

    @NonNull
    public final LinearLayout styleModeLayout;

    /**
     * Typed as the editor package's MarqueeTextView, so callers reach its own methods without a
     * cast.
     */
    @NonNull
    public final MarqueeTextView tvVideoTitle;

    @NonNull
    public final View videoAnchor;

    @NonNull
    public final LinearLayout videoLayout;

    @NonNull
    public final LinearLayout vipLayout;

    /**
     * Private: instances exist only after bind has found all twenty-five views, and the arguments
     * are stored as given.
     */
    private ActivityVideoConfigBinding(@NonNull ScrollView rootLayout, @NonNull TextView btnEntry,
            @NonNull TextView btnExport, @NonNull TextView btnNoVideo,
            @NonNull TextView btnRandomVideo, @NonNull TextView btnVideo,
            @NonNull LinearLayout fixModeLayout, @NonNull View headerBg, @NonNull TextView ivBack,
            @NonNull ImageView ivJieYa, @NonNull ImageView ivManHua, @NonNull ImageView ivPreview,
            @NonNull LinearLayout jieYaTab, @NonNull LinearLayout manHuaTab,
            @NonNull FrameLayout previewLayout, @NonNull TextView previewTitle,
            @NonNull RecyclerView rvDub, @NonNull RecyclerView rvFixRadio,
            @NonNull RecyclerView rvFixStyle, @NonNull RecyclerView rvRadio,
            @NonNull RecyclerView rvStyle, @NonNull LinearLayout styleModeLayout,
            @NonNull MarqueeTextView tvVideoTitle, @NonNull View videoAnchor,
            @NonNull LinearLayout videoLayout, @NonNull LinearLayout vipLayout) {
        this.rootLayout = rootLayout;
        this.btnEntry = btnEntry;
        this.btnExport = btnExport;
        this.btnNoVideo = btnNoVideo;
        this.btnRandomVideo = btnRandomVideo;
        this.btnVideo = btnVideo;
        this.fixModeLayout = fixModeLayout;
        this.headerBg = headerBg;
        this.ivBack = ivBack;
        this.ivJieYa = ivJieYa;
        this.ivManHua = ivManHua;
        this.ivPreview = ivPreview;
        this.jieYaTab = jieYaTab;
        this.manHuaTab = manHuaTab;
        this.previewLayout = previewLayout;
        this.previewTitle = previewTitle;
        this.rvDub = rvDub;
        this.rvFixRadio = rvFixRadio;
        this.rvFixStyle = rvFixStyle;
        this.rvRadio = rvRadio;
        this.rvStyle = rvStyle;
        this.styleModeLayout = styleModeLayout;
        this.tvVideoTitle = tvVideoTitle;
        this.videoAnchor = videoAnchor;
        this.videoLayout = videoLayout;
        this.vipLayout = vipLayout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityVideoConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is attached nowhere and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, since with true inflate would return the parent, and bind
        // would search and cast it instead of this layout's ScrollView. parent is passed only to
        // derive layout params.
        View root = inflater.inflate(R.layout.activity_video_config, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the ids in alphabetical order of their names and stops at the first missing one, so
     * with several absent only the earliest is reported. For example, if both btn_video and
     * vip_layout are missing, the error names btn_video.
     */
    @NonNull
    public static ActivityVideoConfigBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            // id is reassigned before each lookup so that a break leaves it holding the id that
            // failed.
            id = R.id.btn_entry;
            TextView btnEntry = rootView.findViewById(id);
            if (btnEntry == null) {
                break missingId;
            }

            id = R.id.btn_export;
            TextView btnExport = rootView.findViewById(id);
            if (btnExport == null) {
                break missingId;
            }

            id = R.id.btn_no_video;
            TextView btnNoVideo = rootView.findViewById(id);
            if (btnNoVideo == null) {
                break missingId;
            }

            id = R.id.btn_random_video;
            TextView btnRandomVideo = rootView.findViewById(id);
            if (btnRandomVideo == null) {
                break missingId;
            }

            id = R.id.btn_video;
            TextView btnVideo = rootView.findViewById(id);
            if (btnVideo == null) {
                break missingId;
            }

            id = R.id.fix_mode_layout;
            LinearLayout fixModeLayout = rootView.findViewById(id);
            if (fixModeLayout == null) {
                break missingId;
            }

            id = R.id.header_bg;
            // The target is a plain View, so any view with header_bg passes; this check fails only
            // when the id is absent, never on type.
            View headerBg = rootView.findViewById(id);
            if (headerBg == null) {
                break missingId;
            }

            id = R.id.iv_back;
            TextView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_jie_ya;
            // Cast to ImageView on assignment; an id bound to another view type throws
            // ClassCastException here rather than breaking out.
            ImageView ivJieYa = rootView.findViewById(id);
            if (ivJieYa == null) {
                break missingId;
            }

            id = R.id.iv_man_hua;
            ImageView ivManHua = rootView.findViewById(id);
            if (ivManHua == null) {
                break missingId;
            }

            id = R.id.iv_preview;
            ImageView ivPreview = rootView.findViewById(id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.jie_ya_tab;
            LinearLayout jieYaTab = rootView.findViewById(id);
            if (jieYaTab == null) {
                break missingId;
            }

            id = R.id.man_hua_tab;
            LinearLayout manHuaTab = rootView.findViewById(id);
            if (manHuaTab == null) {
                break missingId;
            }

            id = R.id.preview_layout;
            FrameLayout previewLayout = rootView.findViewById(id);
            if (previewLayout == null) {
                break missingId;
            }

            id = R.id.preview_title;
            TextView previewTitle = rootView.findViewById(id);
            if (previewTitle == null) {
                break missingId;
            }

            id = R.id.rv_dub;
            RecyclerView rvDub = rootView.findViewById(id);
            if (rvDub == null) {
                break missingId;
            }

            id = R.id.rv_fix_radio;
            RecyclerView rvFixRadio = rootView.findViewById(id);
            if (rvFixRadio == null) {
                break missingId;
            }

            id = R.id.rv_fix_style;
            RecyclerView rvFixStyle = rootView.findViewById(id);
            if (rvFixStyle == null) {
                break missingId;
            }

            id = R.id.rv_radio;
            RecyclerView rvRadio = rootView.findViewById(id);
            if (rvRadio == null) {
                break missingId;
            }

            id = R.id.rv_style;
            RecyclerView rvStyle = rootView.findViewById(id);
            if (rvStyle == null) {
                break missingId;
            }

            id = R.id.style_mode_layout;
            LinearLayout styleModeLayout = rootView.findViewById(id);
            if (styleModeLayout == null) {
                break missingId;
            }

            id = R.id.tv_video_title;
            // Requires the custom MarqueeTextView; a plain TextView with this id throws
            // ClassCastException.
            MarqueeTextView tvVideoTitle = rootView.findViewById(id);
            if (tvVideoTitle == null) {
                break missingId;
            }

            id = R.id.video_anchor;
            // Like header_bg, checked only for presence, since the target type is View.
            View videoAnchor = rootView.findViewById(id);
            if (videoAnchor == null) {
                break missingId;
            }

            id = R.id.video_layout;
            LinearLayout videoLayout = rootView.findViewById(id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.vip_layout;
            LinearLayout vipLayout = rootView.findViewById(id);
            if (vipLayout == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups succeeded; rootView is cast to ScrollView
            // here, after the child checks.
            return new ActivityVideoConfigBinding((ScrollView) rootView, btnEntry, btnExport,
                    btnNoVideo, btnRandomVideo, btnVideo, fixModeLayout, headerBg, ivBack, ivJieYa,
                    ivManHua, ivPreview, jieYaTab, manHuaTab, previewLayout, previewTitle, rvDub,
                    rvFixRadio, rvFixStyle, rvRadio, rvStyle, styleModeLayout, tvVideoTitle,
                    videoAnchor, videoLayout, vipLayout);
        }
        // Runs only after a break; getResourceName turns the failing id into its full resource
        // name, so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix and that name together form the NullPointerException message.
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
