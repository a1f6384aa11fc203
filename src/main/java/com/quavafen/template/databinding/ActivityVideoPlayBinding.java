/*
 * Binds the video-play layout to typed public fields: a FrameLayout root over a VideoPlayerView, a
 * LinearLayout label container and nine TextViews. The inflate overloads build it from
 * R.layout.activity_video_play and defer to bind, which finds each view by id. bind constructs the
 * binding only when all eleven views are present. Playback, labels and click handling are left to
 * callers; this class only keeps references.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.quavafen.template.editor.VideoPlayerView;

import unnamed.StringDecoder;

public final class ActivityVideoPlayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final TextView backBtn;

    @NonNull
    public final TextView btnDownload;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final TextView extraAction;

    /**
     * Only located here; this class adds no children to it.
     */
    @NonNull
    public final LinearLayout llLabelContainer;

    /**
     * The editor package's VideoPlayerView; bind neither prepares nor starts it, so callers must
     * drive playback.
     */
    @NonNull
    public final VideoPlayerView playerView;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvPlatform;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvStyle;

    @NonNull
    public final TextView tvTheme;

    /**
     * Private, so only bind creates instances, and only after all eleven lookups succeed.
     */
    private ActivityVideoPlayBinding(@NonNull FrameLayout rootLayout, @NonNull TextView backBtn,
            @NonNull TextView btnDownload, @NonNull TextView btnNext, @NonNull TextView extraAction,
            @NonNull LinearLayout llLabelContainer, @NonNull VideoPlayerView playerView,
            @NonNull TextView tvEdit, @NonNull TextView tvPlatform, @NonNull TextView tvShare,
            @NonNull TextView tvStyle, @NonNull TextView tvTheme) {
        this.rootLayout = rootLayout;
        this.backBtn = backBtn;
        this.btnDownload = btnDownload;
        this.btnNext = btnNext;
        this.extraAction = extraAction;
        this.llLabelContainer = llLabelContainer;
        this.playerView = playerView;
        this.tvEdit = tvEdit;
        this.tvPlatform = tvPlatform;
        this.tvShare = tvShare;
        this.tvStyle = tvStyle;
        this.tvTheme = tvTheme;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is attached nowhere and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's FrameLayout root rather than
        // the parent. Attaching happens in addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in the order below and stops at the first absent one; for example, with both
     * back_btn and tv_theme missing, only back_btn is named. The root must be a FrameLayout for
     * the cast to succeed.
     */
    @NonNull
    public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.back_btn;
            TextView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.btn_download;
            TextView btnDownload = rootView.findViewById(id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.btn_next;
            TextView btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.extra_action;
            TextView extraAction = rootView.findViewById(id);
            if (extraAction == null) {
                break missingId;
            }

            id = R.id.ll_label_container;
            LinearLayout llLabelContainer = rootView.findViewById(id);
            if (llLabelContainer == null) {
                break missingId;
            }

            id = R.id.player_view;
            // The assignment casts to VideoPlayerView, so a different view type with player_view
            // throws ClassCastException rather than breaking out.
            VideoPlayerView playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_platform;
            TextView tvPlatform = rootView.findViewById(id);
            if (tvPlatform == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_style;
            TextView tvStyle = rootView.findViewById(id);
            if (tvStyle == null) {
                break missingId;
            }

            id = R.id.tv_theme;
            TextView tvTheme = rootView.findViewById(id);
            if (tvTheme == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null.
            return new ActivityVideoPlayBinding((FrameLayout) rootView, backBtn, btnDownload,
                    btnNext, extraAction, llLabelContainer, playerView, tvEdit, tvPlatform, tvShare,
                    tvStyle, tvTheme);
        }
        // Runs only after a break; the failing id becomes its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException whose message is the decoded prefix plus that name.
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
