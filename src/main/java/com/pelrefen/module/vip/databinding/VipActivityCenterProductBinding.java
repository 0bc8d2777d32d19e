/*
 * Holds direct references to the views of the vip_activity_center_product layout. Callers inflate
 * through either inflate overload or wrap an existing view with bind. Every route ends in bind,
 * which looks up each required view by id and either builds the binding or throws, naming the
 * first view it could not find. The root must be a ConstraintLayout, since bind casts it to fill
 * both rootView and productView. All fields are final and set once in the private constructor, so
 * a binding keeps pointing at the same views for its whole life.
 */
package com.pelrefen.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.vip.R;

/**
 * Implementing ViewBinding lets generic code take getRoot, for example to pass to setContentView.
 */
public final class VipActivityCenterProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endTimeView;

  /**
   * A Guideline is a View, so it is looked up and bound like the visible views.
   */
  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView logoView;

  /**
   * The month views here and the year views further down are parallel sets of six: image, name,
   * original, price, rmb and time.
   */
  @NonNull
  public final ImageView monthImageView;

  @NonNull
  public final TextView monthNameView;

  @NonNull
  public final TextView monthOriginalView;

  @NonNull
  public final TextView monthPriceView;

  @NonNull
  public final TextView monthRmbView;

  @NonNull
  public final TextView monthTimeView;

  @NonNull
  public final LinearLayout productHeadView;

  /**
   * productLeft, productMonth, productRight, productYear and right1 are ConstraintLayout
   * containers found by id below the root.
   */
  @NonNull
  public final ConstraintLayout productLeft;

  @NonNull
  public final ConstraintLayout productMonth;

  @NonNull
  public final ConstraintLayout productRight;

  /**
   * This is not a child of the root but the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout productView;

  @NonNull
  public final ConstraintLayout productYear;

  @NonNull
  public final ConstraintLayout right1;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvEquity;

  @NonNull
  public final TextView tvLib;

  @NonNull
  public final TextView tvPractice;

  /**
   * vipAgreement and vipAgreement1 are separate views with separate ids, and bind requires both.
   */
  @NonNull
  public final TextView vipAgreement;

  @NonNull
  public final TextView vipAgreement1;

  @NonNull
  public final ImageView yearImageView;

  @NonNull
  public final TextView yearNameView;

  @NonNull
  public final TextView yearOriginalView;

  @NonNull
  public final TextView yearPriceView;

  @NonNull
  public final TextView yearRmbView;

  @NonNull
  public final TextView yearTimeView;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private VipActivityCenterProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endTimeView, @NonNull Guideline guideLineStart, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView logoView,
      @NonNull ImageView monthImageView, @NonNull TextView monthNameView,
      @NonNull TextView monthOriginalView, @NonNull TextView monthPriceView,
      @NonNull TextView monthRmbView, @NonNull TextView monthTimeView,
      @NonNull LinearLayout productHeadView, @NonNull ConstraintLayout productLeft,
      @NonNull ConstraintLayout productMonth, @NonNull ConstraintLayout productRight,
      @NonNull ConstraintLayout productView, @NonNull ConstraintLayout productYear,
      @NonNull ConstraintLayout right1, @NonNull TextView tvCamera, @NonNull TextView tvEquity,
      @NonNull TextView tvLib, @NonNull TextView tvPractice, @NonNull TextView vipAgreement,
      @NonNull TextView vipAgreement1, @NonNull ImageView yearImageView,
      @NonNull TextView yearNameView, @NonNull TextView yearOriginalView,
      @NonNull TextView yearPriceView, @NonNull TextView yearRmbView,
      @NonNull TextView yearTimeView) {
    this.rootView = rootView;
    this.endTimeView = endTimeView;
    this.guideLineStart = guideLineStart;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.logoView = logoView;
    this.monthImageView = monthImageView;
    this.monthNameView = monthNameView;
    this.monthOriginalView = monthOriginalView;
    this.monthPriceView = monthPriceView;
    this.monthRmbView = monthRmbView;
    this.monthTimeView = monthTimeView;
    this.productHeadView = productHeadView;
    this.productLeft = productLeft;
    this.productMonth = productMonth;
    this.productRight = productRight;
    this.productView = productView;
    this.productYear = productYear;
    this.right1 = right1;
    this.tvCamera = tvCamera;
    this.tvEquity = tvEquity;
    this.tvLib = tvLib;
    this.tvPractice = tvPractice;
    this.vipAgreement = vipAgreement;
    this.vipAgreement1 = vipAgreement1;
    this.yearImageView = yearImageView;
    this.yearNameView = yearNameView;
    this.yearOriginalView = yearOriginalView;
    this.yearPriceView = yearPriceView;
    this.yearRmbView = yearRmbView;
    this.yearTimeView = yearTimeView;
  }

  /**
   * Returns the layout's top-level ConstraintLayout, the same object as productView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipActivityCenterProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipActivityCenterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards keeps the return value as
    // the layout's own root rather than the parent, which is what bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.vip_activity_center_product, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipActivityCenterProductBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return; the code after
    // the block runs only then. Lookups go in field order, so if both tvLib and yearTimeView are
    // missing, the error names tvLib and yearTimeView is never searched.
    missingId: {
      id = R.id.endTimeView;
      // findChildViewById searches the views below the root, not the root itself.
      TextView endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.monthImageView;
      ImageView monthImageView = ViewBindings.findChildViewById(rootView, id);
      if (monthImageView == null) {
        break missingId;
      }

      id = R.id.monthNameView;
      TextView monthNameView = ViewBindings.findChildViewById(rootView, id);
      if (monthNameView == null) {
        break missingId;
      }

      id = R.id.monthOriginalView;
      TextView monthOriginalView = ViewBindings.findChildViewById(rootView, id);
      if (monthOriginalView == null) {
        break missingId;
      }

      id = R.id.monthPriceView;
      TextView monthPriceView = ViewBindings.findChildViewById(rootView, id);
      if (monthPriceView == null) {
        break missingId;
      }

      id = R.id.monthRmbView;
      TextView monthRmbView = ViewBindings.findChildViewById(rootView, id);
      if (monthRmbView == null) {
        break missingId;
      }

      id = R.id.monthTimeView;
      TextView monthTimeView = ViewBindings.findChildViewById(rootView, id);
      if (monthTimeView == null) {
        break missingId;
      }

      id = R.id.productHeadView;
      LinearLayout productHeadView = ViewBindings.findChildViewById(rootView, id);
      if (productHeadView == null) {
        break missingId;
      }

      id = R.id.productLeft;
      ConstraintLayout productLeft = ViewBindings.findChildViewById(rootView, id);
      if (productLeft == null) {
        break missingId;
      }

      id = R.id.productMonth;
      ConstraintLayout productMonth = ViewBindings.findChildViewById(rootView, id);
      if (productMonth == null) {
        break missingId;
      }

      id = R.id.productRight;
      ConstraintLayout productRight = ViewBindings.findChildViewById(rootView, id);
      if (productRight == null) {
        break missingId;
      }

      // productView is taken by casting the root rather than by a child lookup, which would never
      // match the root; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout productView = (ConstraintLayout) rootView;

      id = R.id.productYear;
      ConstraintLayout productYear = ViewBindings.findChildViewById(rootView, id);
      if (productYear == null) {
        break missingId;
      }

      id = R.id.right1;
      ConstraintLayout right1 = ViewBindings.findChildViewById(rootView, id);
      if (right1 == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvEquity;
      TextView tvEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvEquity == null) {
        break missingId;
      }

      id = R.id.tvLib;
      TextView tvLib = ViewBindings.findChildViewById(rootView, id);
      if (tvLib == null) {
        break missingId;
      }

      id = R.id.tvPractice;
      TextView tvPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.vipAgreement;
      TextView vipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreement == null) {
        break missingId;
      }

      id = R.id.vipAgreement1;
      TextView vipAgreement1 = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreement1 == null) {
        break missingId;
      }

      id = R.id.yearImageView;
      ImageView yearImageView = ViewBindings.findChildViewById(rootView, id);
      if (yearImageView == null) {
        break missingId;
      }

      id = R.id.yearNameView;
      TextView yearNameView = ViewBindings.findChildViewById(rootView, id);
      if (yearNameView == null) {
        break missingId;
      }

      id = R.id.yearOriginalView;
      TextView yearOriginalView = ViewBindings.findChildViewById(rootView, id);
      if (yearOriginalView == null) {
        break missingId;
      }

      id = R.id.yearPriceView;
      TextView yearPriceView = ViewBindings.findChildViewById(rootView, id);
      if (yearPriceView == null) {
        break missingId;
      }

      id = R.id.yearRmbView;
      TextView yearRmbView = ViewBindings.findChildViewById(rootView, id);
      if (yearRmbView == null) {
        break missingId;
      }

      id = R.id.yearTimeView;
      TextView yearTimeView = ViewBindings.findChildViewById(rootView, id);
      if (yearTimeView == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and productView always hold the same
      // object.
      return new VipActivityCenterProductBinding((ConstraintLayout) rootView, endTimeView,
          guideLineStart, image1, image2, image3, logoView, monthImageView, monthNameView,
          monthOriginalView, monthPriceView, monthRmbView, monthTimeView, productHeadView,
          productLeft, productMonth, productRight, productView, productYear, right1, tvCamera,
          tvEquity, tvLib, tvPractice, vipAgreement, vipAgreement1, yearImageView, yearNameView,
          yearOriginalView, yearPriceView, yearRmbView, yearTimeView);
    }
    // Resolves the id to its full resource name, in the form "com.pelrefen.module.vip:id/tvLib", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is bound on failure; the caller gets this exception instead of a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
