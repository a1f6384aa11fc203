/*
 * Gives typed references to the twelve views of the activity_cover_image layout, whose root is a
 * ScrollView. The inflate overloads inflate that layout and hand its root to bind. bind looks up
 * each view by id and creates the binding only when every one is found, so its fields are never
 * null. A layout change that renames, removes or retypes one of these views makes bind throw.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

/**
 * The class is final with a private constructor, so bind is the only way to create it and all
 * twelve checks always run first.
 */
public final class ActivityCoverImageBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot. Its type is ScrollView because bind casts the root
     * to that class.
     */
    @NonNull
    private final ScrollView rootLayout;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final TextView changeImageButton;

    @NonNull
    public final TextView contentCount;

    /**
     * This is an EditText, and bind requires the view under content_input to be one. Its sibling
     * title_input below follows the same rule.
     */
    @NonNull
    public final EditText contentInput;

    @NonNull
    public final LinearLayout contentInputLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView generateButton;

    @NonNull
    public final TextView imageName;

    @NonNull
    public final TextView memberButton;

    @NonNull
    public final TextView titleCount;

    @NonNull
    public final EditText titleInput;

    @NonNull
    public final LinearLayout titleInputLayout;

    /**
     * Only bind calls this, with twelve non-null views, and it stores them without changing any of
     * them.
     */
    private ActivityCoverImageBinding(@NonNull ScrollView rootLayout, @NonNull TextView backButton,
            @NonNull TextView changeImageButton, @NonNull TextView contentCount,
            @NonNull EditText contentInput, @NonNull LinearLayout contentInputLayout,
            @NonNull ImageView coverImage, @NonNull TextView generateButton,
            @NonNull TextView imageName, @NonNull TextView memberButton,
            @NonNull TextView titleCount, @NonNull EditText titleInput,
            @NonNull LinearLayout titleInputLayout) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.changeImageButton = changeImageButton;
        this.contentCount = contentCount;
        this.contentInput = contentInput;
        this.contentInputLayout = contentInputLayout;
        this.coverImage = coverImage;
        this.generateButton = generateButton;
        this.imageName = imageName;
        this.memberButton = memberButton;
        this.titleCount = titleCount;
        this.titleInput = titleInput;
        this.titleInputLayout = titleInputLayout;
    }

    /**
     * Returns the root that bind received. When inflate was called with attachToParent true, that
     * root is already inside the parent.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the caller must place getRoot() in a window or view group.
     */
    @NonNull
    public static ActivityCoverImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoverImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root the parent's kind of layout params, while
        // inflate returns the root itself.
        View root = inflater.inflate(R.layout.activity_cover_image, parent, false);
        // When attachToParent is true, parent must not be null, since addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the whole subtree, so these views may sit deep inside the ScrollView's
     * content. Lookups run in a fixed order and stop at the first miss, so if cover_image and
     * title_input are both absent, the error names cover_image.
     */
    @NonNull
    public static ActivityCoverImageBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            // id is updated before each lookup so that after a break it holds the id that failed.
            // This first assignment also satisfies Java's definite-assignment rule for its use
            // after the block.
            id = R.id.back_button;
            TextView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.change_image_button;
            TextView changeImageButton = rootView.findViewById(id);
            if (changeImageButton == null) {
                break missingId;
            }

            id = R.id.content_count;
            TextView contentCount = rootView.findViewById(id);
            if (contentCount == null) {
                break missingId;
            }

            id = R.id.content_input;
            EditText contentInput = rootView.findViewById(id);
            if (contentInput == null) {
                break missingId;
            }

            id = R.id.content_input_layout;
            LinearLayout contentInputLayout = rootView.findViewById(id);
            if (contentInputLayout == null) {
                break missingId;
            }

            id = R.id.cover_image;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.generate_button;
            TextView generateButton = rootView.findViewById(id);
            if (generateButton == null) {
                break missingId;
            }

            id = R.id.image_name;
            TextView imageName = rootView.findViewById(id);
            if (imageName == null) {
                break missingId;
            }

            id = R.id.member_button;
            TextView memberButton = rootView.findViewById(id);
            if (memberButton == null) {
                break missingId;
            }

            id = R.id.title_count;
            TextView titleCount = rootView.findViewById(id);
            if (titleCount == null) {
                break missingId;
            }

            id = R.id.title_input;
            EditText titleInput = rootView.findViewById(id);
            if (titleInput == null) {
                break missingId;
            }

            id = R.id.title_input_layout;
            LinearLayout titleInputLayout = rootView.findViewById(id);
            if (titleInputLayout == null) {
                break missingId;
            }

            // Reached only when all twelve views are found. The cast throws ClassCastException if
            // the root is not a ScrollView.
            return new ActivityCoverImageBinding((ScrollView) rootView, backButton,
                    changeImageButton, contentCount, contentInput, contentInputLayout, coverImage,
                    generateButton, imageName, memberButton, titleCount, titleInput,
                    titleInputLayout);
        }
        // The name is in package:type/entry form, ending in, for example, id/generate_button.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the result of StringDecoder.decode followed by that resource name, so the
        // exception points to the exact missing id.
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
