/*
 * Holds direct references to the five required text views of the vip_product_item layout, so
 * callers can fill them without looking them up each time. Both inflate overloads build the view
 * tree and pass its root to bind, which finds each text view by id in a fixed order and throws on
 * the first one that is absent. bind also works on a root view inflated by other code, such as a
 * reused list row.
 */
package com.pelrefen.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.vip.R;

public final class VipProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView originalView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView rmbView;

  @NonNull
  public final TextView timeView;

  private VipProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameView,
      @NonNull TextView originalView, @NonNull TextView priceView, @NonNull TextView rmbView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.originalView = originalView;
    this.priceView = priceView;
    this.rmbView = rmbView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vip_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break from this block leaves id pointing at the view
    // that could not be found.
    missingId: {
      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.originalView;
      TextView originalView = ViewBindings.findChildViewById(rootView, id);
      if (originalView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.rmbView;
      TextView rmbView = ViewBindings.findChildViewById(rootView, id);
      if (rmbView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout.
      return new VipProductItemBinding((ConstraintLayout) rootView, nameView, originalView,
          priceView, rmbView, timeView);
    }
    // For example, if the first four views are found but timeView is not, id is R.id.timeView and
    // its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
