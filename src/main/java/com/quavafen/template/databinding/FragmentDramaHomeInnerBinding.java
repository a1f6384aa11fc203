/*
 * Binds the fragment_drama_home_inner layout's empty label, loading image and overlay, main list,
 * pull-to-refresh container and sort list to final fields. inflate inflates without attaching,
 * optionally adds the root to the parent, and calls bind. bind resolves six ids in a fixed order
 * and builds the binding only when all six exist. A failed lookup throws a NullPointerException
 * naming that resource.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.StringDecoder;

public final class FragmentDramaHomeInnerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Despite its name, this is a single TextView, since bind looks up empty_layout as a TextView.
     */
    @NonNull
    public final TextView emptyLayout;

    @NonNull
    public final ImageView loadingImage;

    @NonNull
    public final FrameLayout loadingLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * SmartRefreshLayout comes from the scwang smart refresh library and is found by id like any
     * other view.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * A second RecyclerView, separate from recyclerView; the two are told apart only by their ids,
     * sort_recycler_view and recycler_view.
     */
    @NonNull
    public final RecyclerView sortRecyclerView;

    private FragmentDramaHomeInnerBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView emptyLayout, @NonNull ImageView loadingImage,
            @NonNull FrameLayout loadingLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView sortRecyclerView) {
        this.rootLayout = rootLayout;
        this.emptyLayout = emptyLayout;
        this.loadingImage = loadingImage;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.sortRecyclerView = sortRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentDramaHomeInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDramaHomeInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.fragment_drama_home_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDramaHomeInnerBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // Order is empty_layout, loading_image, loading_layout, recycler_view, refresh_layout,
        // sort_recycler_view; with both recycler ids absent, recycler_view is the one reported.
        missingId: {
            id = R.id.empty_layout;
            TextView emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.loading_image;
            ImageView loadingImage = rootView.findViewById(id);
            if (loadingImage == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            FrameLayout loadingLayout = rootView.findViewById(id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.sort_recycler_view;
            RecyclerView sortRecyclerView = rootView.findViewById(id);
            if (sortRecyclerView == null) {
                break missingId;
            }

            // The two RecyclerView arguments share a type, so swapping recyclerView and
            // sortRecyclerView here would compile yet bind each field to the wrong list.
            return new FragmentDramaHomeInnerBinding((LinearLayout) rootView, emptyLayout,
                    loadingImage, loadingLayout, recyclerView, refreshLayout, sortRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
