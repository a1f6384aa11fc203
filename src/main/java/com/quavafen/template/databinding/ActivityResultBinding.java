/*
 * Binds the views of R.layout.activity_result: a LinearLayout root with three TextView buttons,
 * two ImageViews, a LinearLayout and a closing TextView, each held in a final field. Either
 * inflate overload builds the tree and calls bind. bind checks each child in turn and returns a
 * fully populated holder, or throws with the resource name of the first view it could not find.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class ActivityResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView btnDone;

    @NonNull
    public final TextView btnMember;

    @NonNull
    public final TextView btnRetry;

    @NonNull
    public final ImageView ivImage;

    /**
     * Typed as LinearLayout, so the view under ll_share must be a LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final ImageView picBackground;

    @NonNull
    public final TextView tvClose;

    /**
     * The TextView and ImageView parameters interleave, so the order must match the call in bind.
     * Two same-typed views swapped would compile and bind the wrong widgets.
     */
    private ActivityResultBinding(@NonNull LinearLayout rootLayout, @NonNull TextView btnDone,
            @NonNull TextView btnMember, @NonNull TextView btnRetry, @NonNull ImageView ivImage,
            @NonNull LinearLayout llShare, @NonNull ImageView picBackground,
            @NonNull TextView tvClose) {
        this.rootLayout = rootLayout;
        this.btnDone = btnDone;
        this.btnMember = btnMember;
        this.btnRetry = btnRetry;
        this.ivImage = ivImage;
        this.llShare = llShare;
        this.picBackground = picBackground;
        this.tvClose = tvClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same LinearLayout instance that bind received.
        return rootLayout;
    }

    @NonNull
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because an attached inflate returns the parent rather than this
        // root. A non-null parent still gives the root its layout params.
        View root = inflater.inflate(R.layout.activity_result, parent, false);
        // parent must be non-null when this is true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResultBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // Each step sets id before searching, so a break leaves id naming the missing view and
        // skips the rest. If both btn_retry and tv_close are absent, the error names btn_retry,
        // because the search stops there first.
        missingId: {
            id = R.id.btn_done;
            TextView btnDone = rootView.findViewById(id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.btn_member;
            TextView btnMember = rootView.findViewById(id);
            if (btnMember == null) {
                break missingId;
            }

            id = R.id.btn_retry;
            TextView btnRetry = rootView.findViewById(id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_share;
            // findViewById searches rootView and its descendants. A view of another class under
            // ll_share throws ClassCastException rather than breaking out.
            LinearLayout llShare = rootView.findViewById(id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.pic_background;
            ImageView picBackground = rootView.findViewById(id);
            if (picBackground == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            // The cast requires the top view passed to bind to be a LinearLayout.
            return new ActivityResultBinding((LinearLayout) rootView, btnDone, btnMember, btnRetry,
                    ivImage, llShare, picBackground, tvClose);
        }
        // Reached only through a break. It appends the missing id's full resource name to the
        // decoded prefix and throws the result as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
