/*
 * Wraps the home_address_item_view layout so callers reach its views through typed fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands it to bind, which
 * finds the two text views, checks that neither is absent and stores them with the root. getRoot
 * then returns the top view for use as a list item or as content.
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

public final class HomeAddressItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView firstView;

  @NonNull
  public final ConstraintLayout llView;

  private HomeAddressItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeAddressItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAddressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent; it is added by hand below when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_address_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAddressItemViewBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent the error names contentView, the
      // first one checked.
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

      // llView is not searched for because it is the root, so a root that is not a
      // ConstraintLayout fails here with a cast error rather than the missing-view error.
      ConstraintLayout llView = (ConstraintLayout) rootView;

      return new HomeAddressItemViewBinding((ConstraintLayout) rootView, contentView, firstView,
          llView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
