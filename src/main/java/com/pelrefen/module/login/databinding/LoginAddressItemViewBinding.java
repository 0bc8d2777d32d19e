/*
 * Holds typed references to the views of the login_address_item_view layout. The inflate overloads
 * build the view tree and hand its root to bind, which finds each required child by id and passes
 * them to the private constructor. bind can also be called directly on a tree inflated elsewhere.
 * All fields are final, so a holder keeps the views it found at bind time.
 */
package com.pelrefen.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.login.R;

public final class LoginAddressItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView firstView;

  @NonNull
  public final ConstraintLayout llView;

  private LoginAddressItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentView, @NonNull TextView firstView,
      @NonNull ConstraintLayout llView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.firstView = firstView;
    this.llView = llView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAddressItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAddressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but the root is only added to it
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.login_address_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAddressItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a failed lookup breaks out with id still naming that view.
    // For example, if firstView is absent, the exception reports the resource name of firstView.
    missingId: {
      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.firstView;
      TextView firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      // llView is the root itself, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout llView = (ConstraintLayout) rootView;

      return new LoginAddressItemViewBinding((ConstraintLayout) rootView, contentView, firstView,
          llView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
