/*
 * Wraps the correct_custom_preview_image layout, a FrameLayout root holding a
 * SubsamplingScaleImageView and a PhotoView, and exposes typed references to both. Both inflate
 * overloads end in bind. bind looks each child up by id, stops at the first one that is absent and
 * throws, and builds an instance only when every lookup succeeds. All fields are final, so a
 * binding keeps pointing at the views it was built from.
 */
package com.pelrefen.module.correct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.pelrefen.module.correct.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class CorrectCustomPreviewImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView bigPreviewImage;

  @NonNull
  public final PhotoView previewImage;

  private CorrectCustomPreviewImageBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView bigPreviewImage, @NonNull PhotoView previewImage) {
    this.rootView = rootView;
    this.bigPreviewImage = bigPreviewImage;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectCustomPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_* attributes of the layout's root
    // element, and the root view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectCustomPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only lets the root's layout attributes be
    // resolved, and attaching is done by hand below. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.correct_custom_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectCustomPreviewImageBinding bind(@NonNull View rootView) {
    // The id of the first required child that is missing is reported.
    int id;
    missingId: {
      id = R.id.big_preview_image;
      // findChildViewById searches only below rootView, so an id set on rootView itself is not
      // matched.
      SubsamplingScaleImageView bigPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (bigPreviewImage == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PhotoView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new CorrectCustomPreviewImageBinding((FrameLayout) rootView, bigPreviewImage,
          previewImage);
    }
    // For example, if big_preview_image is found but preview_image is not, id still holds
    // R.id.preview_image when the block is left, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
