/*
 * Wraps the view tree of the user_custom_preview_image layout: a root FrameLayout holding a
 * SubsamplingScaleImageView and a PhotoView, both taken from external libraries and both required.
 * The inflate overloads build the tree and forward its root to bind. bind looks up both views by
 * their underscored layout ids and returns the object only when both exist.
 */
package com.pelrefen.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.pelrefen.module.user.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class UserCustomPreviewImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.big_preview_image; the field name is the camel-case form of that id.
   */
  @NonNull
  public final SubsamplingScaleImageView bigPreviewImage;

  /**
   * Found by R.id.preview_image.
   */
  @NonNull
  public final PhotoView previewImage;

  private UserCustomPreviewImageBinding(@NonNull FrameLayout rootView,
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
  public static UserCustomPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCustomPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the FrameLayout root itself, not the
    // parent.
    View root = inflater.inflate(R.layout.user_custom_preview_image, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCustomPreviewImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // big_preview_image is checked first. If both views are missing, only that id is reported, and
    // preview_image is never searched for.
    missingId: {
      id = R.id.big_preview_image;
      SubsamplingScaleImageView bigPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (bigPreviewImage == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PhotoView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new UserCustomPreviewImageBinding((FrameLayout) rootView, bigPreviewImage,
          previewImage);
    }
    // Resolves the failing id to a name such as package:id/preview_image for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
