/*
 * Binds the correct_ocr_tab_item layout, whose root is itself a TextView with no child views to
 * resolve. bind only checks for null and casts, and inflate feeds it the freshly inflated root.
 */
package com.pelrefen.module.correct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrefen.module.correct.R;

public final class CorrectOcrTabItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CorrectOcrTabItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectOcrTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectOcrTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.correct_ocr_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectOcrTabItemBinding bind(@NonNull View rootView) {
    // This explicit check replaces the child lookups other layouts need and turns a null argument
    // into NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-TextView root throws ClassCastException.
    return new CorrectOcrTabItemBinding((TextView) rootView);
  }
}
