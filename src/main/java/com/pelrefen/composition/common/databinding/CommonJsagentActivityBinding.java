/*
 * Wraps the common_jsagent_activity layout, whose root is a single FrameLayout that serves both as
 * getRoot and as containerFramelayout. Inflation always goes through bind, which casts the root
 * without searching for children.
 */
package com.pelrefen.composition.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrefen.composition.common.R;

public final class CommonJsagentActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerFramelayout;

  private CommonJsagentActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerFramelayout) {
    this.rootView = rootView;
    this.containerFramelayout = containerFramelayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonJsagentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonJsagentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_jsagent_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonJsagentActivityBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a message naming the argument, before the cast below could
    // fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so a layout whose root is not a FrameLayout fails here
    // with ClassCastException.
    FrameLayout containerFramelayout = (FrameLayout) rootView;

    return new CommonJsagentActivityBinding((FrameLayout) rootView, containerFramelayout);
  }
}
