/*
 * Binds a layout, R.layout.user_message_dialog, whose root is itself the AppCompatTextView exposed
 * as tvMessageMessage. Because no child is searched, bind has no missing-ID path; it only rejects
 * a null root and casts it, so rootView and tvMessageMessage are the same object.
 */
package com.pelrefen.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelrefen.module.user.R;

public final class UserMessageDialogBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvMessageMessage;

  private UserMessageDialogBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvMessageMessage) {
    this.rootView = rootView;
    this.tvMessageMessage = tvMessageMessage;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageDialogBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException here.
    AppCompatTextView tvMessageMessage = (AppCompatTextView) rootView;

    return new UserMessageDialogBinding((AppCompatTextView) rootView, tvMessageMessage);
  }
}
