/*
 * Binds the login_region_dialog layout, a ConstraintLayout holding a search button, a clearable
 * text field, a close control, an index bar, two recycler views and an address container. The
 * inflate overloads build the tree and pass its root to bind. bind resolves all seven children in
 * a fixed order and throws at the first one missing. The holder is built only when every lookup
 * succeeds, so every public field is non-null.
 */
package com.pelrefen.module.login.databinding;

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
import com.pelrefen.module.login.R;

public final class LoginRegionDialogBinding implements ViewBinding {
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

  /**
   * recyclerResultView and recyclerView are two separate RecyclerViews with separate ids, and both
   * must be present for bind to succeed.
   */
  @NonNull
  public final RecyclerView recyclerResultView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike llView in the item holders, rlAddressView is found by id below the root, so it is a
   * child and not the root itself.
   */
  @NonNull
  public final ConstraintLayout rlAddressView;

  private LoginRegionDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static LoginRegionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout parameters. The addView below runs
    // only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.login_region_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRegionDialogBinding bind(@NonNull View rootView) {
    int id;
    // The id field tracks the current lookup. For example, if indexView is absent, the first three
    // lookups succeed, and the block breaks with id equal to R.id.indexView, which the error path
    // then names.
    missingId: {
      id = R.id.btnSearchView;
      TextView btnSearchView = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchView == null) {
        break missingId;
      }

      id = R.id.clearEditText;
      // The ClearEditText and IndexBar types are taken from the assignments, so a view found with
      // the right id but another class throws ClassCastException instead of being reported as
      // missing.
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

      // The root is cast to ConstraintLayout only after all seven children are found.
      return new LoginRegionDialogBinding((ConstraintLayout) rootView, btnSearchView, clearEditText,
          closeView, indexView, recyclerResultView, recyclerView, rlAddressView);
    }
    // getResourceName converts the failing id into its resource name, which is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
