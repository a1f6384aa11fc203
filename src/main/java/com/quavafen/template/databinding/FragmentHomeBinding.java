/*
 * Binds the fragment_home layout's app bar, action buttons, guide panel, pager and two included
 * sub-layouts to final fields. inflate inflates without attaching, optionally adds the root to the
 * parent, then calls bind. bind looks up each id in order, and for header and label_bar it passes
 * the found view to the matching nested binding's bind. The outer binding is built only when every
 * lookup succeeds. Otherwise a NullPointerException names the first missing id.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * The root is a CoordinatorLayout here, unlike the other bindings, so bind casts rootView to
     * that type.
     */
    @NonNull
    private final CoordinatorLayout rootLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView eventButton;

    @NonNull
    public final TextView filmCommentaryButton;

    @NonNull
    public final TextView guideButton;

    @NonNull
    public final TextView guideClose;

    @NonNull
    public final LinearLayout guideLayout;

    /**
     * A nested binding rather than a view, giving typed access to the included header's own
     * children through header.
     */
    @NonNull
    public final LayoutHomeHeaderBinding header;

    /**
     * Built the same way as header, from the view with id label_bar.
     */
    @NonNull
    public final LayoutHomeLabelBarBinding labelBar;

    @NonNull
    public final TextView routeButton;

    @NonNull
    public final TextView tutorialButton;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentHomeBinding(@NonNull CoordinatorLayout rootLayout,
            @NonNull AppBarLayout appBarLayout, @NonNull TextView eventButton,
            @NonNull TextView filmCommentaryButton, @NonNull TextView guideButton,
            @NonNull TextView guideClose, @NonNull LinearLayout guideLayout,
            @NonNull LayoutHomeHeaderBinding header, @NonNull LayoutHomeLabelBarBinding labelBar,
            @NonNull TextView routeButton, @NonNull TextView tutorialButton,
            @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.eventButton = eventButton;
        this.filmCommentaryButton = filmCommentaryButton;
        this.guideButton = guideButton;
        this.guideClose = guideClose;
        this.guideLayout = guideLayout;
        this.header = header;
        this.labelBar = labelBar;
        this.routeButton = routeButton;
        this.tutorialButton = tutorialButton;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as this layout's CoordinatorLayout root,
        // which bind requires.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.event_button;
            TextView eventButton = rootView.findViewById(id);
            if (eventButton == null) {
                break missingId;
            }

            id = R.id.film_commentary_button;
            TextView filmCommentaryButton = rootView.findViewById(id);
            if (filmCommentaryButton == null) {
                break missingId;
            }

            id = R.id.guide_button;
            TextView guideButton = rootView.findViewById(id);
            if (guideButton == null) {
                break missingId;
            }

            id = R.id.guide_close;
            TextView guideClose = rootView.findViewById(id);
            if (guideClose == null) {
                break missingId;
            }

            id = R.id.guide_layout;
            LinearLayout guideLayout = rootView.findViewById(id);
            if (guideLayout == null) {
                break missingId;
            }

            // Looked up as plain View because only its root is needed; the nested binding's bind
            // does the typed lookups inside it.
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // Any exception from LayoutHomeHeaderBinding.bind propagates from here unchanged,
            // since the labelled block only catches null lookups by break, not exceptions.
            LayoutHomeHeaderBinding binding_header = LayoutHomeHeaderBinding.bind(header);

            id = R.id.label_bar;
            View labelBar = rootView.findViewById(id);
            if (labelBar == null) {
                break missingId;
            }
            // Runs after header's nested bind, so if both included layouts fail, whatever header's
            // bind throws is seen first.
            LayoutHomeLabelBarBinding binding_labelBar = LayoutHomeLabelBarBinding.bind(labelBar);

            id = R.id.route_button;
            TextView routeButton = rootView.findViewById(id);
            if (routeButton == null) {
                break missingId;
            }

            id = R.id.tutorial_button;
            TextView tutorialButton = rootView.findViewById(id);
            if (tutorialButton == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Passes the nested bindings, not the raw included views, into the header and labelBar
            // parameters.
            return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarLayout, eventButton,
                    filmCommentaryButton, guideButton, guideClose, guideLayout, binding_header,
                    binding_labelBar, routeButton, tutorialButton, viewPager);
        }
        // Only ids checked directly in this method reach here; failures inside the nested bindings
        // never set id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
