/*
 * Holds direct references to the four required child views of the vip_pay_dialog layout, so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree and
 * hand its root to bind, which looks up each child by id and throws as soon as one is absent. bind
 * can also wrap a root view that was inflated elsewhere.
 */
package com.pelrefen.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.vip.R;

public final class VipPayDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView tvMoneyView;

  @NonNull
  public final ImageView zxImageView;

  private VipPayDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout backView,
      @NonNull ConstraintLayout contentView, @NonNull TextView tvMoneyView,
      @NonNull ImageView zxImageView) {
    this.rootView = rootView;
    this.backView = backView;
    this.contentView = contentView;
    this.tvMoneyView = tvMoneyView;
    this.zxImageView = zxImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPayDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup that ran last, so breaking out of this block early lets the code
    // after it name the exact view that was missing.
    missingId: {
      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tvMoneyView;
      TextView tvMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyView == null) {
        break missingId;
      }

      id = R.id.zxImageView;
      ImageView zxImageView = ViewBindings.findChildViewById(rootView, id);
      if (zxImageView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type fails this cast.
      return new VipPayDialogBinding((ConstraintLayout) rootView, backView, contentView, tvMoneyView,
          zxImageView);
    }
    // For example, if backView is found but contentView is not, id is still R.id.contentView and
    // the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
