package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.youth.banner.Banner;

import unnamed.StringDecoder;

/** The member card and banner of fragment_mine (included as {@code g}). */
public final class LayoutMineHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final Banner b;

    @NonNull
    public final TextView d;

    @NonNull
    public final LinearLayout f;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView h;

    @NonNull
    public final TextView m;

    @NonNull
    public final TextView o;

    private LayoutMineHeaderBinding(@NonNull LinearLayout rootLayout, @NonNull Banner b,
            @NonNull TextView d, @NonNull LinearLayout f, @NonNull TextView g, @NonNull TextView h,
            @NonNull TextView m, @NonNull TextView o) {
        this.rootLayout = rootLayout;
        this.b = b;
        this.d = d;
        this.f = f;
        this.g = g;
        this.h = h;
        this.m = m;
        this.o = o;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_mine_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineHeaderBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.mine_banner;
            Banner b = rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }

            id = R.id.mine_page_button;
            TextView d = rootView.findViewById(id);
            if (d == null) {
                break missingId;
            }

            id = R.id.mine_member_card;
            LinearLayout f = rootView.findViewById(id);
            if (f == null) {
                break missingId;
            }

            id = R.id.mine_setting_button;
            TextView g = rootView.findViewById(id);
            if (g == null) {
                break missingId;
            }

            id = R.id.mine_member_button;
            TextView h = rootView.findViewById(id);
            if (h == null) {
                break missingId;
            }

            id = R.id.mine_version_text;
            TextView m = rootView.findViewById(id);
            if (m == null) {
                break missingId;
            }

            id = R.id.mine_deadline_text;
            TextView o = rootView.findViewById(id);
            if (o == null) {
                break missingId;
            }

            return new LayoutMineHeaderBinding((LinearLayout) rootView, b, d, f, g, h, m, o);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
