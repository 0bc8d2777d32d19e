/*
 * Gives typed access to the four required views of the home_sale_dialog layout, which sit under a
 * ConstraintLayout root. The inflate overloads inflate that layout and hand its root to bind. bind
 * checks each id in turn and either returns a binding holding every view or throws, naming the
 * first id it could not find.
 */
package com.pelrefen.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.home.R;

public final class HomeSaleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView goCorrectView;

  @NonNull
  public final ImageView saleBg;

  private HomeSaleDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeView,
      @NonNull ConstraintLayout contentView, @NonNull TextView goCorrectView,
      @NonNull ImageView saleBg) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.contentView = contentView;
    this.goCorrectView = goCorrectView;
    this.saleBg = saleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSaleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSaleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and addView attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_sale_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSaleDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup leaves this block before anything is constructed; id then holds the failing
    // id, e.g. R.id.saleBg when the first three views exist but saleBg does not.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.goCorrectView;
      TextView goCorrectView = ViewBindings.findChildViewById(rootView, id);
      if (goCorrectView == null) {
        break missingId;
      }

      id = R.id.saleBg;
      ImageView saleBg = ViewBindings.findChildViewById(rootView, id);
      if (saleBg == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails even though all four
      // lookups passed.
      return new HomeSaleDialogBinding((ConstraintLayout) rootView, closeView, contentView,
          goCorrectView, saleBg);
    }
    // Turns the numeric id into its resource name, so the message shows which child of the layout
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
