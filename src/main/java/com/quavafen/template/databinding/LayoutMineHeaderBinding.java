/*
 * Holds typed references to seven views of layout_mine_header: a Banner, a LinearLayout member
 * card and five TextViews. Both inflate overloads end in bind, which looks the ids up in a fixed
 * order. It builds the binding only if all seven are present under a LinearLayout root. The first
 * absent id stops the search and its resource name ends up in the NullPointerException message, so
 * later missing ids go unreported until the first is present.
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
import com.youth.banner.Banner;

import unnamed.StringDecoder;

/** The member card and banner of fragment_mine (included as {@code mineHeader}). */
public final class LayoutMineHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final Banner mineBanner;

    @NonNull
    public final TextView minePageButton;

    @NonNull
    public final LinearLayout mineMemberCard;

    @NonNull
    public final TextView mineSettingButton;

    @NonNull
    public final TextView mineMemberButton;

    @NonNull
    public final TextView mineVersionText;

    @NonNull
    public final TextView mineDeadlineText;

    private LayoutMineHeaderBinding(@NonNull LinearLayout rootLayout, @NonNull Banner mineBanner,
            @NonNull TextView minePageButton, @NonNull LinearLayout mineMemberCard,
            @NonNull TextView mineSettingButton, @NonNull TextView mineMemberButton,
            @NonNull TextView mineVersionText, @NonNull TextView mineDeadlineText) {
        this.rootLayout = rootLayout;
        this.mineBanner = mineBanner;
        this.minePageButton = minePageButton;
        this.mineMemberCard = mineMemberCard;
        this.mineSettingButton = mineSettingButton;
        this.mineMemberButton = mineMemberButton;
        this.mineVersionText = mineVersionText;
        this.mineDeadlineText = mineDeadlineText;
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
        // Inflated unattached so the parent only supplies layout params. With attachToParent true
        // the view is then added with addView, which requires a non-null parent.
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
            // Example: if mine_member_card and mine_deadline_text are both absent, the search
            // stops at mine_member_card, the third lookup, and only that name is reported.
            id = R.id.mine_banner;
            Banner mineBanner = rootView.findViewById(id);
            if (mineBanner == null) {
                break missingId;
            }

            id = R.id.mine_page_button;
            TextView minePageButton = rootView.findViewById(id);
            if (minePageButton == null) {
                break missingId;
            }

            id = R.id.mine_member_card;
            LinearLayout mineMemberCard = rootView.findViewById(id);
            if (mineMemberCard == null) {
                break missingId;
            }

            id = R.id.mine_setting_button;
            TextView mineSettingButton = rootView.findViewById(id);
            if (mineSettingButton == null) {
                break missingId;
            }

            id = R.id.mine_member_button;
            TextView mineMemberButton = rootView.findViewById(id);
            if (mineMemberButton == null) {
                break missingId;
            }

            id = R.id.mine_version_text;
            TextView mineVersionText = rootView.findViewById(id);
            if (mineVersionText == null) {
                break missingId;
            }

            id = R.id.mine_deadline_text;
            TextView mineDeadlineText = rootView.findViewById(id);
            if (mineDeadlineText == null) {
                break missingId;
            }

            // The cast demands a LinearLayout root. A different root type fails here with
            // ClassCastException even though all seven lookups passed.
            return new LayoutMineHeaderBinding((LinearLayout) rootView, mineBanner, minePageButton,
                    mineMemberCard, mineSettingButton, mineMemberButton, mineVersionText, mineDeadlineText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
