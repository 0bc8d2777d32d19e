/*
 * Wraps one inflated screen layout and holds typed references to 26 of its child views plus the
 * root, so callers can reach each view through a field instead of searching by ID. An instance is
 * created by bind, either directly or through one of the two inflate methods, which inflate the
 * layout and then call bind. bind first checks that every required child exists and only then
 * builds the object, so all public fields are set once and never hold null. No state is shared
 * between instances.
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

import com.pelrefen.module.home.R;

/**
 * The constructor is private, so each instance comes from bind, and every field is fixed once
 * construction finishes.
 */
public final class HomeFragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the exact View object that was
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is non-null because bind returns no instance unless its lookup
   * succeeded.
   */
  @NonNull
  public final ImageView aboutIconView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final LinearLayout correctView;

  @NonNull
  public final ImageView inviteIconView;

  @NonNull
  public final TextView inviteTagView;

  @NonNull
  public final TextView inviteTextView;

  @NonNull
  public final ConstraintLayout inviteView;

  @NonNull
  public final TextView levelView;

  @NonNull
  public final LinearLayout modelView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView orderIconView;

  @NonNull
  public final TextView orderTextView;

  @NonNull
  public final ConstraintLayout orderView;

  @NonNull
  public final LinearLayout personalDetailsView;

  @NonNull
  public final LinearLayout practiceView;

  @NonNull
  public final TextView settingTextView;

  @NonNull
  public final ConstraintLayout settingView;

  @NonNull
  public final ImageView suggestIconView;

  @NonNull
  public final TextView suggestTextView;

  @NonNull
  public final ConstraintLayout suggestView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout userView;

  @NonNull
  public final ImageView vipImageView;

  /**
   * Stores its arguments without checking them, relying on bind to have rejected any null view
   * before this call.
   */
  private HomeFragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aboutIconView, @NonNull TextView addressView,
      @NonNull ImageView avatarView, @NonNull ConstraintLayout cardView,
      @NonNull LinearLayout correctView, @NonNull ImageView inviteIconView,
      @NonNull TextView inviteTagView, @NonNull TextView inviteTextView,
      @NonNull ConstraintLayout inviteView, @NonNull TextView levelView,
      @NonNull LinearLayout modelView, @NonNull TextView nameView, @NonNull ImageView orderIconView,
      @NonNull TextView orderTextView, @NonNull ConstraintLayout orderView,
      @NonNull LinearLayout personalDetailsView, @NonNull LinearLayout practiceView,
      @NonNull TextView settingTextView, @NonNull ConstraintLayout settingView,
      @NonNull ImageView suggestIconView, @NonNull TextView suggestTextView,
      @NonNull ConstraintLayout suggestView, @NonNull ConstraintLayout titleBar,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout userView,
      @NonNull ImageView vipImageView) {
    this.rootView = rootView;
    this.aboutIconView = aboutIconView;
    this.addressView = addressView;
    this.avatarView = avatarView;
    this.cardView = cardView;
    this.correctView = correctView;
    this.inviteIconView = inviteIconView;
    this.inviteTagView = inviteTagView;
    this.inviteTextView = inviteTextView;
    this.inviteView = inviteView;
    this.levelView = levelView;
    this.modelView = modelView;
    this.nameView = nameView;
    this.orderIconView = orderIconView;
    this.orderTextView = orderTextView;
    this.orderView = orderView;
    this.personalDetailsView = personalDetailsView;
    this.practiceView = practiceView;
    this.settingTextView = settingTextView;
    this.settingView = settingView;
    this.suggestIconView = suggestIconView;
    this.suggestTextView = suggestTextView;
    this.suggestView = suggestView;
    this.titleBar = titleBar;
    this.titleTextView = titleTextView;
    this.userView = userView;
    this.vipImageView = vipImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // After inflate with attachToParent true, this is the same object that was added to the
    // parent.
    return rootView;
  }

  @NonNull
  public static HomeFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout parameters from, and the root is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built for the root, with attach set to
    // false. Attaching here would make inflate return the parent instead of the layout's own root,
    // which bind needs.
    View root = inflater.inflate(R.layout.home_fragment_mine, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // If bind throws, the root stays added to the parent, because attachment has already happened
    // at this point.
    return bind(root);
  }

  @NonNull
  public static HomeFragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves this block, skips the return, and falls through to the throw, with id still
    // holding the ID that failed. For example, if the cardView lookup, the fourth, finds nothing,
    // the remaining 22 lookups never run. The lookups go in alphabetical order of ID, so when
    // several views are missing, the first one in that order is reported.
    missingId: {
      id = R.id.aboutIconView;
      // findChildViewById returns null when no descendant of rootView has this ID. The result is
      // cast to the declared type on assignment, so a view of another type with this ID fails with
      // ClassCastException instead.
      ImageView aboutIconView = ViewBindings.findChildViewById(rootView, id);
      if (aboutIconView == null) {
        break missingId;
      }

      id = R.id.addressView;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.correctView;
      LinearLayout correctView = ViewBindings.findChildViewById(rootView, id);
      if (correctView == null) {
        break missingId;
      }

      id = R.id.inviteIconView;
      ImageView inviteIconView = ViewBindings.findChildViewById(rootView, id);
      if (inviteIconView == null) {
        break missingId;
      }

      id = R.id.inviteTagView;
      TextView inviteTagView = ViewBindings.findChildViewById(rootView, id);
      if (inviteTagView == null) {
        break missingId;
      }

      id = R.id.inviteTextView;
      TextView inviteTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteTextView == null) {
        break missingId;
      }

      id = R.id.inviteView;
      ConstraintLayout inviteView = ViewBindings.findChildViewById(rootView, id);
      if (inviteView == null) {
        break missingId;
      }

      id = R.id.levelView;
      TextView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.modelView;
      LinearLayout modelView = ViewBindings.findChildViewById(rootView, id);
      if (modelView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.orderIconView;
      ImageView orderIconView = ViewBindings.findChildViewById(rootView, id);
      if (orderIconView == null) {
        break missingId;
      }

      id = R.id.orderTextView;
      TextView orderTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTextView == null) {
        break missingId;
      }

      id = R.id.orderView;
      ConstraintLayout orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      id = R.id.personalDetailsView;
      LinearLayout personalDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsView == null) {
        break missingId;
      }

      id = R.id.practiceView;
      LinearLayout practiceView = ViewBindings.findChildViewById(rootView, id);
      if (practiceView == null) {
        break missingId;
      }

      id = R.id.settingTextView;
      TextView settingTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingTextView == null) {
        break missingId;
      }

      id = R.id.settingView;
      ConstraintLayout settingView = ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      id = R.id.suggestIconView;
      ImageView suggestIconView = ViewBindings.findChildViewById(rootView, id);
      if (suggestIconView == null) {
        break missingId;
      }

      id = R.id.suggestTextView;
      TextView suggestTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestTextView == null) {
        break missingId;
      }

      id = R.id.suggestView;
      ConstraintLayout suggestView = ViewBindings.findChildViewById(rootView, id);
      if (suggestView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.userView;
      ConstraintLayout userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      id = R.id.vipImageView;
      ImageView vipImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipImageView == null) {
        break missingId;
      }

      // The root cast runs only after all 26 lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      return new HomeFragmentMineBinding((ConstraintLayout) rootView, aboutIconView, addressView,
          avatarView, cardView, correctView, inviteIconView, inviteTagView, inviteTextView,
          inviteView, levelView, modelView, nameView, orderIconView, orderTextView, orderView,
          personalDetailsView, practiceView, settingTextView, settingView, suggestIconView,
          suggestTextView, suggestView, titleBar, titleTextView, userView, vipImageView);
    }
    // id is always assigned at this point because each break follows an assignment to it.
    // getResourceName returns the package:type/entry form, so a missing cardView is reported with
    // an entry ending in id/cardView.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
