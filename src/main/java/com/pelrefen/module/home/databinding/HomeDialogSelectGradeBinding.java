/*
 * Binds home_dialog_select_grade: a LinearLayout backView, a ConstraintLayout contentView, two
 * text views and a RecyclerView, all inside a ConstraintLayout root. The inflate overloads produce
 * the tree and pass it to bind, which searches the root for each id in a fixed order. The first id
 * not found ends the search and is named in the exception; if all five are found, the binding is
 * built with them in the same order. This class sets no adapter or layout manager on the
 * RecyclerView.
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

import com.pelrefen.module.home.R;

public final class HomeDialogSelectGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout in this layout; if the view with this id is of another type, the assignment in
   * bind fails with a cast error.
   */
  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView dialogTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView regionView;

  private HomeDialogSelectGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backView, @NonNull ConstraintLayout contentView,
      @NonNull TextView dialogTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView regionView) {
    this.rootView = rootView;
    this.backView = backView;
    this.contentView = contentView;
    this.dialogTv = dialogTv;
    this.recyclerView = recyclerView;
    this.regionView = regionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own top view, which bind expects; the
    // addView below then attaches it only when requested.
    View root = inflater.inflate(R.layout.home_dialog_select_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogSelectGradeBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error below.
    int id;
    missingId: {
      // Lookup order is backView, contentView, dialogTv, recyclerView, regionView. For example, if
      // only dialogTv and regionView were absent, id would hold dialogTv when the break fires and
      // the message would name it.
      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dialogTv;
      TextView dialogTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.regionView;
      TextView regionView = ViewBindings.findChildViewById(rootView, id);
      if (regionView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast throws if the top view
      // is not a ConstraintLayout.
      return new HomeDialogSelectGradeBinding((ConstraintLayout) rootView, backView, contentView,
          dialogTv, recyclerView, regionView);
    }
    // getResourceName gives the package, type and entry name of the id, so the message points to
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
