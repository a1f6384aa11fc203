/*
 * View binding for loading_view, whose ConstraintLayout root also serves as the container field
 * and holds one ImageView found by id. Inflation goes through bind, which casts the root, looks up
 * the image and throws if the image is absent. A returned binding therefore always has all three
 * references set, two of them pointing at the same root.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class LoadingViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView imageView;

    private LoadingViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout container, @NonNull ImageView imageView) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and added afterwards, so bind gets the
        // loading_view root; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingViewBinding bind(@NonNull View rootView) {
        // The container is the root itself, cast here and again for the constructor's root
        // argument. A root that is not a ConstraintLayout throws a ClassCastException before the
        // image lookup runs.
        ConstraintLayout container = (ConstraintLayout) rootView;

        int id = R.id.iv;
        ImageView imageView = rootView.findViewById(id);
        // A missing R.id.iv child throws a NullPointerException whose message ends with that id's
        // resource name.
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
        }

        return new LoadingViewBinding((ConstraintLayout) rootView, container, imageView);
    }
}
