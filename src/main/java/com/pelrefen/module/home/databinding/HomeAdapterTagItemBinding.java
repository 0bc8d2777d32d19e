/*
 * Binds home_adapter_tag_item, a FrameLayout root holding a single TextView with id tag_item.
 * inflate creates the layout, attaches it to a parent only when asked, and passes the root to
 * bind. bind finds the TextView, or throws a NullPointerException naming the id if it is absent.
 */
package com.pelrefen.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.home.R;

/**
 * A view binding class for the layout {@code home_adapter_tag_item}.
 */
public final class HomeAdapterTagItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tagItem;

  /**
   * The constructor is private, and both fields are set once, after bind has found the text view.
   */
  private HomeAdapterTagItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tagItem) {
    this.rootView = rootView;
    this.tagItem = tagItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the FrameLayout root rather than the parent. With a true
    // attachToParent the parent must not be null, since the view is added to it directly.
    View root = inflater.inflate(R.layout.home_adapter_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterTagItemBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break out of this block always reports tag_item as the
    // missing id.
    missingId: {
      id = R.id.tag_item;
      TextView tagItem = ViewBindings.findChildViewById(rootView, id);
      if (tagItem == null) {
        break missingId;
      }

      return new HomeAdapterTagItemBinding((FrameLayout) rootView, tagItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
