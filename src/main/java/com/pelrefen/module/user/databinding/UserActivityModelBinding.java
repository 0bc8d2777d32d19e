/*
 * Binds the user_activity_model layout: inflate builds the tree, then bind collects backView,
 * collectView, guideView, likeView, titleBar and vViewPager by id. If any is absent, bind fails
 * fast with the name of the first missing one. The binding holds only final references, so it is
 * valid for exactly the tree it was created from.
 */
package com.pelrefen.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrefen.module.user.R;

public final class UserActivityModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final TextView collectView;

  @NonNull
  public final Guideline guideView;

  @NonNull
  public final TextView likeView;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * A ViewPager2 shows no pages until the caller sets an adapter; this binding only exposes the
   * view.
   */
  @NonNull
  public final ViewPager2 vViewPager;

  /**
   * Only bind calls this, after each of the six lookups has succeeded.
   */
  private UserActivityModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backView, @NonNull TextView collectView, @NonNull Guideline guideView,
      @NonNull TextView likeView, @NonNull ConstraintLayout titleBar,
      @NonNull ViewPager2 vViewPager) {
    this.rootView = rootView;
    this.backView = backView;
    this.collectView = collectView;
    this.guideView = guideView;
    this.likeView = likeView;
    this.titleBar = titleBar;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params; the addView
    // below attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityModelBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Checks proceed in declaration order and stop at the first missing view. If both likeView and
    // titleBar were absent, only likeView would be named.
    missingId: {
      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.collectView;
      TextView collectView = ViewBindings.findChildViewById(rootView, id);
      if (collectView == null) {
        break missingId;
      }

      id = R.id.guideView;
      Guideline guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.likeView;
      TextView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager2 vViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vViewPager == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new UserActivityModelBinding((ConstraintLayout) rootView, backView, collectView,
          guideView, likeView, titleBar, vViewPager);
    }
    // The name comes from the id left by the failing step, so the message identifies the view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
