/*
 * Binds home_address_search_item_view, a layout with the same view ids and types as the address
 * item, to a holder object with typed fields. Callers inflate through one of the two overloads or
 * pass an existing view to bind. bind resolves contentView and firstView inside the root, throws
 * with the name of any absent id, and keeps the root both as the returned root and as llView.
 */
package com.pelrefen.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.home.R;

public final class HomeAddressSearchItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView firstView;

  /**
   * Holds the same reference as rootView; nothing looks it up by id.
   */
  @NonNull
  public final ConstraintLayout llView;

  private HomeAddressSearchItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeAddressSearchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is built detached and with no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAddressSearchItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit that container; adding
    // happens below, so the binding is always built from the inflated layout's own root.
    View root = inflater.inflate(R.layout.home_address_search_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAddressSearchItemViewBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error below.
    int id;
    // Leaving this block by break skips the return and lands on the error path, with id still set
    // to the view that was just checked.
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

      ConstraintLayout llView = (ConstraintLayout) rootView;

      return new HomeAddressSearchItemViewBinding((ConstraintLayout) rootView, contentView,
          firstView, llView);
    }
    // Turns the numeric id into its full resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
