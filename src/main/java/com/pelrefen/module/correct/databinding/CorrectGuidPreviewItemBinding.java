/*
 * Wraps the correct_guid_preview_item layout, a ConstraintLayout root with two TextViews and an
 * ImageView, and exposes them as typed final fields. The inflate overloads turn the layout into a
 * view and hand it to bind. bind resolves the children in a fixed order: contentView, imageView,
 * titleView. It fails on the first that is absent and constructs the binding only when all three
 * are present.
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

public final class CorrectGuidPreviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  private CorrectGuidPreviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentView, @NonNull ImageView imageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectGuidPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectGuidPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the explicit addView below. Passing parent here only resolves
    // layout params. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.correct_guid_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectGuidPreviewItemBinding bind(@NonNull View rootView) {
    // The id of the first required child that is missing is reported.
    int id;
    missingId: {
      id = R.id.contentView;
      // Lookups search the descendants of rootView only, and the returned view is cast to the
      // declared field type.
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new CorrectGuidPreviewItemBinding((ConstraintLayout) rootView, contentView, imageView,
          titleView);
    }
    // Example: with contentView present and imageView absent, the break happens while id is
    // R.id.imageView. titleView is never looked up, and the message names imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
