/*
 * Binds a view tree inflated from R.layout.user_refund_item, with a ConstraintLayout root, to five
 * TextView children found by ID. Every inflate path ends in bind, which searches for them in
 * declaration order and gives up at the first one missing, throwing a NullPointerException that
 * names it. Only when all five are found is the root cast and an instance built, so the fields are
 * never null.
 */
package com.pelrefen.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.user.R;

public final class UserRefundItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expireTimeView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView purchaseTimeView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView surplusView;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private UserRefundItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expireTimeView, @NonNull TextView nameView,
      @NonNull TextView purchaseTimeView, @NonNull TextView statusView,
      @NonNull TextView surplusView) {
    this.rootView = rootView;
    this.expireTimeView = expireTimeView;
    this.nameView = nameView;
    this.purchaseTimeView = purchaseTimeView;
    this.statusView = statusView;
    this.surplusView = surplusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_refund_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRefundItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below.
    int id;
    // Example: with every child present except surplusView, four lookups succeed, id ends as
    // R.id.surplusView, and the exception names that ID.
    missingId: {
      id = R.id.expireTimeView;
      TextView expireTimeView = ViewBindings.findChildViewById(rootView, id);
      if (expireTimeView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.purchaseTimeView;
      TextView purchaseTimeView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTimeView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.surplusView;
      TextView surplusView = ViewBindings.findChildViewById(rootView, id);
      if (surplusView == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a missing child is reported before a wrong
      // root type would be.
      return new UserRefundItemBinding((ConstraintLayout) rootView, expireTimeView, nameView,
          purchaseTimeView, statusView, surplusView);
    }
    // getResourceName converts the numeric ID into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
