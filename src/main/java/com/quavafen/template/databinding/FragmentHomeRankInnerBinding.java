/*
 * Binds the fragment_home_rank_inner layout's loading image and overlay, list and pull-to-refresh
 * container to final fields. inflate inflates without attaching, optionally adds the root to the
 * parent, and calls bind. bind resolves four ids in order and builds the binding only when all
 * exist. Otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.StringDecoder;

public final class FragmentHomeRankInnerBinding implements ViewBinding {
    /**
     * A FrameLayout root, so this layout differs from fragment_drama_home_inner, whose root bind
     * casts to LinearLayout.
     */
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final ImageView loadingImage;

    @NonNull
    public final FrameLayout loadingLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentHomeRankInnerBinding(@NonNull FrameLayout rootLayout,
            @NonNull ImageView loadingImage, @NonNull FrameLayout loadingLayout,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.loadingImage = loadingImage;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentHomeRankInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeRankInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root instead of parent, which bind
        // then casts to FrameLayout.
        View root = inflater.inflate(R.layout.fragment_home_rank_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeRankInnerBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // Order is loading_image, loading_layout, recycler_view, refresh_layout; the break fires
        // at the first null, so later ids are never looked up.
        missingId: {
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

            // Reached only with all four views non-null; the root must be a FrameLayout or this
            // cast throws ClassCastException.
            return new FragmentHomeRankInnerBinding((FrameLayout) rootView, loadingImage,
                    loadingLayout, recyclerView, refreshLayout);
        }
        // id still holds the value set just before the failed lookup, so the resource name matches
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
