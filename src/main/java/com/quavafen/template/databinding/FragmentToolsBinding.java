/*
 * Gives typed access to the fragment_tools layout. inflate builds the layout and passes its root
 * to bind, which checks four required children in a fixed order and returns a binding only if all
 * of them are present. The header and tab bar views are wrapped by their own binding classes,
 * while the app bar and the pager are kept as plain widget references. Fields are final and set
 * once, so a binding always reflects the one view tree passed to bind.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class FragmentToolsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LayoutToolsHeaderBinding layoutHeader;

    @NonNull
    public final LayoutToolsTabBarBinding layoutTabBar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so every instance comes from bind, which has already made sure that none of these
     * arguments is null.
     */
    private FragmentToolsBinding(@NonNull CoordinatorLayout rootLayout,
            @NonNull AppBarLayout appBarLayout, @NonNull LayoutToolsHeaderBinding layoutHeader,
            @NonNull LayoutToolsTabBarBinding layoutTabBar, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.layoutHeader = layoutHeader;
        this.layoutTabBar = layoutTabBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching still gives the root layout params
        // derived from that parent. When attachToParent is true, the root is added afterwards, and
        // parent must not be null.
        View root = inflater.inflate(R.layout.fragment_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToolsBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // Checks run in the order app bar, header, tab bar, pager, and only the first absent id is
        // reported. For example, a layout missing both layout_tab_bar and view_pager reports only
        // layout_tab_bar.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.layout_header;
            View layoutHeader = rootView.findViewById(id);
            if (layoutHeader == null) {
                break missingId;
            }
            // Each nested binding is created as soon as its container is found, before the later
            // siblings are checked.
            LayoutToolsHeaderBinding binding_layoutHeader = LayoutToolsHeaderBinding.bind(layoutHeader);

            id = R.id.layout_tab_bar;
            View layoutTabBar = rootView.findViewById(id);
            if (layoutTabBar == null) {
                break missingId;
            }
            LayoutToolsTabBarBinding binding_layoutTabBar = LayoutToolsTabBarBinding.bind(layoutTabBar);

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the view given to bind to have a CoordinatorLayout root. Any other
            // root type fails with ClassCastException, but only after all the lookups have
            // succeeded.
            return new FragmentToolsBinding((CoordinatorLayout) rootView, appBarLayout,
                    binding_layoutHeader, binding_layoutTabBar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
