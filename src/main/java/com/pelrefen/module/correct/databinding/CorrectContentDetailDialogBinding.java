/*
 * Wraps the four views of the correct_content_detail_dialog layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands the root to bind. bind looks up
 * backView, contentDetailView, contentView and titleView in that order. It throws with the
 * resource name of the first one missing, so the private constructor only ever receives non-null
 * views.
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

public final class CorrectContentDetailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView contentDetailView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so a binding exists only after bind has found all four views.
   */
  private CorrectContentDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull TextView contentDetailView,
      @NonNull ConstraintLayout contentView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.contentDetailView = contentDetailView;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectContentDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectContentDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent supplies layout params, and attachToParent true needs a
    // non-null parent for addView below.
    View root = inflater.inflate(R.layout.correct_content_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup so that, after a break, it still names the view that came back
   * null.
   */
  @NonNull
  public static CorrectContentDetailDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.contentDetailView;
      TextView contentDetailView = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailView == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout, even when all
      // lookups passed.
      return new CorrectContentDetailDialogBinding((ConstraintLayout) rootView, backView,
          contentDetailView, contentView, titleView);
    }
    // Example: if only titleView is absent, id is R.id.titleView, and getResourceName yields its
    // full package:id/titleView name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
