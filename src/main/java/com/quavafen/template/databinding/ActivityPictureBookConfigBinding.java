/*
 * Binds the views of R.layout.activity_picture_book_config: a ScrollView root plus twenty-two
 * children, covering TextViews, ImageViews, RecyclerViews, LinearLayouts, a plain View and a
 * MarqueeTextView. The inflate overloads create the tree and send its root to bind. bind looks up
 * each child by id in a fixed order and either returns a holder with every field set or throws
 * naming the first id not found. Fields are public and final, assigned once in the private
 * constructor, so callers reach the views directly without further lookups.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPictureBookConfigBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootLayout;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final TextView changeMusicButton;

    @NonNull
    public final TextView changeStyleView;

    @NonNull
    public final ImageView comicStyleTab;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView createButton;

    @NonNull
    public final RecyclerView dubRecycler;

    @NonNull
    public final RecyclerView fixRadioRecycler;

    @NonNull
    public final LinearLayout fixStyleLayout;

    @NonNull
    public final RecyclerView fixStyleRecycler;

    @NonNull
    public final ImageView fixStyleTab;

    @NonNull
    public final TextView memberButton;

    /**
     * Declared as a plain View, so any widget class under music_anchor_view satisfies the lookup.
     * Only its presence is checked.
     */
    @NonNull
    public final View musicAnchorView;

    @NonNull
    public final TextView musicButton;

    @NonNull
    public final LinearLayout musicLayout;

    /**
     * Typed as the custom MarqueeTextView, so the view under music_title_view must be that class
     * or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MarqueeTextView musicTitleView;

    @NonNull
    public final TextView noMusicButton;

    @NonNull
    public final TextView previewButton;

    @NonNull
    public final RecyclerView radioRecycler;

    @NonNull
    public final LinearLayout styleLayout;

    @NonNull
    public final RecyclerView styleRecycler;

    @NonNull
    public final TextView supportButton;

    /**
     * Many adjacent parameters share a type, such as the TextView run and the RecyclerViews. The
     * order must match the argument list in bind, because a swap of same-typed views still
     * compiles and binds the wrong widget.
     */
    private ActivityPictureBookConfigBinding(@NonNull ScrollView rootLayout,
            @NonNull TextView backButton, @NonNull TextView changeMusicButton,
            @NonNull TextView changeStyleView, @NonNull ImageView comicStyleTab,
            @NonNull ImageView coverImage, @NonNull TextView createButton,
            @NonNull RecyclerView dubRecycler, @NonNull RecyclerView fixRadioRecycler,
            @NonNull LinearLayout fixStyleLayout, @NonNull RecyclerView fixStyleRecycler,
            @NonNull ImageView fixStyleTab, @NonNull TextView memberButton,
            @NonNull View musicAnchorView, @NonNull TextView musicButton,
            @NonNull LinearLayout musicLayout, @NonNull MarqueeTextView musicTitleView,
            @NonNull TextView noMusicButton, @NonNull TextView previewButton,
            @NonNull RecyclerView radioRecycler, @NonNull LinearLayout styleLayout,
            @NonNull RecyclerView styleRecycler, @NonNull TextView supportButton) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.changeMusicButton = changeMusicButton;
        this.changeStyleView = changeStyleView;
        this.comicStyleTab = comicStyleTab;
        this.coverImage = coverImage;
        this.createButton = createButton;
        this.dubRecycler = dubRecycler;
        this.fixRadioRecycler = fixRadioRecycler;
        this.fixStyleLayout = fixStyleLayout;
        this.fixStyleRecycler = fixStyleRecycler;
        this.fixStyleTab = fixStyleTab;
        this.memberButton = memberButton;
        this.musicAnchorView = musicAnchorView;
        this.musicButton = musicButton;
        this.musicLayout = musicLayout;
        this.musicTitleView = musicTitleView;
        this.noMusicButton = noMusicButton;
        this.previewButton = previewButton;
        this.radioRecycler = radioRecycler;
        this.styleLayout = styleLayout;
        this.styleRecycler = styleRecycler;
        this.supportButton = supportButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Always the ScrollView given to bind; repeated calls return the same instance.
        return rootLayout;
    }

    @NonNull
    public static ActivityPictureBookConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPictureBookConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the call returns this layout's root instead of the
        // parent. bind needs that root. A non-null parent still provides its layout params.
        View root = inflater.inflate(R.layout.activity_picture_book_config, parent, false);
        // A true flag assumes a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPictureBookConfigBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // id is set before each search, so when the block is left by a break it holds exactly the
        // id that was not found. No later lookup runs. If every view is present, the return inside
        // the block skips the throw.
        missingId: {
            // Lookups follow the alphabetical order of the ids. If cover_image and style_layout
            // are both absent, the error reports cover_image, the earlier one.
            id = R.id.back_button;
            TextView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.change_music_button;
            TextView changeMusicButton = rootView.findViewById(id);
            if (changeMusicButton == null) {
                break missingId;
            }

            id = R.id.change_style_view;
            TextView changeStyleView = rootView.findViewById(id);
            if (changeStyleView == null) {
                break missingId;
            }

            id = R.id.comic_style_tab;
            ImageView comicStyleTab = rootView.findViewById(id);
            if (comicStyleTab == null) {
                break missingId;
            }

            id = R.id.cover_image;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.create_button;
            TextView createButton = rootView.findViewById(id);
            if (createButton == null) {
                break missingId;
            }

            id = R.id.dub_recycler;
            RecyclerView dubRecycler = rootView.findViewById(id);
            if (dubRecycler == null) {
                break missingId;
            }

            id = R.id.fix_radio_recycler;
            RecyclerView fixRadioRecycler = rootView.findViewById(id);
            if (fixRadioRecycler == null) {
                break missingId;
            }

            id = R.id.fix_style_layout;
            LinearLayout fixStyleLayout = rootView.findViewById(id);
            if (fixStyleLayout == null) {
                break missingId;
            }

            id = R.id.fix_style_recycler;
            RecyclerView fixStyleRecycler = rootView.findViewById(id);
            if (fixStyleRecycler == null) {
                break missingId;
            }

            id = R.id.fix_style_tab;
            ImageView fixStyleTab = rootView.findViewById(id);
            if (fixStyleTab == null) {
                break missingId;
            }

            id = R.id.member_button;
            TextView memberButton = rootView.findViewById(id);
            if (memberButton == null) {
                break missingId;
            }

            id = R.id.music_anchor_view;
            // Assigning to View never fails on type, so this step can only break on absence.
            View musicAnchorView = rootView.findViewById(id);
            if (musicAnchorView == null) {
                break missingId;
            }

            id = R.id.music_button;
            TextView musicButton = rootView.findViewById(id);
            if (musicButton == null) {
                break missingId;
            }

            id = R.id.music_layout;
            LinearLayout musicLayout = rootView.findViewById(id);
            if (musicLayout == null) {
                break missingId;
            }

            id = R.id.music_title_view;
            // A view of another class under music_title_view throws ClassCastException here rather
            // than taking the break path.
            MarqueeTextView musicTitleView = rootView.findViewById(id);
            if (musicTitleView == null) {
                break missingId;
            }

            id = R.id.no_music_button;
            TextView noMusicButton = rootView.findViewById(id);
            if (noMusicButton == null) {
                break missingId;
            }

            id = R.id.preview_button;
            TextView previewButton = rootView.findViewById(id);
            if (previewButton == null) {
                break missingId;
            }

            id = R.id.radio_recycler;
            RecyclerView radioRecycler = rootView.findViewById(id);
            if (radioRecycler == null) {
                break missingId;
            }

            id = R.id.style_layout;
            LinearLayout styleLayout = rootView.findViewById(id);
            if (styleLayout == null) {
                break missingId;
            }

            id = R.id.style_recycler;
            RecyclerView styleRecycler = rootView.findViewById(id);
            if (styleRecycler == null) {
                break missingId;
            }

            id = R.id.support_button;
            TextView supportButton = rootView.findViewById(id);
            if (supportButton == null) {
                break missingId;
            }

            // The cast requires the tree's top view to be a ScrollView.
            return new ActivityPictureBookConfigBinding((ScrollView) rootView, backButton,
                    changeMusicButton, changeStyleView, comicStyleTab, coverImage, createButton,
                    dubRecycler, fixRadioRecycler, fixStyleLayout, fixStyleRecycler, fixStyleTab,
                    memberButton, musicAnchorView, musicButton, musicLayout, musicTitleView,
                    noMusicButton, previewButton, radioRecycler, styleLayout, styleRecycler,
                    supportButton);
        }
        // Only reachable through a break. The resource name of the missing id is appended to the
        // decoded prefix and thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
