/*
 * Gives typed access to the views of the correct_special_dialog layout. An inflate overload
 * inflates the layout and passes the root to bind. bind finds each required child by ID and builds
 * an instance whose public final fields hold those views. A missing child stops construction with
 * a NullPointerException naming its ID.
 */
package com.pelrefen.module.correct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.correct.R;

/**
 * Built only through bind. container and getRoot() return the same ConstraintLayout.
 */
public final class CorrectSpecialDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  private CorrectSpecialDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull TextView cancelView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout contentView,
      @NonNull TextView rightView, @NonNull TextView subTitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.cancelView = cancelView;
    this.container = container;
    this.contentView = contentView;
    this.rightView = rightView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectSpecialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectSpecialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.correct_special_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectSpecialDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in an exception naming its ID.
    int id;
    // On a null lookup, control jumps past the return to the throw, with id holding the ID that
    // failed.
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so no null check is needed. A root of another
      // class throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.rightView;
      TextView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.subTitleView;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The argument order follows the constructor's
      // parameter order.
      return new CorrectSpecialDialogBinding((ConstraintLayout) rootView, backView, cancelView,
          container, contentView, rightView, subTitleView, titleView);
    }
    // The resource name turns the numeric ID into text, such as …:id/titleView, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
