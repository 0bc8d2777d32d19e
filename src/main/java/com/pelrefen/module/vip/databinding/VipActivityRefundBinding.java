/*
 * Holds direct references to the views of the vip_activity_refund layout, which here means only a
 * CustomGridView under a ConstraintLayout root. Both inflate overloads end in bind, which finds
 * customView by id below the root or throws, naming its resource.
 */
package com.pelrefen.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.composition.common.ui.widget.CustomGridView;
import com.pelrefen.module.vip.R;

public final class VipActivityRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomGridView customView;

  /**
   * Private, so only bind creates instances, and only once customView has been found.
   */
  private VipActivityRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomGridView customView) {
    this.rootView = rootView;
    this.customView = customView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so bind always receives the layout's own
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipActivityRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the labelled block either returns the binding or breaks to the throw
      // below when customView is absent.
      id = R.id.customView;
      CustomGridView customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new VipActivityRefundBinding((ConstraintLayout) rootView, customView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
