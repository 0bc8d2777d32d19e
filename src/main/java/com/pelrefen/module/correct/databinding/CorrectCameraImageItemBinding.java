/*
 * Wraps the four views of the correct_camera_image_item layout, whose root is a FrameLayout.
 * inflate builds the tree and passes its root to bind. bind looks up fiv, ivDel, placeHolder and
 * posView in that order, and the private constructor stores them. If any lookup comes back empty,
 * bind throws with that view's resource name, so a returned binding has every field filled.
 */
package com.pelrefen.module.correct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.correct.R;

public final class CorrectCameraImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  /**
   * Typed only as View, so any view class in the layout with this id is accepted.
   */
  @NonNull
  public final View placeHolder;

  @NonNull
  public final TextView posView;

  private CorrectCameraImageItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView fiv,
      @NonNull ImageView ivDel, @NonNull View placeHolder, @NonNull TextView posView) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.placeHolder = placeHolder;
    this.posView = posView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectCameraImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectCameraImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; parent only shapes layout params, and attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.correct_camera_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectCameraImageItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first view that was not
    // found.
    missingId: {
      id = R.id.fiv;
      ImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      View placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.posView;
      TextView posView = ViewBindings.findChildViewById(rootView, id);
      if (posView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast even when all four lookups succeeded.
      return new CorrectCameraImageItemBinding((FrameLayout) rootView, fiv, ivDel, placeHolder,
          posView);
    }
    // Example: with fiv present and ivDel absent, id is R.id.ivDel and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
