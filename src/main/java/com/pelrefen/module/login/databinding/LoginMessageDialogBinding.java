/*
 * Binds the login_message_dialog layout, a CardView that holds cancel and confirm controls, a
 * message text, a divider view and a container layout. inflate creates the tree and calls bind.
 * bind looks up the five children in a fixed order and throws if any is absent. Fields are final
 * and set only by the private constructor, which bind calls once every lookup has succeeded.
 */
package com.pelrefen.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.composition.base.widget.SmartTextView;
import com.pelrefen.module.login.R;

public final class LoginMessageDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SmartTextView cancelView;

  @NonNull
  public final AppCompatTextView confirmView;

  @NonNull
  public final ConstraintLayout llUiContainer;

  @NonNull
  public final TextView loginTvMessageMessage;

  /**
   * Typed as a plain View, so any view type carrying the v_ui_line id is accepted.
   */
  @NonNull
  public final View vUiLine;

  private LoginMessageDialogBinding(@NonNull CardView rootView,
      @NonNull SmartTextView cancelView, @NonNull AppCompatTextView confirmView,
      @NonNull ConstraintLayout llUiContainer, @NonNull TextView loginTvMessageMessage,
      @NonNull View vUiLine) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.llUiContainer = llUiContainer;
    this.loginTvMessageMessage = loginTvMessageMessage;
    this.vUiLine = vUiLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. It joins parent below only if attachToParent is
    // true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.login_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginMessageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out leaves id set to the first missing
    // view. If ll_ui_container is absent, for example, cancelView and confirmView are found, and
    // the error then names ll_ui_container.
    missingId: {
      id = R.id.cancelView;
      SmartTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.confirmView;
      // The AppCompatTextView type comes from the assignment, so a view with this id but another
      // type throws ClassCastException instead of taking the missing-view path.
      AppCompatTextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.ll_ui_container;
      ConstraintLayout llUiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUiContainer == null) {
        break missingId;
      }

      id = R.id.login_tv_message_message;
      TextView loginTvMessageMessage = ViewBindings.findChildViewById(rootView, id);
      if (loginTvMessageMessage == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      View vUiLine = ViewBindings.findChildViewById(rootView, id);
      if (vUiLine == null) {
        break missingId;
      }

      // The root is cast to CardView only after all five lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new LoginMessageDialogBinding((CardView) rootView, cancelView, confirmView,
          llUiContainer, loginTvMessageMessage, vUiLine);
    }
    // getResourceName gives the full name of the missing id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
