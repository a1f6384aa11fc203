/*
 * Binds the tool-config layout, whose root is a ScrollView, to fourteen typed references: buttons
 * and labels as TextViews, two LinearLayout areas, two EditTexts, two RecyclerViews and a SeekBar.
 * The inflate overloads build the tree from R.layout.activity_tool_config and defer to bind. bind
 * fetches each view by id and builds the binding only when all of them are present. Callers read
 * the public final fields; nothing here configures the views.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class ActivityToolConfigBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a ScrollView, the type that the cast in bind requires of the
     * layout root.
     */
    @NonNull
    private final ScrollView rootLayout;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView btnOpenMember;

    @NonNull
    public final LinearLayout editAreaBottom;

    @NonNull
    public final LinearLayout editAreaTop;

    @NonNull
    public final EditText etCategory;

    @NonNull
    public final EditText etStyle;

    /**
     * bind only finds the two RecyclerViews; no adapter or layout manager is set, so the caller
     * must attach both before either list shows items.
     */
    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final RecyclerView rvStyle;

    @NonNull
    public final SeekBar sbProgress;

    @NonNull
    public final TextView tvCategoryCount;

    @NonNull
    public final TextView tvStyleCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance passes through bind's null checks first; the arguments are stored
     * without further checks.
     */
    private ActivityToolConfigBinding(@NonNull ScrollView rootLayout, @NonNull TextView btnBack,
            @NonNull TextView btnClose, @NonNull TextView btnConfirm,
            @NonNull TextView btnOpenMember, @NonNull LinearLayout editAreaBottom,
            @NonNull LinearLayout editAreaTop, @NonNull EditText etCategory,
            @NonNull EditText etStyle, @NonNull RecyclerView rvCategory,
            @NonNull RecyclerView rvStyle, @NonNull SeekBar sbProgress,
            @NonNull TextView tvCategoryCount, @NonNull TextView tvStyleCount,
            @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.btnOpenMember = btnOpenMember;
        this.editAreaBottom = editAreaBottom;
        this.editAreaTop = editAreaTop;
        this.etCategory = etCategory;
        this.etStyle = etStyle;
        this.rvCategory = rvCategory;
        this.rvStyle = rvStyle;
        this.sbProgress = sbProgress;
        this.tvCategoryCount = tvCategoryCount;
        this.tvStyleCount = tvStyleCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityToolConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is attached nowhere and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToolConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because inflate would otherwise return the
        // parent and bind would cast that to ScrollView. parent is passed only so the inflater can
        // derive layout params.
        View root = inflater.inflate(R.layout.activity_tool_config, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the fourteen ids in the fixed order below and stops at the first that is absent, so
     * only that one is reported. The root cast to ScrollView throws ClassCastException if the
     * layout's root is another type.
     */
    @NonNull
    public static ActivityToolConfigBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            // id is set before every lookup, so a break leaves it naming the view that failed.
            id = R.id.btn_back;
            TextView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_close;
            TextView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_open_member;
            TextView btnOpenMember = rootView.findViewById(id);
            if (btnOpenMember == null) {
                break missingId;
            }

            id = R.id.edit_area_bottom;
            // The generic findViewById result is cast to the local's type, so a view with this id
            // that is not a LinearLayout throws ClassCastException rather than breaking out.
            LinearLayout editAreaBottom = rootView.findViewById(id);
            if (editAreaBottom == null) {
                break missingId;
            }

            id = R.id.edit_area_top;
            LinearLayout editAreaTop = rootView.findViewById(id);
            if (editAreaTop == null) {
                break missingId;
            }

            id = R.id.et_category;
            // The same holds for the EditText fields: this id must belong to an EditText or a
            // subclass of it.
            EditText etCategory = rootView.findViewById(id);
            if (etCategory == null) {
                break missingId;
            }

            id = R.id.et_style;
            EditText etStyle = rootView.findViewById(id);
            if (etStyle == null) {
                break missingId;
            }

            id = R.id.rv_category;
            RecyclerView rvCategory = rootView.findViewById(id);
            if (rvCategory == null) {
                break missingId;
            }

            id = R.id.rv_style;
            RecyclerView rvStyle = rootView.findViewById(id);
            if (rvStyle == null) {
                break missingId;
            }

            id = R.id.sb_progress;
            SeekBar sbProgress = rootView.findViewById(id);
            if (sbProgress == null) {
                break missingId;
            }

            id = R.id.tv_category_count;
            TextView tvCategoryCount = rootView.findViewById(id);
            if (tvCategoryCount == null) {
                break missingId;
            }

            id = R.id.tv_style_count;
            TextView tvStyleCount = rootView.findViewById(id);
            if (tvStyleCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when none of the fourteen lookups returned null.
            return new ActivityToolConfigBinding((ScrollView) rootView, btnBack, btnClose,
                    btnConfirm, btnOpenMember, editAreaBottom, editAreaTop, etCategory, etStyle,
                    rvCategory, rvStyle, sbProgress, tvCategoryCount, tvStyleCount, tvTitle);
        }
        // Runs only after a break; the failing id is turned into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, with the decoded prefix followed by the resource name.
        throw new NullPointerException((StringDecoder.decode("")).concat(missingId));
    }
}
