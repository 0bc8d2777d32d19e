/*
 * Wraps an inflated item layout whose root is a ConstraintLayout and exposes its text and image
 * children as typed final fields. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up each required child by id and either returns a filled binding or throws an
 * exception naming the first id it could not find.
 */
package com.pelrefen.module.login.databinding;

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

import com.pelrefen.module.login.R;

public final class HomeGradeItemViewBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView contentView;

  @NonNull public final ImageView imageView;

  /**
   * Not looked up as a child: bind casts the root view itself into this field, so it is the same
   * object that getRoot returns.
   */
  @NonNull public final ConstraintLayout llView;

  private HomeGradeItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout llView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imageView = imageView;
    this.llView = llView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGradeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGradeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false in this call, so the parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.home_grade_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGradeItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break tells the code after the block which view was absent.
    // For example, if contentView is found but imageView is not, imageView is the name reported.
    missingId: {
      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      ConstraintLayout llView = (ConstraintLayout) rootView;

      return new HomeGradeItemViewBinding((ConstraintLayout) rootView, contentView, imageView,
          llView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
