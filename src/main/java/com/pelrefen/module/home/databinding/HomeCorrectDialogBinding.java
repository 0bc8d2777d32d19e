/*
 * Binds home_correct_dialog, which holds a close image, a ConstraintLayout named contentView and a
 * goCorrectView text view under a ConstraintLayout root. Inflation always goes through bind. bind
 * finds those three views by id inside the root and throws naming the first one absent; otherwise
 * it returns a binding whose getRoot gives the top view to set as dialog content.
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

public final class HomeCorrectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  /**
   * Unlike the item layouts, contentView here is a ConstraintLayout; the shared id name carries no
   * type, so the type comes from this layout alone.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView goCorrectView;

  private HomeCorrectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeView, @NonNull ConstraintLayout contentView,
      @NonNull TextView goCorrectView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.contentView = contentView;
    this.goCorrectView = goCorrectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCorrectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so no container applies layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCorrectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_correct_dialog, parent, false);
    // Adding by hand after inflating unattached keeps root pointing at the layout's top view;
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCorrectDialogBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error below.
    int id;
    missingId: {
      // closeView is checked first, so if several views are absent the message names closeView.
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.goCorrectView;
      TextView goCorrectView = ViewBindings.findChildViewById(rootView, id);
      if (goCorrectView == null) {
        break missingId;
      }

      // Runs only once all three lookups succeeded; the root cast fails if the top view is not a
      // ConstraintLayout.
      return new HomeCorrectDialogBinding((ConstraintLayout) rootView, closeView, contentView,
          goCorrectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
