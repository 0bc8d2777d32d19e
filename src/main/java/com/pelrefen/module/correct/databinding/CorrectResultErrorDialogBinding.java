/*
 * Binds the correct_result_error_dialog layout, a LinearLayout root with a confirm
 * AppCompatTextView and a title SmartTextView. inflate creates the tree, optionally adds it to a
 * parent, and calls bind. bind requires both children in order, confirm then title, and throws
 * NullPointerException naming the first absent id.
 */
package com.pelrefen.module.correct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.composition.base.widget.SmartTextView;
import com.pelrefen.module.correct.R;

public final class CorrectResultErrorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvUiConfirm;

  @NonNull
  public final SmartTextView tvUiTitle;

  private CorrectResultErrorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvUiConfirm, @NonNull SmartTextView tvUiTitle) {
    this.rootView = rootView;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiTitle = tvUiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectResultErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout_* attributes are discarded and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectResultErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is manual. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.correct_result_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectResultErrorDialogBinding bind(@NonNull View rootView) {
    // The id of the first required child that is missing is reported.
    int id;
    missingId: {
      id = R.id.tv_ui_confirm;
      // Searches only below rootView. tv_ui_confirm is checked first, so when both ids are absent
      // it is the one reported.
      AppCompatTextView tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUiTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CorrectResultErrorDialogBinding((LinearLayout) rootView, tvUiConfirm, tvUiTitle);
    }
    // Example: tv_ui_confirm found and tv_ui_title absent leaves id as R.id.tv_ui_title, whose
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
