/*
 * Binds the dialog_download layout's cancel button, progress bar and progress text to final
 * fields. The inflate overloads funnel into bind, which resolves the three ids in order. It builds
 * the binding only when all three are present, and otherwise throws a NullPointerException naming
 * the first missing resource.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class DialogDownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    private DialogDownloadBinding(@NonNull LinearLayout rootLayout, @NonNull TextView cancelButton,
            @NonNull ProgressBar progressBar, @NonNull TextView progressText) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, which bind needs;
        // attaching happens separately, only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDownloadBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // If cancel_button is found but progress_bar is not, id is left at progress_bar when the
        // break fires, so the error names progress_bar.
        missingId: {
            id = R.id.cancel_button;
            TextView cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = rootView.findViewById(id);
            if (progressText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type ends in
            // a ClassCastException rather than the NullPointerException below.
            return new DialogDownloadBinding((LinearLayout) rootView, cancelButton, progressBar,
                    progressText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only reached through a break, so id always names a view that findViewById returned null
        // for.
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
