/*
 * Binds the common_select_item layout: a LinearLayout root holding a checkbox and a text view.
 * inflate builds the tree and passes it to bind, which finds both children by id and fails with
 * the name of the first one missing. A returned binding therefore always has both fields set.
 */
package com.pelrefen.composition.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.composition.common.R;

public final class CommonSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox tvSelectCheckbox;

  @NonNull
  public final AppCompatTextView tvSelectText;

  private CommonSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox tvSelectCheckbox, @NonNull AppCompatTextView tvSelectText) {
    this.rootView = rootView;
    this.tvSelectCheckbox = tvSelectCheckbox;
    this.tvSelectText = tvSelectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from the parent.
    // The addView below then attaches it, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.common_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSelectItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The checkbox is looked up before the text, so when both are missing the error names
      // tv_select_checkbox.
      id = R.id.tv_select_checkbox;
      AppCompatCheckBox tvSelectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_select_text;
      AppCompatTextView tvSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectText == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a wrong root type surfaces as
      // ClassCastException here.
      return new CommonSelectItemBinding((LinearLayout) rootView, tvSelectCheckbox, tvSelectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
