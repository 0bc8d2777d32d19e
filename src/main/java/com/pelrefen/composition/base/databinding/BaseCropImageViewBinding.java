/*
 * Binds the crop layout's image view and CropOverlayView. Here inflate places the layout inside a
 * container the caller supplies, and that container then becomes the binding's root.
 */
package com.pelrefen.composition.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.composition.base.R;
import com.pelrefen.composition.base.widget.photocropper.CropOverlayView;

public final class BaseCropImageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final CropOverlayView overlayCrop;

  private BaseCropImageViewBinding(@NonNull View rootView, @NonNull ImageView imgCrop,
      @NonNull CropOverlayView overlayCrop) {
    this.rootView = rootView;
    this.imgCrop = imgCrop;
    this.overlayCrop = overlayCrop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCropImageViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id first, and a null result breaks out with id still naming that view, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.img_crop;
      ImageView imgCrop = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop == null) {
        break missingId;
      }

      id = R.id.overlay_crop;
      CropOverlayView overlayCrop = ViewBindings.findChildViewById(rootView, id);
      if (overlayCrop == null) {
        break missingId;
      }

      return new BaseCropImageViewBinding(rootView, imgCrop, overlayCrop);
    }
    // getResourceName returns the package:type/entry form, so a missing image view gives a message
    // ending in id/img_crop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BaseCropImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required: the layout is inflated into it and it becomes the root, so this binding
    // has no detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.base_crop_image_view, parent);
    // bind searches parent, so getRoot returns the container passed in, not a view from the
    // layout.
    return bind(parent);
  }
}
