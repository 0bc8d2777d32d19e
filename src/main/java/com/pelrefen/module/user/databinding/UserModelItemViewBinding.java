/*
 * Holds typed references for a view tree inflated from R.layout.user_model_item_view whose root is
 * a CardView: two TextView children, contentView and statusView, and llView, which is the root
 * itself. bind resolves R.id.contentView, takes the root as llView, then resolves R.id.statusView,
 * throwing a NullPointerException that names the first missing ID.
 */
package com.pelrefen.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.user.R;

public final class UserModelItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentView;

  /**
   * Same object as the value returned by getRoot, not a separate child.
   */
  @NonNull
  public final CardView llView;

  @NonNull
  public final TextView statusView;

  private UserModelItemViewBinding(@NonNull CardView rootView, @NonNull TextView contentView,
      @NonNull CardView llView, @NonNull TextView statusView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.llView = llView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserModelItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserModelItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_model_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserModelItemViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below.
    int id;
    // If contentView is found but statusView is not, id already holds R.id.statusView when the
    // block exits, so the message names statusView.
    missingId: {
      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Cast, not looked up: the CardView here is the root, so it can never be missing, only of
      // the wrong type.
      CardView llView = (CardView) rootView;

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new UserModelItemViewBinding((CardView) rootView, contentView, llView, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
