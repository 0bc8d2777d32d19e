/*
 * Wraps the view tree of the correct_activity_crop_image layout so its seven named children and
 * its ConstraintLayout root are reachable as fields. The inflate overloads build the tree and pass
 * its root to bind. bind finds each child below that root and constructs the binding only once all
 * seven are present, throwing otherwise.
 */
package com.pelrefen.module.correct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.composition.base.widget.photocropper.CropImageView;
import com.pelrefen.module.correct.R;

public final class CorrectActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final TextView cropBtn;

  /**
   * Typed as the CropImageView from the composition base widget package. The view inflated under
   * imageViewCrop must be that class or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CropImageView imageViewCrop;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final ConstraintLayout toolBar;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private CorrectActivityCropImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backView, @NonNull ConstraintLayout bottomView,
      @NonNull TextView btnView, @NonNull TextView cropBtn, @NonNull CropImageView imageViewCrop,
      @NonNull RecyclerView rvPhotos, @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.backView = backView;
    this.bottomView = bottomView;
    this.btnView = btnView;
    this.cropBtn = cropBtn;
    this.imageViewCrop = imageViewCrop;
    this.rvPhotos = rvPhotos;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.correct_activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectActivityCropImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Any break jumps past the return with id holding the id that was not found. Because lookups
    // run in alphabetical order, a layout lacking both cropBtn and rvPhotos reports cropBtn.
    missingId: {
      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnView;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.cropBtn;
      TextView cropBtn = ViewBindings.findChildViewById(rootView, id);
      if (cropBtn == null) {
        break missingId;
      }

      id = R.id.imageViewCrop;
      CropImageView imageViewCrop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCrop == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new CorrectActivityCropImageBinding((ConstraintLayout) rootView, backView, bottomView,
          btnView, cropBtn, imageViewCrop, rvPhotos, toolBar);
    }
    // The missing id is reported by its resource name, ending in id/<entry>, inside a
    // NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
