/*
 * Holds the views of R.layout.activity_main: a LinearLayout root, a FrameLayout container and
 * three tab TextViews, all exposed as final fields. Both inflate overloads end in bind, which
 * looks up every required child once and builds the holder, so a finished instance never holds a
 * null view.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tabHome;

    @NonNull
    public final TextView tabTools;

    @NonNull
    public final TextView tabMine;

    /**
     * Private so that only bind creates instances, after every lookup has succeeded.
     */
    private ActivityMainBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout flContainer,
                                @NonNull TextView tabHome, @NonNull TextView tabTools, @NonNull TextView tabMine) {
        this.rootLayout = rootLayout;
        this.flContainer = flContainer;
        this.tabHome = tabHome;
        this.tabTools = tabTools;
        this.tabMine = tabMine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because attaching would make inflate return the
        // parent rather than the layout root that bind needs. A non-null parent still supplies the
        // root's layout params.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right, so the first id that is not found throws from
        // find before the constructor runs. The cast requires the tree's top view to be a
        // LinearLayout.
        return new ActivityMainBinding((LinearLayout) rootView,
                find(rootView, R.id.fl_container), find(rootView, R.id.tab_home),
                find(rootView, R.id.tab_tools), find(rootView, R.id.tab_mine));
    }

    private static <T extends View> T find(View rootView, int id) {
        // T is inferred from the argument slot at the call site. A view of another class under
        // that id surfaces as a ClassCastException there, not as null.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
