/*
 * Holds typed references to every identified view of the user_activity_center layout, so an
 * activity or fragment can read and wire them without its own id lookups. The two inflate
 * overloads create the view tree from that layout and pass its root to bind. bind fetches each
 * required child in a fixed order and stops at the first one that is absent. Otherwise it hands
 * all of them, with the root, to the private constructor. Each field is assigned once there and
 * never changes, so inflating again yields a new tree and a new binding rather than updating this
 * one.
 */
package com.pelrefen.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.user.R;

public final class UserActivityCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed root to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * aboutView, orderView and suggestView are each paired with an ImageView and a TextView of the
   * same prefix, and bind requires all three parts of every pair to exist.
   */
  @NonNull
  public final ImageView aboutIconView;

  @NonNull
  public final TextView aboutTextView;

  @NonNull
  public final ConstraintLayout aboutView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final TextView buyView;

  @NonNull
  public final ConstraintLayout buyVip;

  /**
   * Declared as a ConstraintLayout despite its name, unlike correctView, modelView and
   * practiceView, which are CardView; the assignment in bind enforces this type.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final CardView correctView;

  @NonNull
  public final TextView desView;

  /**
   * Guideline is a View subclass, so guideLine and line1 are found and required exactly like
   * visible views even though they only position other views.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView levelView;

  @NonNull
  public final Guideline line1;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView logoutView;

  @NonNull
  public final CardView modelView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView orderIconView;

  @NonNull
  public final TextView orderTextView;

  @NonNull
  public final ConstraintLayout orderView;

  @NonNull
  public final CardView practiceView;

  @NonNull
  public final ImageView suggestIconView;

  @NonNull
  public final TextView suggestTextView;

  @NonNull
  public final ConstraintLayout suggestView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView vipBuyBtn;

  @NonNull
  public final TextView vipContent1;

  @NonNull
  public final ConstraintLayout vipContentView;

  @NonNull
  public final TextView vipExpiredContent;

  @NonNull
  public final ImageView vipLeftLogo;

  @NonNull
  public final TextView vipTimeView;

  @NonNull
  public final TextView vipTitle1;

  @NonNull
  public final ConstraintLayout vipView;

  /**
   * Called only from bind, which guarantees every view argument is non-null. Many parameters share
   * a type (TextView, ImageView, ConstraintLayout), so a swapped argument in the call from bind
   * would still compile. The order of that call must therefore match this parameter list.
   */
  private UserActivityCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aboutIconView, @NonNull TextView aboutTextView,
      @NonNull ConstraintLayout aboutView, @NonNull TextView addressView,
      @NonNull ImageView avatarView, @NonNull LinearLayout backView, @NonNull TextView buyView,
      @NonNull ConstraintLayout buyVip, @NonNull ConstraintLayout cardView,
      @NonNull CardView correctView, @NonNull TextView desView, @NonNull Guideline guideLine,
      @NonNull TextView levelView, @NonNull Guideline line1, @NonNull ImageView logoView,
      @NonNull TextView logoutView, @NonNull CardView modelView, @NonNull TextView nameView,
      @NonNull ImageView orderIconView, @NonNull TextView orderTextView,
      @NonNull ConstraintLayout orderView, @NonNull CardView practiceView,
      @NonNull ImageView suggestIconView, @NonNull TextView suggestTextView,
      @NonNull ConstraintLayout suggestView, @NonNull ConstraintLayout titleBar,
      @NonNull TextView vipBuyBtn, @NonNull TextView vipContent1,
      @NonNull ConstraintLayout vipContentView, @NonNull TextView vipExpiredContent,
      @NonNull ImageView vipLeftLogo, @NonNull TextView vipTimeView, @NonNull TextView vipTitle1,
      @NonNull ConstraintLayout vipView) {
    this.rootView = rootView;
    this.aboutIconView = aboutIconView;
    this.aboutTextView = aboutTextView;
    this.aboutView = aboutView;
    this.addressView = addressView;
    this.avatarView = avatarView;
    this.backView = backView;
    this.buyView = buyView;
    this.buyVip = buyVip;
    this.cardView = cardView;
    this.correctView = correctView;
    this.desView = desView;
    this.guideLine = guideLine;
    this.levelView = levelView;
    this.line1 = line1;
    this.logoView = logoView;
    this.logoutView = logoutView;
    this.modelView = modelView;
    this.nameView = nameView;
    this.orderIconView = orderIconView;
    this.orderTextView = orderTextView;
    this.orderView = orderView;
    this.practiceView = practiceView;
    this.suggestIconView = suggestIconView;
    this.suggestTextView = suggestTextView;
    this.suggestView = suggestView;
    this.titleBar = titleBar;
    this.vipBuyBtn = vipBuyBtn;
    this.vipContent1 = vipContent1;
    this.vipContentView = vipContentView;
    this.vipExpiredContent = vipExpiredContent;
    this.vipLeftLogo = vipLeftLogo;
    this.vipTimeView = vipTimeView;
    this.vipTitle1 = vipTitle1;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding and returns the same root instance on every call.
    return rootView;
  }

  @NonNull
  public static UserActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach mean the root is created standalone and keeps no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params for root.
    // The optional addView below is the only attach step, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout missing any required id fails here rather than later,
    // when a field is first used.
    return bind(root);
  }

  @NonNull
  public static UserActivityCenterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Lookups run in field order. A null from findChildViewById, which searches the descendants of
    // rootView, breaks out with id pointing at that view. Each result is assigned to a typed
    // local, so a view whose class differs from the declared one throws ClassCastException instead
    // of reaching the report below.
    missingId: {
      id = R.id.aboutIconView;
      ImageView aboutIconView = ViewBindings.findChildViewById(rootView, id);
      if (aboutIconView == null) {
        break missingId;
      }

      id = R.id.aboutTextView;
      TextView aboutTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextView == null) {
        break missingId;
      }

      id = R.id.aboutView;
      ConstraintLayout aboutView = ViewBindings.findChildViewById(rootView, id);
      if (aboutView == null) {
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

      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.buyView;
      TextView buyView = ViewBindings.findChildViewById(rootView, id);
      if (buyView == null) {
        break missingId;
      }

      id = R.id.buyVip;
      ConstraintLayout buyVip = ViewBindings.findChildViewById(rootView, id);
      if (buyVip == null) {
        break missingId;
      }

      id = R.id.cardView;
      // The view with this id must be a ConstraintLayout; a CardView here would throw at this
      // assignment even though nearby entries such as correctView are CardView.
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.correctView;
      CardView correctView = ViewBindings.findChildViewById(rootView, id);
      if (correctView == null) {
        break missingId;
      }

      id = R.id.desView;
      TextView desView = ViewBindings.findChildViewById(rootView, id);
      if (desView == null) {
        break missingId;
      }

      id = R.id.guideLine;
      // A Guideline draws nothing, yet it must be present like any other view; removing it from
      // the layout makes bind throw.
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.levelView;
      TextView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.logoutView;
      TextView logoutView = ViewBindings.findChildViewById(rootView, id);
      if (logoutView == null) {
        break missingId;
      }

      id = R.id.modelView;
      CardView modelView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.practiceView;
      CardView practiceView = ViewBindings.findChildViewById(rootView, id);
      if (practiceView == null) {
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

      id = R.id.vipBuyBtn;
      TextView vipBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBuyBtn == null) {
        break missingId;
      }

      id = R.id.vipContent1;
      TextView vipContent1 = ViewBindings.findChildViewById(rootView, id);
      if (vipContent1 == null) {
        break missingId;
      }

      id = R.id.vipContentView;
      ConstraintLayout vipContentView = ViewBindings.findChildViewById(rootView, id);
      if (vipContentView == null) {
        break missingId;
      }

      id = R.id.vipExpiredContent;
      TextView vipExpiredContent = ViewBindings.findChildViewById(rootView, id);
      if (vipExpiredContent == null) {
        break missingId;
      }

      id = R.id.vipLeftLogo;
      ImageView vipLeftLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipLeftLogo == null) {
        break missingId;
      }

      id = R.id.vipTimeView;
      TextView vipTimeView = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeView == null) {
        break missingId;
      }

      id = R.id.vipTitle1;
      TextView vipTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle1 == null) {
        break missingId;
      }

      id = R.id.vipView;
      ConstraintLayout vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast throws ClassCastException
      // if the root of the layout is not a ConstraintLayout.
      return new UserActivityCenterBinding((ConstraintLayout) rootView, aboutIconView, aboutTextView,
          aboutView, addressView, avatarView, backView, buyView, buyVip, cardView, correctView,
          desView, guideLine, levelView, line1, logoView, logoutView, modelView, nameView,
          orderIconView, orderTextView, orderView, practiceView, suggestIconView, suggestTextView,
          suggestView, titleBar, vipBuyBtn, vipContent1, vipContentView, vipExpiredContent,
          vipLeftLogo, vipTimeView, vipTitle1, vipView);
    }
    // Converts the numeric id left by the failed step into its package:id/entry resource name. For
    // example, if only vipView were missing, the message would end with id/vipView after the
    // package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, which callers see from bind directly or
    // from either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
