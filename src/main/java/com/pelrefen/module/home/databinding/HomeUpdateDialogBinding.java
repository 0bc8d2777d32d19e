/*
 * Binds the eleven required views of the home_update_dialog layout to public final fields under a
 * ConstraintLayout root. Callers either use one of the inflate overloads or pass an already
 * inflated root to bind, and both paths end in bind. bind resolves each id one after another and
 * constructs the binding only after every view is found. The first missing view stops the lookups
 * and is reported by resource name in a thrown NullPointerException. As a result, a layout that
 * lacks any of these ids fails when it is bound, not when a field is later used.
 */
package com.pelrefen.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.home.R;

public final class HomeUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly after the id R.id.ProgressView that bind looks up, leading capital included.
   */
  @NonNull
  public final ConstraintLayout ProgressView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView btnCancelView;

  @NonNull
  public final TextView btnConfirmView;

  @NonNull
  public final TextView contentView;

  /**
   * A ProgressBar here, while the field of the same name in HomeViewLoadMoreBinding is a
   * LottieAnimationView.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ImageView logoView;

  /**
   * Typed as plain View, so bind accepts any kind of view under that id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View paddingView;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleView;

  private HomeUpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ProgressView, @NonNull LinearLayout bottomView,
      @NonNull TextView btnCancelView, @NonNull TextView btnConfirmView,
      @NonNull TextView contentView, @NonNull ProgressBar loadingProgress,
      @NonNull ImageView logoView, @NonNull View paddingView, @NonNull TextView progressTextView,
      @NonNull ScrollView scrollView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.ProgressView = ProgressView;
    this.bottomView = bottomView;
    this.btnCancelView = btnCancelView;
    this.btnConfirmView = btnConfirmView;
    this.contentView = contentView;
    this.loadingProgress = loadingProgress;
    this.logoView = logoView;
    this.paddingView = paddingView;
    this.progressTextView = progressTextView;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it only when asked, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUpdateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching, so a break leaves id set to the id just tried. The
    // order decides what is reported: if both bottomView and titleView are absent, only bottomView
    // is named, because the search stops at the first null.
    missingId: {
      id = R.id.ProgressView;
      ConstraintLayout ProgressView = ViewBindings.findChildViewById(rootView, id);
      if (ProgressView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnCancelView;
      TextView btnCancelView = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelView == null) {
        break missingId;
      }

      id = R.id.btnConfirmView;
      TextView btnConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmView == null) {
        break missingId;
      }

      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.paddingView;
      View paddingView = ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all eleven views were found; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new HomeUpdateDialogBinding((ConstraintLayout) rootView, ProgressView, bottomView,
          btnCancelView, btnConfirmView, contentView, loadingProgress, logoView, paddingView,
          progressTextView, scrollView, titleView);
    }
    // getResourceName gives the full name of the failing id. For example, if only the last lookup
    // fails, the name ends in id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
