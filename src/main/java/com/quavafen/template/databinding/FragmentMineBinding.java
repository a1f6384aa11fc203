/*
 * Gives typed access to the views of the fragment_mine layout. inflate creates the layout, can
 * attach it to a parent, and hands the root to bind. bind looks up each required child by id and
 * builds the binding only when all of them exist. The header and the label bar are wrapped by
 * their own binding classes through their static bind methods. Every field is set once in the
 * private constructor, so a binding stays tied to the single view tree it was built from, and a
 * missing child makes bind throw instead of returning a partial binding.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class FragmentMineBinding implements ViewBinding {
    /**
     * The view that bind received, exposed only through getRoot. bind casts it to
     * CoordinatorLayout, so the layout's root must be of that type.
     */
    @NonNull
    private final CoordinatorLayout rootLayout;

    @NonNull
    public final AppBarLayout mineAppBar;

    @NonNull
    public final ViewPager2 mineViewPager;

    @NonNull
    public final TextView minePageEntry;

    /**
     * Built by passing the view with id mine_header to LayoutMineHeaderBinding.bind, so the
     * header's children are reached through this nested binding rather than directly.
     */
    @NonNull
    public final LayoutMineHeaderBinding mineHeader;

    @NonNull
    public final LayoutMineLabelBarBinding mineLabelBar;

    private FragmentMineBinding(@NonNull CoordinatorLayout rootLayout, @NonNull AppBarLayout mineAppBar,
            @NonNull ViewPager2 mineViewPager, @NonNull TextView minePageEntry,
            @NonNull LayoutMineHeaderBinding mineHeader, @NonNull LayoutMineLabelBarBinding mineLabelBar) {
        this.rootLayout = rootLayout;
        this.mineAppBar = mineAppBar;
        this.mineViewPager = mineViewPager;
        this.minePageEntry = minePageEntry;
        this.mineHeader = mineHeader;
        this.mineLabelBar = mineLabelBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params that suit it.
        // Attaching stays false here and is done by hand below, so bind always gets the inflated
        // root itself. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // Each id is stored before its lookup, so a break leaves id holding the first missing
        // view. For example, if mine_app_bar and mine_view_pager exist but mine_page_entry does
        // not, id ends as R.id.mine_page_entry.
        missingId: {
            id = R.id.mine_app_bar;
            AppBarLayout mineAppBar = rootView.findViewById(id);
            if (mineAppBar == null) {
                break missingId;
            }

            id = R.id.mine_view_pager;
            ViewPager2 mineViewPager = rootView.findViewById(id);
            if (mineViewPager == null) {
                break missingId;
            }

            id = R.id.mine_page_entry;
            TextView minePageEntry = rootView.findViewById(id);
            if (minePageEntry == null) {
                break missingId;
            }

            id = R.id.mine_header;
            View mineHeader = rootView.findViewById(id);
            if (mineHeader == null) {
                break missingId;
            }
            // The header binding is built before mine_label_bar is checked, so a missing label bar
            // still aborts after this work has been done.
            LayoutMineHeaderBinding binding_mineHeader = LayoutMineHeaderBinding.bind(mineHeader);

            id = R.id.mine_label_bar;
            View mineLabelBar = rootView.findViewById(id);
            if (mineLabelBar == null) {
                break missingId;
            }
            LayoutMineLabelBarBinding binding_mineLabelBar = LayoutMineLabelBarBinding.bind(mineLabelBar);

            return new FragmentMineBinding((CoordinatorLayout) rootView, mineAppBar, mineViewPager,
                    minePageEntry, binding_mineHeader, binding_mineLabelBar);
        }
        // getResourceName gives the package:type/entry form of the failed id, which is appended to
        // the text StringDecoder.decode returns to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
