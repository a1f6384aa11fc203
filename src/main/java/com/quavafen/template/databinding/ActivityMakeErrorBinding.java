/*
 * Binds the views of R.layout.activity_make_error to final fields for one LinearLayout root, a
 * ConstraintLayout and three TextViews. The inflate overloads create the tree and pass it to bind,
 * which checks the children one by one. bind either returns a holder with all four views or throws
 * naming the first id it could not find, so callers never see a partly filled binding.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class ActivityMakeErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout clUseTheme;

    @NonNull
    public final TextView iTvCloseIcon;

    @NonNull
    public final TextView iTvConfirm;

    @NonNull
    public final TextView tvClickSetting;

    /**
     * The four views are of two types only, so the argument order must match the call in bind;
     * swapping two TextViews would still compile.
     */
    private ActivityMakeErrorBinding(@NonNull LinearLayout rootLayout,
            @NonNull ConstraintLayout clUseTheme, @NonNull TextView iTvCloseIcon,
            @NonNull TextView iTvConfirm, @NonNull TextView tvClickSetting) {
        this.rootLayout = rootLayout;
        this.clUseTheme = clUseTheme;
        this.iTvCloseIcon = iTvCloseIcon;
        this.iTvConfirm = iTvConfirm;
        this.tvClickSetting = tvClickSetting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMakeErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMakeErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when a parent is given, because inflate with attach true would
        // return the parent instead of this root. The parent then only provides layout params
        // until addView.
        View root = inflater.inflate(R.layout.activity_make_error, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMakeErrorBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // id is assigned before each search, so a break leaves id naming exactly the missing view
        // and skips every later lookup. When all four are found, the return inside the block means
        // the throw below never runs.
        missingId: {
            id = R.id.cl_use_theme;
            ConstraintLayout clUseTheme = rootView.findViewById(id);
            if (clUseTheme == null) {
                break missingId;
            }

            id = R.id.i_tv_close_icon;
            TextView iTvCloseIcon = rootView.findViewById(id);
            if (iTvCloseIcon == null) {
                break missingId;
            }

            id = R.id.i_tv_confirm;
            TextView iTvConfirm = rootView.findViewById(id);
            if (iTvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_click_setting;
            TextView tvClickSetting = rootView.findViewById(id);
            if (tvClickSetting == null) {
                break missingId;
            }

            // The cast requires the top view passed in to be a LinearLayout; otherwise it throws
            // ClassCastException.
            return new ActivityMakeErrorBinding((LinearLayout) rootView, clUseTheme, iTvCloseIcon,
                    iTvConfirm, tvClickSetting);
        }
        // Reached only through a break. The message is the decoded prefix followed by the full
        // resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
