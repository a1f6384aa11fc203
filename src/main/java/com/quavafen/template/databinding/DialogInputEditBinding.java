/*
 * Binds the dialog_input_edit layout's close and confirm buttons, content container, count label
 * and text input to final fields. inflate inflates without attaching, optionally adds the root to
 * the parent, then calls bind. bind resolves five ids in a fixed order and constructs the binding
 * only if none is null. The first failure becomes a NullPointerException carrying that view's
 * resource name.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class DialogInputEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView countText;

    /**
     * The only EditText here; the other views are TextViews and a LinearLayout container, all
     * looked up under the same root.
     */
    @NonNull
    public final EditText inputEdit;

    private DialogInputEditBinding(@NonNull LinearLayout rootLayout, @NonNull TextView closeButton,
            @NonNull TextView confirmButton, @NonNull LinearLayout contentLayout,
            @NonNull TextView countText, @NonNull EditText inputEdit) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.inputEdit = inputEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogInputEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the layout's own root, not parent, is what lets bind cast it to LinearLayout.
        View root = inflater.inflate(R.layout.dialog_input_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputEditBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // Lookups go close_button, confirm_button, content_layout, count_text, input_edit; when
        // several are absent, the earliest in this order is the one reported.
        missingId: {
            id = R.id.close_button;
            TextView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            TextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.input_edit;
            EditText inputEdit = rootView.findViewById(id);
            if (inputEdit == null) {
                break missingId;
            }

            // Runs only after all five lookups succeed, and passes the root cast to LinearLayout,
            // so a layout with another root type fails here with ClassCastException.
            return new DialogInputEditBinding((LinearLayout) rootView, closeButton, confirmButton,
                    contentLayout, countText, inputEdit);
        }
        // getResourceName gives the package-qualified name of the failed id, which is appended to
        // the decoded prefix in the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
