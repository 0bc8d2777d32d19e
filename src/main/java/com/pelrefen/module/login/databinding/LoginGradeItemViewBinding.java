/*
 * Connects the login_grade_item_view layout to a holder with a text view, an image view and the
 * root layout. The inflate overloads build the tree and call bind. bind looks up contentView and
 * then imageView by id and throws if either is absent. The root ConstraintLayout is exposed twice:
 * through getRoot and through llView.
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

public final class LoginGradeItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout llView;

  private LoginGradeItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static LoginGradeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginGradeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only sets layout parameters. The addView below attaches the root when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.login_grade_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginGradeItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, contentView and then imageView, and the first absent view ends
    // the block with id still set to that view's id.
    missingId: {
      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The result type is inferred from the assignment, so a view with this id that is not an
      // ImageView fails with ClassCastException rather than being reported as missing.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // llView is not looked up; it is the root cast to ConstraintLayout.
      ConstraintLayout llView = (ConstraintLayout) rootView;

      return new LoginGradeItemViewBinding((ConstraintLayout) rootView, contentView, imageView,
          llView);
    }
    // Reached only through a break, and id then holds the id of the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
