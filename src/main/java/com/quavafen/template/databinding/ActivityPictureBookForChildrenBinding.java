/*
 * Binds R.layout.activity_picture_book_for_children, a LinearLayout root holding a back TextView
 * and a RecyclerView, to final fields. The inflate overloads build the tree and delegate to bind,
 * which returns a complete holder or throws for the first id it cannot find.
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

public final class ActivityPictureBookForChildrenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final RecyclerView bookList;

    /**
     * Private so that instances come only from bind, after both lookups have succeeded.
     */
    private ActivityPictureBookForChildrenBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView backButton, @NonNull RecyclerView bookList) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.bookList = bookList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPictureBookForChildrenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPictureBookForChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns this root, which bind needs, and not the
        // parent. A non-null parent still lends its layout params.
        View root = inflater.inflate(R.layout.activity_picture_book_for_children, parent, false);
        // With the flag true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPictureBookForChildrenBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // id is stored before each search, so a break leaves it naming the missing view. If
        // back_button is missing, book_list is never looked up and the error names back_button.
        missingId: {
            id = R.id.back_button;
            TextView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.book_list;
            RecyclerView bookList = rootView.findViewById(id);
            if (bookList == null) {
                break missingId;
            }

            // The cast requires the top view to be a LinearLayout.
            return new ActivityPictureBookForChildrenBinding((LinearLayout) rootView, backButton, bookList);
        }
        // Reached only through a break. It appends the missing id's resource name to the decoded
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
