/*
 * Binds the correct_ocr_image_item layout, a FrameLayout root with one required ImageView, fiv.
 * inflate produces the view and delegates to bind. With only one child to find, bind checks it
 * directly and throws right away if it is missing.
 */
package com.pelrefen.module.correct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.correct.R;

public final class CorrectOcrImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fiv;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private CorrectOcrImageItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView fiv) {
    this.rootView = rootView;
    this.fiv = fiv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectOcrImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectOcrImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand. A null parent together with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.correct_ocr_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectOcrImageItemBinding bind(@NonNull View rootView) {
    int id = R.id.fiv;
    // Searches below rootView only, so an id on rootView itself does not count.
    ImageView fiv = ViewBindings.findChildViewById(rootView, id);
    if (fiv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // A root that is not a FrameLayout throws ClassCastException here.
    return new CorrectOcrImageItemBinding((FrameLayout) rootView, fiv);
  }
}
