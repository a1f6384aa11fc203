/*
 * Binds the dialog_platform_select layout's confirm button and platform list to final fields. Both
 * inflate forms route to bind, which finds btn_confirm and then rv_platform. The binding is built
 * only when both exist; otherwise a NullPointerException names the missing one.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class DialogPlatformSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final RecyclerView rvPlatform;

    private DialogPlatformSelectBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView btnConfirm, @NonNull RecyclerView rvPlatform) {
        this.rootLayout = rootLayout;
        this.btnConfirm = btnConfirm;
        this.rvPlatform = rvPlatform;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogPlatformSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPlatformSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as this layout's root; parent only supplies
        // layout params unless attachToParent asks for addView.
        View root = inflater.inflate(R.layout.dialog_platform_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPlatformSelectBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // If btn_confirm is missing, the break fires before rv_platform is looked up, so only
        // btn_confirm is reported.
        missingId: {
            id = R.id.btn_confirm;
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.rv_platform;
            RecyclerView rvPlatform = rootView.findViewById(id);
            if (rvPlatform == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new DialogPlatformSelectBinding((LinearLayout) rootView, btnConfirm, rvPlatform);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
