/*
 * Gives typed, non-null access to the home_fragment_internal_layout views, whose root is a
 * LinearLayoutCompat. inflate creates the layout unattached and optionally adds it to the parent
 * before calling bind. bind resolves five required IDs in field order, and the first missing one
 * is reported by resource name in a NullPointerException.
 */
package com.pelrefen.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.home.R;

public final class HomeFragmentInternalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView loadDataTv;

  @NonNull
  public final TextView loadingStatusTv;

  @NonNull
  public final TextView recreateContTv;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private so only bind creates instances. loadDataTv, loadingStatusTv, recreateContTv and
   * toolBarTitle are all TextViews, so their order here must match the call in bind.
   */
  private HomeFragmentInternalLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView loadDataTv, @NonNull TextView loadingStatusTv,
      @NonNull TextView recreateContTv, @NonNull TextView toolBarTitle,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.loadDataTv = loadDataTv;
    this.loadingStatusTv = loadingStatusTv;
    this.recreateContTv = recreateContTv;
    this.toolBarTitle = toolBarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentInternalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentInternalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind needs; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_internal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentInternalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still holding the missing ID; for example, a missing
    // toolBarTitle stops before toolbar is looked up.
    missingId: {
      id = R.id.loadDataTv;
      TextView loadDataTv = ViewBindings.findChildViewById(rootView, id);
      if (loadDataTv == null) {
        break missingId;
      }

      id = R.id.loadingStatusTv;
      TextView loadingStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatusTv == null) {
        break missingId;
      }

      id = R.id.recreateContTv;
      TextView recreateContTv = ViewBindings.findChildViewById(rootView, id);
      if (recreateContTv == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or subclass, or this cast throws ClassCastException.
      return new HomeFragmentInternalLayoutBinding((LinearLayoutCompat) rootView, loadDataTv,
          loadingStatusTv, recreateContTv, toolBarTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
