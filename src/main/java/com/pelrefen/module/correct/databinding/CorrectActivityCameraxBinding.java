/*
 * Holds typed references to the views of the correct_activity_camerax layout, so callers can reach
 * them without their own id lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up the twenty-six child views by id in a fixed order and stops at the first one that
 * is absent, throwing with that id's resource name. Only when all of them are found does it build
 * the instance, so every public field is non-null afterwards and is set once.
 */
package com.pelrefen.module.correct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrefen.composition.common.ui.widget.WaveView;
import com.pelrefen.module.correct.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * The class is final and its constructor private, and instances come only from bind, so a partly
 * filled binding cannot exist.
 */
public final class CorrectActivityCameraxBinding implements ViewBinding {
  /**
   * Unlike the child fields, this is not looked up by id; it is the very view handed to bind, cast
   * to ConstraintLayout, and it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final ImageView btnTakePicture;

  @NonNull
  public final ImageView btnToggleFlash;

  @NonNull
  public final ConstraintLayout cameraView;

  /**
   * Typed as plain View, so the layout may use any view class for this id, but only View methods
   * are available without a cast; the same holds for viewCameraOverlay.
   */
  @NonNull
  public final View focusCircle;

  @NonNull
  public final LinearLayout guideTitleContentView;

  @NonNull
  public final ConstraintLayout guideTitleView;

  @NonNull
  public final ConstraintLayout guideView;

  @NonNull
  public final CircleIndicator3 indicatorView;

  @NonNull
  public final TextView nextView;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final TextView permissionTitle;

  @NonNull
  public final ConstraintLayout permissionView;

  @NonNull
  public final WaveView rippleView;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final LinearLayout topicView;

  @NonNull
  public final TextView tvBottomCenter;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final LinearLayout tvTopRight;

  @NonNull
  public final View viewCameraOverlay;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores views that bind has already resolved and checked, and does no checking of its own,
   * which is why it stays private and bind is its sole caller.
   */
  private CorrectActivityCameraxBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backView, @NonNull ConstraintLayout bottomView,
      @NonNull TextView btnComplete, @NonNull ImageView btnGallery,
      @NonNull ImageView btnTakePicture, @NonNull ImageView btnToggleFlash,
      @NonNull ConstraintLayout cameraView, @NonNull View focusCircle,
      @NonNull LinearLayout guideTitleContentView, @NonNull ConstraintLayout guideTitleView,
      @NonNull ConstraintLayout guideView, @NonNull CircleIndicator3 indicatorView,
      @NonNull TextView nextView, @NonNull TextView permissionText,
      @NonNull TextView permissionTitle, @NonNull ConstraintLayout permissionView,
      @NonNull WaveView rippleView, @NonNull RecyclerView rvPhotos,
      @NonNull ConstraintLayout titleBar, @NonNull LinearLayout topicView,
      @NonNull TextView tvBottomCenter, @NonNull TextView tvInstruction,
      @NonNull LinearLayout tvTopRight, @NonNull View viewCameraOverlay,
      @NonNull PreviewView viewFinder, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backView = backView;
    this.bottomView = bottomView;
    this.btnComplete = btnComplete;
    this.btnGallery = btnGallery;
    this.btnTakePicture = btnTakePicture;
    this.btnToggleFlash = btnToggleFlash;
    this.cameraView = cameraView;
    this.focusCircle = focusCircle;
    this.guideTitleContentView = guideTitleContentView;
    this.guideTitleView = guideTitleView;
    this.guideView = guideView;
    this.indicatorView = indicatorView;
    this.nextView = nextView;
    this.permissionText = permissionText;
    this.permissionTitle = permissionTitle;
    this.permissionView = permissionView;
    this.rippleView = rippleView;
    this.rvPhotos = rvPhotos;
    this.titleBar = titleBar;
    this.topicView = topicView;
    this.tvBottomCenter = tvBottomCenter;
    this.tvInstruction = tvInstruction;
    this.tvTopRight = tvTopRight;
    this.viewCameraOverlay = viewCameraOverlay;
    this.viewFinder = viewFinder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectActivityCameraxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectActivityCameraxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // always false because with true the inflater returns the parent instead of the layout's root,
    // and bind would then search from the wrong view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.correct_activity_camerax, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectActivityCameraxBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when the block is left by break it still holds the id that
    // was not found.
    int id;
    // Labeled block: any missing view breaks out to the error path below, while the success path
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.backView;
      // findChildViewById searches the hierarchy under rootView for the id; null means no such
      // view was inflated, and the checks run in field order, so an earlier missing view hides a
      // later one.
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnComplete;
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      ImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnTakePicture;
      ImageView btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.btnToggleFlash;
      ImageView btnToggleFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleFlash == null) {
        break missingId;
      }

      id = R.id.cameraView;
      ConstraintLayout cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.focusCircle;
      View focusCircle = ViewBindings.findChildViewById(rootView, id);
      if (focusCircle == null) {
        break missingId;
      }

      id = R.id.guideTitleContentView;
      LinearLayout guideTitleContentView = ViewBindings.findChildViewById(rootView, id);
      if (guideTitleContentView == null) {
        break missingId;
      }

      id = R.id.guideTitleView;
      ConstraintLayout guideTitleView = ViewBindings.findChildViewById(rootView, id);
      if (guideTitleView == null) {
        break missingId;
      }

      id = R.id.guideView;
      ConstraintLayout guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      CircleIndicator3 indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.nextView;
      TextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.permissionText;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      id = R.id.permissionTitle;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      id = R.id.permissionView;
      ConstraintLayout permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.rippleView;
      WaveView rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topicView;
      LinearLayout topicView = ViewBindings.findChildViewById(rootView, id);
      if (topicView == null) {
        break missingId;
      }

      id = R.id.tvBottomCenter;
      TextView tvBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCenter == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvTopRight;
      LinearLayout tvTopRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRight == null) {
        break missingId;
      }

      id = R.id.viewCameraOverlay;
      View viewCameraOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraOverlay == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; a different root type
      // fails here with a ClassCastException, even though every child was found.
      return new CorrectActivityCameraxBinding((ConstraintLayout) rootView, backView, bottomView,
          btnComplete, btnGallery, btnTakePicture, btnToggleFlash, cameraView, focusCircle,
          guideTitleContentView, guideTitleView, guideView, indicatorView, nextView, permissionText,
          permissionTitle, permissionView, rippleView, rvPhotos, titleBar, topicView, tvBottomCenter,
          tvInstruction, tvTopRight, viewCameraOverlay, viewFinder, viewPager);
    }
    // For example, if focusCircle is absent, the lookups for backView through cameraView succeed,
    // the break leaves id equal to R.id.focusCircle, and the message is the fixed prefix followed
    // by that id's resource name in package:type/entry form, ending in id/focusCircle.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind or inflate need no try block and the failure surfaces where
    // the layout is first bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
