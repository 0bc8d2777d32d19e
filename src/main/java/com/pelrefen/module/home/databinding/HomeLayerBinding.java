/*
 * Binds a layout with a ConstraintLayout root, holding a TextView, a nested ConstraintLayout, and
 * an ImageView. The inflate methods create the view tree and call bind, which finds the three
 * children in order and constructs the instance only when all are present.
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

public final class HomeLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView topImgView;

  private HomeLayerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentText,
      @NonNull ConstraintLayout contentView, @NonNull ImageView topImgView) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.contentView = contentView;
    this.topImgView = topImgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout's own root instead of the parent.
    // attachToParent is honoured afterward by addView.
    View root = inflater.inflate(R.layout.home_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first null. If contentView is missing, topImgView is never searched for,
    // and contentView is the ID reported.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.topImgView;
      ImageView topImgView = ViewBindings.findChildViewById(rootView, id);
      if (topImgView == null) {
        break missingId;
      }

      // The root cast is reached only after all three children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new HomeLayerBinding((ConstraintLayout) rootView, contentText, contentView,
          topImgView);
    }
    // id is always set before any break, so it names exactly one of contentText, contentView or
    // topImgView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
