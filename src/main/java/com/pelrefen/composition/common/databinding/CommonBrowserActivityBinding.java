/*
 * View binding for the browser activity layout, holding four child views and the root. Both
 * inflate overloads end in bind, which looks the views up one by one by id. bind throws a
 * NullPointerException naming the first id it cannot find, and on success casts the root to
 * LinearLayout.
 */
package com.pelrefen.composition.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.composition.base.widget.BrowserView;
import com.pelrefen.composition.common.R;

/**
 * Binding for common_browser_activity: a title bar with a back button and title text above the
 * web view.
 */
public final class CommonBrowserActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrowserView BrowserView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final RelativeLayout titleBar;

  private CommonBrowserActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BrowserView BrowserView, @NonNull LinearLayout backView,
      @NonNull TextView leftTextView, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.BrowserView = BrowserView;
    this.backView = backView;
    this.leftTextView = leftTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; the root is
    // added only when attachToParent is set, and then parent must not be null.
    View root = inflater.inflate(R.layout.common_browser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBrowserActivityBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the missing view.
    int id;
    // Each lookup breaks out of this labeled block at the first missing view; the block returns a
    // binding only if all four are found.
    missingId: {
      id = R.id.BrowserView;
      BrowserView BrowserView = ViewBindings.findChildViewById(rootView, id);
      if (BrowserView == null) {
        break missingId;
      }

      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.leftTextView;
      TextView leftTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CommonBrowserActivityBinding((LinearLayout) rootView, BrowserView, backView,
          leftTextView, titleBar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
