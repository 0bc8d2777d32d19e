/*
 * Binds the common_share_dialog layout: a ConstraintLayout root with a cancel TextView and four
 * LinearLayout containers. inflate creates the tree and, if asked, attaches it before calling
 * bind. bind then resolves the five children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. Only a binding with every field set is ever returned.
 */
package com.pelrefen.composition.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.composition.common.R;

public final class CommonShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout qqView;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final LinearLayout wxFriendView;

  private CommonShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelView, @NonNull LinearLayout contentView, @NonNull LinearLayout qqView,
      @NonNull LinearLayout topView, @NonNull LinearLayout wxFriendView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.contentView = contentView;
    this.qqView = qqView;
    this.topView = topView;
    this.wxFriendView = wxFriendView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonShareDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the failed view. If cancelView
      // is found but contentView is not, the message names contentView.
      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // This contentView is a LinearLayout, unlike the ConstraintLayout found under the same id in
      // the refund dialog binding; each binding casts to the type its own layout uses.
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.qqView;
      LinearLayout qqView = ViewBindings.findChildViewById(rootView, id);
      if (qqView == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.wxFriendView;
      LinearLayout wxFriendView = ViewBindings.findChildViewById(rootView, id);
      if (wxFriendView == null) {
        break missingId;
      }

      return new CommonShareDialogBinding((ConstraintLayout) rootView, cancelView, contentView,
          qqView, topView, wxFriendView);
    }
    // Reached only after a break; the resource name makes the failure readable without decoding
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
