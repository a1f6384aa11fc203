/*
 * View binding for the item_drama_home_lable layout: it holds typed references to twelve child
 * views plus the root RelativeLayout. Both inflate overloads inflate the layout and hand the root
 * to bind. bind looks up each child by id in a fixed order, and either builds the binding or fails
 * on the first id it cannot find. The constructor is private, so instances come only from bind,
 * and every public field is set from a successful lookup.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class ItemDramaHomeLableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final LinearLayout llEarn;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvTop4;

  private ItemDramaHomeLableBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull ImageView ivPlay, @NonNull ImageView ivView, @NonNull RelativeLayout line,
      @NonNull LinearLayout llEarn, @NonNull TextView tv11, @NonNull TextView tvEarn,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLabel3,
      @NonNull TextView tvT1, @NonNull TextView tvTop4) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.ivView = ivView;
    this.line = line;
    this.llEarn = llEarn;
    this.tv11 = tv11;
    this.tvEarn = tvEarn;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvT1 = tvT1;
    this.tvTop4 = tvTop4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaHomeLableBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_* attributes are not resolved against any
    // parent, and the new view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaHomeLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done here by hand with addView. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_drama_home_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaHomeLableBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it still names the view that was
    // missing.
    int id;
    // Any lookup that returns null breaks out of this labeled block, which skips the return below
    // and falls through to the error path. Lookups stop at the first miss, so only one missing id
    // is ever reported.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_view;
      ImageView ivView = (ImageView) rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout line = (RelativeLayout) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_earn;
      LinearLayout llEarn = (LinearLayout) rootView.findViewById(id);
      if (llEarn == null) {
        break missingId;
      }

      id = R.id.tv_11;
      TextView tv11 = (TextView) rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      TextView tvEarn = (TextView) rootView.findViewById(id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = (TextView) rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = (TextView) rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      TextView tvLabel3 = (TextView) rootView.findViewById(id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = (TextView) rootView.findViewById(id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_top4;
      TextView tvTop4 = (TextView) rootView.findViewById(id);
      if (tvTop4 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose top-level type is different
      // throws ClassCastException instead of the missing-id error.
      return new ItemDramaHomeLableBinding((RelativeLayout) rootView, ivPic, ivPlay, ivView, line,
          llEarn, tv11, tvEarn, tvLabel1, tvLabel2, tvLabel3, tvT1, tvTop4);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // tv_top4 yields a name ending in id/tv_top4, which is appended to the message of the thrown
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
.concat(missingId));
  }
}
