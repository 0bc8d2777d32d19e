/*
 * Wraps the home_region_dialog layout so its seven required views are reached through typed final
 * fields under a ConstraintLayout root. Both inflate overloads inflate that layout and pass the
 * root to bind. bind can also be called directly on a view that was inflated elsewhere. It looks
 * up each view by id and builds the binding only when all seven are present, so a built binding
 * never holds a null view.
 */
package com.pelrefen.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.composition.base.widget.ClearEditText;
import com.pelrefen.composition.base.widget.IndexBar;
import com.pelrefen.module.home.R;

public final class HomeRegionDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the very view it searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSearchView;

  @NonNull
  public final ClearEditText clearEditText;

  @NonNull
  public final LinearLayout closeView;

  @NonNull
  public final IndexBar indexView;

  @NonNull
  public final RecyclerView recyclerResultView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlAddressView;

  private HomeRegionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSearchView, @NonNull ClearEditText clearEditText,
      @NonNull LinearLayout closeView, @NonNull IndexBar indexView,
      @NonNull RecyclerView recyclerResultView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rlAddressView) {
    this.rootView = rootView;
    this.btnSearchView = btnSearchView;
    this.clearEditText = clearEditText;
    this.closeView = closeView;
    this.indexView = indexView;
    this.recyclerResultView = recyclerResultView;
    this.recyclerView = recyclerView;
    this.rlAddressView = rlAddressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRegionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRegionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, because the inflater is told never to
    // attach; addView attaches below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.home_region_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRegionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block skips construction and reaches the error path. Each lookup sets
    // id first, so after a break id names the view that was just missing, and only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.btnSearchView;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      TextView btnSearchView = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchView == null) {
        break missingId;
      }

      id = R.id.clearEditText;
      ClearEditText clearEditText = ViewBindings.findChildViewById(rootView, id);
      if (clearEditText == null) {
        break missingId;
      }

      id = R.id.closeView;
      LinearLayout closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.indexView;
      IndexBar indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.recyclerResultView;
      RecyclerView recyclerResultView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResultView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlAddressView;
      ConstraintLayout rlAddressView = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new HomeRegionDialogBinding((ConstraintLayout) rootView, btnSearchView, clearEditText,
          closeView, indexView, recyclerResultView, recyclerView, rlAddressView);
    }
    // For example, if clearEditText is absent, id is R.id.clearEditText and the message ends with
    // its full resource name, of the form package:id/clearEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
