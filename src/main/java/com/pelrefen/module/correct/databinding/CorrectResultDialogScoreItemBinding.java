/*
 * Binds the correct_result_dialog_score_item layout: a ConstraintLayout root with three TextViews
 * and a SubsectionSeekBar. Callers reach the views through final typed fields. Both inflate
 * overloads inflate the layout, optionally attach it, and call bind. bind resolves desView,
 * excellentDesView, myCustomSeekbar and titleView in that order. It returns a binding only if all
 * four exist, and otherwise throws NullPointerException naming the first absent id.
 */
package com.pelrefen.module.correct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.composition.base.widget.subsectionSeekBar.SubsectionSeekBar;
import com.pelrefen.module.correct.R;

public final class CorrectResultDialogScoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desView;

  @NonNull
  public final TextView excellentDesView;

  @NonNull
  public final SubsectionSeekBar myCustomSeekbar;

  @NonNull
  public final TextView titleView;

  private CorrectResultDialogScoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desView, @NonNull TextView excellentDesView,
      @NonNull SubsectionSeekBar myCustomSeekbar, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.desView = desView;
    this.excellentDesView = excellentDesView;
    this.myCustomSeekbar = myCustomSeekbar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectResultDialogScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_* attributes on the root element are ignored and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectResultDialogScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so attaching happens only through the addView below.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.correct_result_dialog_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectResultDialogScoreItemBinding bind(@NonNull View rootView) {
    // The id of the first required child that is missing is reported.
    int id;
    missingId: {
      id = R.id.desView;
      TextView desView = ViewBindings.findChildViewById(rootView, id);
      if (desView == null) {
        break missingId;
      }

      id = R.id.excellentDesView;
      TextView excellentDesView = ViewBindings.findChildViewById(rootView, id);
      if (excellentDesView == null) {
        break missingId;
      }

      id = R.id.myCustomSeekbar;
      // A view with this id of another class fails at the implicit cast to SubsectionSeekBar
      // rather than at the null check.
      SubsectionSeekBar myCustomSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (myCustomSeekbar == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a ConstraintLayout.
      return new CorrectResultDialogScoreItemBinding((ConstraintLayout) rootView, desView,
          excellentDesView, myCustomSeekbar, titleView);
    }
    // Example: desView and excellentDesView found, myCustomSeekbar missing. The block exits with
    // id set to R.id.myCustomSeekbar, titleView is not searched, and the message carries the seek
    // bar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
