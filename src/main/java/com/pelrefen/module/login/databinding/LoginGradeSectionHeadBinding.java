/*
 * Binds the login_grade_section_head layout, whose root is a LinearLayout holding one required
 * TextView. inflate creates the tree and calls bind. bind casts the root and looks up header below
 * it. headView and getRoot both return that same root LinearLayout.
 */
package com.pelrefen.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.login.R;

public final class LoginGradeSectionHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final TextView header;

  private LoginGradeSectionHeadBinding(@NonNull LinearLayout rootView,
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
  public static LoginGradeSectionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginGradeSectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_grade_section_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginGradeSectionHeadBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // even when header is present.
    LinearLayout headView = (LinearLayout) rootView;

    int id;
    // header is the only required child, so the block either builds the holder or breaks with id
    // equal to R.id.header.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // rootView is cast a second time here. headView and the private root field are therefore the
      // same object.
      return new LoginGradeSectionHeadBinding((LinearLayout) rootView, headView, header);
    }
    // The resource name of header goes into the exception message, so a missing header reports
    // that id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
