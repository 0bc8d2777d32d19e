/*
 * Wraps the view tree of the user_activity_refund layout, holding the root ConstraintLayout and
 * three children, backView, recyclerView and titleBar, in final fields. The inflate overloads
 * build the tree and pass its root to bind, which finds each child by id. An instance is returned
 * only when all three are present; otherwise an exception names the first one absent.
 */
package com.pelrefen.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.user.R;

public final class UserActivityRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout titleBar;

  private UserActivityRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backView = backView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.user_activity_refund, parent, false);
    if (attachToParent) {
      // When attaching, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityRefundBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids are checked in the order backView, recyclerView, titleBar, and the loop stops at the
    // first miss. If recyclerView is absent, titleBar is never looked up.
    missingId: {
      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout.
      return new UserActivityRefundBinding((ConstraintLayout) rootView, backView, recyclerView,
          titleBar);
    }
    // Reached only through a break, so id always holds the id of the child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
