/*
 * Wraps the views of the correct_activity_ocr layout in one object, so callers read typed fields
 * instead of looking views up by id. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child, and the private constructor stores them in final
 * fields. bind stops at the first absent view and throws with its resource name, so a returned
 * binding has every field set. The root must be a CoordinatorLayout, and it fills both rootView
 * and containerView.
 */
package com.pelrefen.module.correct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pelrefen.module.correct.R;

public final class CorrectActivityOcrBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView backBtnView;

  @NonNull
  public final ImageView backImgView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final TextView btnView;

  /**
   * Not found by id: bind casts the root to fill this field, so it is identical to getRoot().
   */
  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final EditText contentView;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView numTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sensitiveImgView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout textView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout toolBar;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private CorrectActivityOcrBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView backBtnView, @NonNull ImageView backImgView,
      @NonNull LinearLayout backView, @NonNull LinearLayout bottomSheet,
      @NonNull RelativeLayout bottomView, @NonNull TextView btnView,
      @NonNull CoordinatorLayout containerView, @NonNull EditText contentView,
      @NonNull ConstraintLayout errorView, @NonNull ImageView imgView, @NonNull TextView numTextView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView sensitiveImgView,
      @NonNull TabLayout tabs, @NonNull LinearLayout textView, @NonNull TextView titleText,
      @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.backBtnView = backBtnView;
    this.backImgView = backImgView;
    this.backView = backView;
    this.bottomSheet = bottomSheet;
    this.bottomView = bottomView;
    this.btnView = btnView;
    this.containerView = containerView;
    this.contentView = contentView;
    this.errorView = errorView;
    this.imgView = imgView;
    this.numTextView = numTextView;
    this.recyclerView = recyclerView;
    this.sensitiveImgView = sensitiveImgView;
    this.tabs = tabs;
    this.textView = textView;
    this.titleText = titleText;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static CorrectActivityOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.correct_activity_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. Lookups run in field order, and id is set before
   * each one, so after a break it holds the id that failed.
   */
  @NonNull
  public static CorrectActivityOcrBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.backBtnView;
      // findChildViewById gives null when no child view has the id, and that null ends the
      // labelled block.
      TextView backBtnView = ViewBindings.findChildViewById(rootView, id);
      if (backBtnView == null) {
        break missingId;
      }

      id = R.id.backImgView;
      ImageView backImgView = ViewBindings.findChildViewById(rootView, id);
      if (backImgView == null) {
        break missingId;
      }

      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottomView;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnView;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      // A cast, not a lookup, so a root that is not a CoordinatorLayout throws ClassCastException
      // here rather than taking the missing-view path.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      id = R.id.contentView;
      EditText contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.numTextView;
      TextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sensitiveImgView;
      ImageView sensitiveImgView = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveImgView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textView;
      LinearLayout textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is cast again for the rootView
      // field.
      return new CorrectActivityOcrBinding((CoordinatorLayout) rootView, backBtnView, backImgView,
          backView, bottomSheet, bottomView, btnView, containerView, contentView, errorView,
          imgView, numTextView, recyclerView, sensitiveImgView, tabs, textView, titleText, toolBar);
    }
    // Example: if backBtnView and backImgView are found but backView is not, id still holds
    // R.id.backView, and getResourceName turns it into a full name such as package:id/backView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
