/*
 * Binds the six child views of correct_activity_clipimage to typed final fields under a
 * FrameLayout root. Both inflate methods end in bind, which resolves the ids in field order and
 * throws on the first one that is absent, so a returned binding has every field set.
 */
package com.pelrefen.module.correct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.composition.common.ui.widget.ClipImageView;
import com.pelrefen.module.correct.R;

public final class CorrectActivityClipimageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final ClipImageView clipImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView saveView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout toolbar;

  private CorrectActivityClipimageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout backView, @NonNull ClipImageView clipImageView,
      @NonNull ProgressBar progressBar, @NonNull TextView saveView,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.backView = backView;
    this.clipImageView = clipImageView;
    this.progressBar = progressBar;
    this.saveView = saveView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectActivityClipimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectActivityClipimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so that the call returns the layout's own root for bind; the parent
    // only supplies layout params, and when attachToParent is true it must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.correct_activity_clipimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectActivityClipimageBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so on break the variable names the missing view; only
    // the first absent one in this order is reported.
    missingId: {
      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.clipImageView;
      ClipImageView clipImageView = ViewBindings.findChildViewById(rootView, id);
      if (clipImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveView;
      TextView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other root type fails
      // here with a ClassCastException.
      return new CorrectActivityClipimageBinding((FrameLayout) rootView, backView, clipImageView,
          progressBar, saveView, titleTextView, toolbar);
    }
    // Reached only through break: if, say, progressBar is missing, backView and clipImageView were
    // found, id equals R.id.progressBar, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
