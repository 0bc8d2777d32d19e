/*
 * Ties the views of the login_address_search_item_view layout to typed fields, with the same
 * fields, ids and lookup order as the address item holder in this package. inflate creates the
 * tree and passes it to bind, which resolves contentView and then firstView below the root. bind
 * stops at the first of them that is absent and throws instead of returning a partly filled
 * holder.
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

public final class LoginAddressSearchItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView firstView;

  @NonNull
  public final ConstraintLayout llView;

  private LoginAddressSearchItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static LoginAddressSearchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAddressSearchItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root the parent's layout parameters without
    // attaching it; the attach happens below only when asked for.
    View root = inflater.inflate(R.layout.login_address_search_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAddressSearchItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id of the view that was not found.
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

      // llView and rootView refer to the same ConstraintLayout instance, so a change made through
      // either one affects the root.
      ConstraintLayout llView = (ConstraintLayout) rootView;

      return new LoginAddressSearchItemViewBinding((ConstraintLayout) rootView, contentView,
          firstView, llView);
    }
    // getResourceName turns the int id into a readable name, such as one ending in id/contentView,
    // and that name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
