/*
 * Wraps the view tree of the user_add_view layout, whose root LinearLayout is also exposed as the
 * public field addView. The field iv is the only child found by id. inflate builds the tree and
 * forwards it to bind, and bind constructs the object once iv is found.
 */
package com.pelrefen.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.user.R;

public final class UserAddViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns both from the single root
   * view.
   */
  @NonNull
  public final LinearLayout addView;

  @NonNull
  public final ImageView iv;

  private UserAddViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addView,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.addView = addView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.user_add_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAddViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // No id lookup here, since the root is addView. A root that is not a LinearLayout throws
      // ClassCastException before iv is searched for.
      LinearLayout addView = (LinearLayout) rootView;
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new UserAddViewBinding((LinearLayout) rootView, addView, iv);
    }
    // The only way here is a missing iv, so the message names R.id.iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
