/*
 * Binds the views of R.layout.activity_make_money_case: a ScrollView root, fifteen TextViews and
 * one VideoPlayerView, each held in a final field. inflate builds the tree and hands its root to
 * bind. bind looks up the children in a fixed order and stops at the first one absent, throwing
 * with that id's resource name. A returned binding therefore always holds all sixteen views, and
 * getRoot gives back the exact ScrollView that was bound.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.quavafen.template.editor.VideoPlayerView;

import unnamed.StringDecoder;

public final class ActivityMakeMoneyCaseBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootLayout;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final TextView btnStart;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvAccumulatedincome;

    @NonNull
    public final TextView tvCommenton;

    @NonNull
    public final TextView tvCumulativelikes;

    @NonNull
    public final TextView tvCycle;

    @NonNull
    public final TextView tvGameplay;

    @NonNull
    public final TextView tvGivelike;

    @NonNull
    public final TextView tvMonthlyincome;

    @NonNull
    public final TextView tvNumberofFans;

    @NonNull
    public final TextView tvPlatform;

    @NonNull
    public final TextView tvPlays;

    @NonNull
    public final TextView tvStartingmode;

    @NonNull
    public final TextView tvText;

    /**
     * Typed as the custom VideoPlayerView, so the view under video_view must be of that class or a
     * subclass for the lookup to succeed.
     */
    @NonNull
    public final VideoPlayerView videoView;

    /**
     * Fifteen TextView parameters sit side by side, so the compiler cannot catch two of them being
     * swapped. The order here must match the argument list in bind exactly.
     */
    private ActivityMakeMoneyCaseBinding(@NonNull ScrollView rootLayout, @NonNull TextView btnBack,
            @NonNull TextView btnStart, @NonNull TextView tvAccountName,
            @NonNull TextView tvAccumulatedincome, @NonNull TextView tvCommenton,
            @NonNull TextView tvCumulativelikes, @NonNull TextView tvCycle,
            @NonNull TextView tvGameplay, @NonNull TextView tvGivelike,
            @NonNull TextView tvMonthlyincome, @NonNull TextView tvNumberofFans,
            @NonNull TextView tvPlatform, @NonNull TextView tvPlays,
            @NonNull TextView tvStartingmode, @NonNull TextView tvText,
            @NonNull VideoPlayerView videoView) {
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.btnStart = btnStart;
        this.tvAccountName = tvAccountName;
        this.tvAccumulatedincome = tvAccumulatedincome;
        this.tvCommenton = tvCommenton;
        this.tvCumulativelikes = tvCumulativelikes;
        this.tvCycle = tvCycle;
        this.tvGameplay = tvGameplay;
        this.tvGivelike = tvGivelike;
        this.tvMonthlyincome = tvMonthlyincome;
        this.tvNumberofFans = tvNumberofFans;
        this.tvPlatform = tvPlatform;
        this.tvPlays = tvPlays;
        this.tvStartingmode = tvStartingmode;
        this.tvText = tvText;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same ScrollView instance on every call, the one that was passed to bind.
        return rootLayout;
    }

    @NonNull
    public static ActivityMakeMoneyCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMakeMoneyCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns this layout's root and not the parent.
        // Passing a non-null parent still gives the root that parent's layout params.
        View root = inflater.inflate(R.layout.activity_make_money_case, parent, false);
        // parent must be non-null when this flag is true, because addView is invoked on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMakeMoneyCaseBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // Every step stores the id before searching, so on a break id holds the id that failed.
        // Later views are never looked up. If every lookup succeeds, the return below leaves the
        // method before the throw.
        missingId: {
            // Lookups run in alphabetical order of id. If both btn_start and tv_cycle are missing,
            // the error names btn_start, because the search stops there.
            id = R.id.btn_back;
            TextView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_start;
            TextView btnStart = rootView.findViewById(id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.tv_account_name;
            TextView tvAccountName = rootView.findViewById(id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tv_accumulatedincome;
            TextView tvAccumulatedincome = rootView.findViewById(id);
            if (tvAccumulatedincome == null) {
                break missingId;
            }

            id = R.id.tv_commenton;
            TextView tvCommenton = rootView.findViewById(id);
            if (tvCommenton == null) {
                break missingId;
            }

            id = R.id.tv_cumulativelikes;
            TextView tvCumulativelikes = rootView.findViewById(id);
            if (tvCumulativelikes == null) {
                break missingId;
            }

            id = R.id.tv_cycle;
            TextView tvCycle = rootView.findViewById(id);
            if (tvCycle == null) {
                break missingId;
            }

            id = R.id.tv_gameplay;
            TextView tvGameplay = rootView.findViewById(id);
            if (tvGameplay == null) {
                break missingId;
            }

            id = R.id.tv_givelike;
            TextView tvGivelike = rootView.findViewById(id);
            if (tvGivelike == null) {
                break missingId;
            }

            id = R.id.tv_monthlyincome;
            TextView tvMonthlyincome = rootView.findViewById(id);
            if (tvMonthlyincome == null) {
                break missingId;
            }

            id = R.id.tv_numberof_fans;
            TextView tvNumberofFans = rootView.findViewById(id);
            if (tvNumberofFans == null) {
                break missingId;
            }

            id = R.id.tv_platform;
            TextView tvPlatform = rootView.findViewById(id);
            if (tvPlatform == null) {
                break missingId;
            }

            id = R.id.tv_plays;
            TextView tvPlays = rootView.findViewById(id);
            if (tvPlays == null) {
                break missingId;
            }

            id = R.id.tv_startingmode;
            TextView tvStartingmode = rootView.findViewById(id);
            if (tvStartingmode == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.video_view;
            // findViewById searches rootView and its descendants. A view of a different class
            // under this id throws ClassCastException on assignment instead of breaking out.
            VideoPlayerView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            // The cast requires the top view to be a ScrollView.
            return new ActivityMakeMoneyCaseBinding((ScrollView) rootView, btnBack, btnStart,
                    tvAccountName, tvAccumulatedincome, tvCommenton, tvCumulativelikes, tvCycle,
                    tvGameplay, tvGivelike, tvMonthlyincome, tvNumberofFans, tvPlatform, tvPlays,
                    tvStartingmode, tvText, videoView);
        }
        // Only reached by a break. It appends the full resource name of the missing id to the
        // decoded prefix and throws it as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
