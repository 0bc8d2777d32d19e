/*
 * Binds the correct_input_message_dialog layout, a LinearLayout root with cancel, confirm and
 * title text views plus a line view. It lets dialog code reach those four children through final
 * typed fields instead of repeated id lookups. inflate creates the view tree, optionally adds it
 * to a parent, and delegates to bind. bind checks the four ids in order and either returns a full
 * binding or throws NullPointerException that names the first id it could not find.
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

public final class CorrectInputMessageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTextView tvUiCancel;

  @NonNull
  public final AppCompatTextView tvUiConfirm;

  @NonNull
  public final SmartTextView tvUiTitle;

  /**
   * Typed as plain View, so any kind of view carrying v_ui_line satisfies the lookup.
   */
  @NonNull
  public final View vUiLine;

  private CorrectInputMessageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SmartTextView tvUiCancel, @NonNull AppCompatTextView tvUiConfirm,
      @NonNull SmartTextView tvUiTitle, @NonNull View vUiLine) {
    this.rootView = rootView;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiTitle = tvUiTitle;
    this.vUiLine = vUiLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectInputMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so layout_* attributes on its root element have no
    // effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectInputMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually rather than through the inflater. When it is true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.correct_input_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectInputMessageDialogBinding bind(@NonNull View rootView) {
    // The id of the first required child that is missing is reported.
    int id;
    missingId: {
      id = R.id.tv_ui_cancel;
      // Only views below rootView are searched. A child of a different type with the same id fails
      // at the implicit cast, not at the null check.
      SmartTextView tvUiCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUiTitle == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      View vUiLine = ViewBindings.findChildViewById(rootView, id);
      if (vUiLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new CorrectInputMessageDialogBinding((LinearLayout) rootView, tvUiCancel, tvUiConfirm,
          tvUiTitle, vUiLine);
    }
    // Example: if tv_ui_cancel, tv_ui_confirm and tv_ui_title all resolve but v_ui_line does not,
    // id is R.id.v_ui_line here, and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
