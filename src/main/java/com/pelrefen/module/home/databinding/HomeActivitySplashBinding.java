/*
 * Binds home_activity_splash, whose layout exposes only its ConstraintLayout root and no child
 * views by id. inflate creates the layout unattached, adds it to a parent only when asked, and
 * passes the root to bind, which null-checks it and wraps it.
 */
package com.pelrefen.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelrefen.module.home.R;

/**
 * A view binding class for the layout {@code home_activity_splash}.
 */
public final class HomeActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HomeActivitySplashBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; inflating with attachment would
    // return the parent instead.
    View root = inflater.inflate(R.layout.home_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivitySplashBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, and a root that is not
    // a ConstraintLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeActivitySplashBinding((ConstraintLayout) rootView);
  }
}
