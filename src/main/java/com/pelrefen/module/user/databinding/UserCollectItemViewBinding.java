/*
 * Wraps the view tree of the user_collect_item_view layout: a root CardView, also exposed as
 * llView, plus the contentView and nameView TextViews found by id. inflate builds the tree and
 * hands its root to bind, which checks the two text views and then constructs the object.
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

public final class UserCollectItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentView;

  /**
   * Same object as rootView: bind assigns both from the one root view.
   */
  @NonNull
  public final CardView llView;

  @NonNull
  public final TextView nameView;

  private UserCollectItemViewBinding(@NonNull CardView rootView, @NonNull TextView contentView,
      @NonNull CardView llView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.llView = llView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCollectItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the longer form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCollectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the CardView root, which bind relies on.
    View root = inflater.inflate(R.layout.user_collect_item_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCollectItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is contentView, then the root cast, then nameView. So a missing contentView is
    // reported even when the root is not a CardView. A wrong root type is caught by the cast
    // before nameView is searched for.
    missingId: {
      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      CardView llView = (CardView) rootView;

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new UserCollectItemViewBinding((CardView) rootView, contentView, llView, nameView);
    }
    // id holds R.id.contentView or R.id.nameView, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
