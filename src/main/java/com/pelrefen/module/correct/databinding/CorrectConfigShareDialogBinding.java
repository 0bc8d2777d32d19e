/*
 * Wraps the views of the correct_config_share_dialog layout, whose root is a ConstraintLayout.
 * inflate builds the tree and hands its root to bind, which looks up each required child in field
 * order. The private constructor keeps the results in final fields. The root fills both rootView
 * and container, and any missing child makes bind throw with that child's resource name. As a
 * result, a binding that is returned has no null fields.
 */
package com.pelrefen.module.correct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.correct.R;

public final class CorrectConfigShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final RelativeLayout avatarView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final ImageView closeView;

  /**
   * Filled by casting the root, not by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView femaleSelectedGouView;

  @NonNull
  public final ImageView femaleSelectedView;

  @NonNull
  public final ConstraintLayout femaleView;

  @NonNull
  public final ImageView maleSelectedGouView;

  @NonNull
  public final ImageView maleSelectedView;

  @NonNull
  public final ConstraintLayout maleView;

  @NonNull
  public final LinearLayout propagateView;

  @NonNull
  public final ImageView selectImageView;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final LinearLayout topView;

  /**
   * Private; bind is the only caller, and it calls only after sixteen successful lookups.
   */
  private CorrectConfigShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull RelativeLayout avatarView,
      @NonNull ConstraintLayout bottomView, @NonNull TextView btnView, @NonNull ImageView closeView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout contentView,
      @NonNull ImageView femaleSelectedGouView, @NonNull ImageView femaleSelectedView,
      @NonNull ConstraintLayout femaleView, @NonNull ImageView maleSelectedGouView,
      @NonNull ImageView maleSelectedView, @NonNull ConstraintLayout maleView,
      @NonNull LinearLayout propagateView, @NonNull ImageView selectImageView,
      @NonNull TextView tipsView, @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.avatarView = avatarView;
    this.bottomView = bottomView;
    this.btnView = btnView;
    this.closeView = closeView;
    this.container = container;
    this.contentView = contentView;
    this.femaleSelectedGouView = femaleSelectedGouView;
    this.femaleSelectedView = femaleSelectedView;
    this.femaleView = femaleView;
    this.maleSelectedGouView = maleSelectedGouView;
    this.maleSelectedView = maleSelectedView;
    this.maleView = maleView;
    this.propagateView = propagateView;
    this.selectImageView = selectImageView;
    this.tipsView = tipsView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout params come only from the layout file and the view is attached
   * nowhere.
   */
  @NonNull
  public static CorrectConfigShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectConfigShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only supplies layout params; attachment is
    // done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.correct_config_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree holding this layout's ids. Each lookup first stores its id in id, so a break
   * leaves id naming the view that failed.
   */
  @NonNull
  public static CorrectConfigShareDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      // findChildViewById returns null when no child view carries the id, and that null triggers
      // the break.
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.avatarView;
      RelativeLayout avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnView;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of another type throws ClassCastException here instead of
      // taking the missing-view path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.femaleSelectedGouView;
      // Female and male views are each checked separately, so either side missing stops the bind.
      ImageView femaleSelectedGouView = ViewBindings.findChildViewById(rootView, id);
      if (femaleSelectedGouView == null) {
        break missingId;
      }

      id = R.id.femaleSelectedView;
      ImageView femaleSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (femaleSelectedView == null) {
        break missingId;
      }

      id = R.id.femaleView;
      ConstraintLayout femaleView = ViewBindings.findChildViewById(rootView, id);
      if (femaleView == null) {
        break missingId;
      }

      id = R.id.maleSelectedGouView;
      ImageView maleSelectedGouView = ViewBindings.findChildViewById(rootView, id);
      if (maleSelectedGouView == null) {
        break missingId;
      }

      id = R.id.maleSelectedView;
      ImageView maleSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (maleSelectedView == null) {
        break missingId;
      }

      id = R.id.maleView;
      ConstraintLayout maleView = ViewBindings.findChildViewById(rootView, id);
      if (maleView == null) {
        break missingId;
      }

      id = R.id.propagateView;
      LinearLayout propagateView = ViewBindings.findChildViewById(rootView, id);
      if (propagateView == null) {
        break missingId;
      }

      id = R.id.selectImageView;
      ImageView selectImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectImageView == null) {
        break missingId;
      }

      id = R.id.tipsView;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView.
      return new CorrectConfigShareDialogBinding((ConstraintLayout) rootView, avatarImageView,
          avatarView, bottomView, btnView, closeView, container, contentView, femaleSelectedGouView,
          femaleSelectedView, femaleView, maleSelectedGouView, maleSelectedView, maleView,
          propagateView, selectImageView, tipsView, topView);
    }
    // Example: if every view up to closeView is found but contentView is not, id is
    // R.id.contentView and the message shows its full name, such as package:id/contentView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps partly filled bindings from reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
