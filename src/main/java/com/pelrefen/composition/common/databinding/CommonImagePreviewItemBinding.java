/*
 * Wraps the inflated common_image_preview_item layout, whose root is itself a PhotoView, so the
 * root and the photoView field refer to the same view. Both inflate overloads end in bind, which
 * casts the root to PhotoView. The one-argument overload inflates with no parent and never
 * attaches.
 */
package com.pelrefen.composition.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.pelrefen.composition.common.R;

public final class CommonImagePreviewItemBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView photoView;

  private CommonImagePreviewItemBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can come from it. Attaching, when asked for,
    // is done by the addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.common_image_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonImagePreviewItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PhotoView photoView = (PhotoView) rootView;

    return new CommonImagePreviewItemBinding((PhotoView) rootView, photoView);
  }
}
