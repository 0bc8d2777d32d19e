/*
 * Binds a small item layout whose root is itself a ConstraintLayout, checking that one TextView
 * and one ImageView exist before exposing them. The inflate methods inflate the layout and pass
 * its root to bind, which builds the instance only when both lookups succeed.
 */
package com.pelrefen.module.home.databinding;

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

import com.pelrefen.module.home.R;

public final class HomeGradeItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView imageView;

  /**
   * This field and getRoot return the same object, because bind assigns the root itself here and
   * no lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout llView;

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
    // The parent only supplies layout parameters, and attachment happens afterward, so bind always
    // receives this layout's root.
    View root = inflater.inflate(R.layout.home_grade_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGradeItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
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

      // This step cannot fail as a lookup, but a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout llView = (ConstraintLayout) rootView;

      return new HomeGradeItemViewBinding((ConstraintLayout) rootView, contentView, imageView,
          llView);
    }
    // Reached only when the contentView lookup or the imageView lookup returns null, with id
    // naming the first one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
