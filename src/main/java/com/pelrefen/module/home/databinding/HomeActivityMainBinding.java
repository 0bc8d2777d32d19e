/*
 * Holds typed references to the ten child views of home_activity_main under its ConstraintLayout
 * root, including a bottom bar, Lottie animation views and a ViewPager2. inflate builds the layout
 * without attaching it, adds it to a parent only on request, and passes the root to bind. bind
 * resolves every child by id in a fixed order and throws on the first one missing, so any binding
 * it returns has all its fields set.
 */
package com.pelrefen.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrefen.module.home.R;

/**
 * A view binding class for the layout {@code home_activity_main}.
 */
public final class HomeActivityMainBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, while the children are public final
   * fields set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final LottieAnimationView imageHomeView;

  @NonNull
  public final LottieAnimationView imageUserView;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llHomeView;

  @NonNull
  public final LinearLayout llUserView;

  @NonNull
  public final TextView textHomeView;

  @NonNull
  public final TextView textUserView;

  @NonNull
  public final ViewPager2 vViewPager;

  /**
   * The constructor is private, so every instance comes out of bind with all eleven views
   * non-null.
   */
  private HomeActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull LottieAnimationView imageHomeView,
      @NonNull LottieAnimationView imageUserView, @NonNull ImageView imgCamera,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llHomeView,
      @NonNull LinearLayout llUserView, @NonNull TextView textHomeView,
      @NonNull TextView textUserView, @NonNull ViewPager2 vViewPager) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.imageHomeView = imageHomeView;
    this.imageUserView = imageUserView;
    this.imgCamera = imgCamera;
    this.llCamera = llCamera;
    this.llHomeView = llHomeView;
    this.llUserView = llUserView;
    this.textHomeView = textHomeView;
    this.textUserView = textUserView;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and never attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than the parent, so bind
    // always receives the right view. The parent, when given, only supplies layout parameters, and
    // attaching happens separately through addView.
    View root = inflater.inflate(R.layout.home_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order, and id is reassigned before each one. At the break, id
    // holds the view that failed, and none of the later views is searched.
    missingId: {
      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.imageHomeView;
      // findChildViewById is generic and casts to the declared type, so a view of a different
      // class under this id throws ClassCastException instead of returning null.
      LottieAnimationView imageHomeView = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeView == null) {
        break missingId;
      }

      id = R.id.imageUserView;
      LottieAnimationView imageUserView = ViewBindings.findChildViewById(rootView, id);
      if (imageUserView == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llHomeView;
      LinearLayout llHomeView = ViewBindings.findChildViewById(rootView, id);
      if (llHomeView == null) {
        break missingId;
      }

      id = R.id.llUserView;
      LinearLayout llUserView = ViewBindings.findChildViewById(rootView, id);
      if (llUserView == null) {
        break missingId;
      }

      id = R.id.textHomeView;
      TextView textHomeView = ViewBindings.findChildViewById(rootView, id);
      if (textHomeView == null) {
        break missingId;
      }

      id = R.id.textUserView;
      TextView textUserView = ViewBindings.findChildViewById(rootView, id);
      if (textUserView == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager2 vViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vViewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new HomeActivityMainBinding((ConstraintLayout) rootView, bottomView, imageHomeView,
          imageUserView, imgCamera, llCamera, llHomeView, llUserView, textHomeView, textUserView,
          vViewPager);
    }
    // Builds the message from the missing view's resource name, of the form package:id/name, so
    // the failing id is readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
