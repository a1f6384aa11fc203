/*
 * Binds the settings layout to typed view references. Both inflate overloads build the tree from
 * R.layout.activity_setting and pass its root to bind. bind looks up eight TextViews by id and
 * hands them, with the LinearLayout root, to the private constructor. Since bind is the only path
 * to an instance, every field is non-null once a binding exists. A layout lacking any of the ids
 * makes bind throw instead of returning a partial binding.
 */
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

import unnamed.StringDecoder;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Read through getRoot, whose override narrows the ViewBinding return type to LinearLayout so
     * callers need no cast.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView appNameText;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final TextView checkUpdateItem;

    @NonNull
    public final TextView contactItem;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView feedbackItem;

    @NonNull
    public final TextView privacyPolicyItem;

    @NonNull
    public final TextView userAgreementItem;

    private ActivitySettingBinding(@NonNull LinearLayout rootLayout, @NonNull TextView appNameText,
            @NonNull TextView backButton, @NonNull TextView checkUpdateItem,
            @NonNull TextView contactItem, @NonNull TextView descriptionText,
            @NonNull TextView feedbackItem, @NonNull TextView privacyPolicyItem,
            @NonNull TextView userAgreementItem) {
        this.rootLayout = rootLayout;
        this.appNameText = appNameText;
        this.backButton = backButton;
        this.checkUpdateItem = checkUpdateItem;
        this.contactItem = contactItem;
        this.descriptionText = descriptionText;
        this.feedbackItem = feedbackItem;
        this.privacyPolicyItem = privacyPolicyItem;
        this.userAgreementItem = userAgreementItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is attached
        // nowhere; the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true, inflate would return the parent, and bind
        // would then search and cast the parent instead of this layout's root. Passing parent
        // still lets the inflater derive layout params for the root.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first id not found, in the order below, so when several views are missing only
     * the first is named. rootView itself must be a LinearLayout, or the cast at construction
     * throws ClassCastException.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.app_name_text;
            // findViewById searches rootView and its descendants, and the result is cast to
            // TextView on assignment. A view with this id but another type therefore throws
            // ClassCastException instead of breaking out.
            TextView appNameText = rootView.findViewById(id);
            if (appNameText == null) {
                break missingId;
            }

            id = R.id.back_button;
            TextView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.check_update_item;
            TextView checkUpdateItem = rootView.findViewById(id);
            if (checkUpdateItem == null) {
                break missingId;
            }

            id = R.id.contact_item;
            TextView contactItem = rootView.findViewById(id);
            if (contactItem == null) {
                break missingId;
            }

            id = R.id.description_text;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.feedback_item;
            TextView feedbackItem = rootView.findViewById(id);
            if (feedbackItem == null) {
                break missingId;
            }

            id = R.id.privacy_policy_item;
            TextView privacyPolicyItem = rootView.findViewById(id);
            if (privacyPolicyItem == null) {
                break missingId;
            }

            id = R.id.user_agreement_item;
            TextView userAgreementItem = rootView.findViewById(id);
            if (userAgreementItem == null) {
                break missingId;
            }

            return new ActivitySettingBinding((LinearLayout) rootView, appNameText, backButton,
                    checkUpdateItem, contactItem, descriptionText, feedbackItem, privacyPolicyItem,
                    userAgreementItem);
        }
        // Reached only after a break, when id still holds the failing lookup; getResourceName
        // turns it into a full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
