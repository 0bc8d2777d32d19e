/*
 * Binds a dialog layout with a ConstraintLayout root, holding three ImageViews and one nested
 * ConstraintLayout. inflate builds the view tree and hands the root to bind. bind checks the four
 * children in a fixed order and creates the instance only when all of them are found, so no field
 * is ever null.
 */
package com.pelrefen.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.home.R;

public final class HomeInviteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView lightView;

  private HomeInviteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeView, @NonNull ConstraintLayout contentView,
      @NonNull ImageView imageView, @NonNull ImageView lightView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.contentView = contentView;
    this.imageView = imageView;
    this.lightView = lightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_invite_dialog, parent, false);
    // Requires a non-null parent when attachToParent is true. The root is added only after
    // inflation, so the inflate call itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInviteDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The checks run in the order closeView, contentView, imageView, lightView. If, for example,
    // imageView is missing, the lightView lookup is skipped and the thrown message names
    // imageView, even if lightView is also absent.
    missingId: {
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lightView;
      ImageView lightView = ViewBindings.findChildViewById(rootView, id);
      if (lightView == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of the wrong type
      // causes a ClassCastException here rather than a missing-view error.
      return new HomeInviteDialogBinding((ConstraintLayout) rootView, closeView, contentView,
          imageView, lightView);
    }
    // id holds whichever of the four IDs failed last, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
