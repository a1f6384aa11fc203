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
    @NonNull
    private final CoordinatorLayout rootLayout;

    @NonNull
    public final AppBarLayout b;

    @NonNull
    public final ViewPager2 e;

    @NonNull
    public final TextView f;

    @NonNull
    public final LayoutMineHeaderBinding g;

    @NonNull
    public final LayoutMineLabelBarBinding h;

    private FragmentMineBinding(@NonNull CoordinatorLayout rootLayout, @NonNull AppBarLayout b,
            @NonNull ViewPager2 e, @NonNull TextView f, @NonNull LayoutMineHeaderBinding g,
            @NonNull LayoutMineLabelBarBinding h) {
        this.rootLayout = rootLayout;
        this.b = b;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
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
        missingId: {
            id = R.id.mine_app_bar;
            AppBarLayout b = rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }

            id = R.id.mine_view_pager;
            ViewPager2 e = rootView.findViewById(id);
            if (e == null) {
                break missingId;
            }

            id = R.id.mine_page_entry;
            TextView f = rootView.findViewById(id);
            if (f == null) {
                break missingId;
            }

            id = R.id.mine_header;
            View g = rootView.findViewById(id);
            if (g == null) {
                break missingId;
            }
            LayoutMineHeaderBinding binding_g = LayoutMineHeaderBinding.bind(g);

            id = R.id.mine_label_bar;
            View h = rootView.findViewById(id);
            if (h == null) {
                break missingId;
            }
            LayoutMineLabelBarBinding binding_h = LayoutMineLabelBarBinding.bind(h);

            return new FragmentMineBinding((CoordinatorLayout) rootView, b, e, f, binding_g,
                    binding_h);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
