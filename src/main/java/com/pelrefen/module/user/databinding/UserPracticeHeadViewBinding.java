/*
 * Binds a view tree inflated from R.layout.user_practice_head_view whose root is a LinearLayout,
 * exposing that root again as headView and its TextView child as header. bind takes the root as
 * headView without a search, then looks up R.id.header and throws with the resource name if it is
 * absent.
 */
package com.pelrefen.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.user.R;

public final class UserPracticeHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final TextView header;

  private UserPracticeHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headView, @NonNull TextView header) {
    this.rootView = rootView;
    this.headView = headView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPracticeHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPracticeHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_practice_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPracticeHeadViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below.
    int id;
    // id is assigned only by the header lookup, so that is the sole ID the exception can report.
    missingId: {
      // headView is the root itself, so a non-LinearLayout root fails here with ClassCastException
      // before any lookup.
      LinearLayout headView = (LinearLayout) rootView;

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new UserPracticeHeadViewBinding((LinearLayout) rootView, headView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
