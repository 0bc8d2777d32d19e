/*
 * Binds the login_protocol_dialog layout, whose CardView root holds the same five children as the
 * message dialog plus a titleView. inflate creates the tree and calls bind. bind looks up six
 * children in a fixed order: cancel, confirm, container, message, title and line. It stops at the
 * first one absent, so the error always names the earliest missing id in that order.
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

public final class LoginProtocolDialogBinding implements ViewBinding {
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
   * Like cancelView, the title is a SmartTextView; the lookup below fails with ClassCastException
   * if the view with this id is another type.
   */
  @NonNull
  public final SmartTextView titleView;

  @NonNull
  public final View vUiLine;

  private LoginProtocolDialogBinding(@NonNull CardView rootView,
      @NonNull SmartTextView cancelView, @NonNull AppCompatTextView confirmView,
      @NonNull ConstraintLayout llUiContainer, @NonNull TextView loginTvMessageMessage,
      @NonNull SmartTextView titleView, @NonNull View vUiLine) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.llUiContainer = llUiContainer;
    this.loginTvMessageMessage = loginTvMessageMessage;
    this.titleView = titleView;
    this.vUiLine = vUiLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginProtocolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginProtocolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only layout parameters during inflation, and the root is attached to it
    // separately below. When attachToParent is true the parent must therefore be non-null.
    View root = inflater.inflate(R.layout.login_protocol_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginProtocolDialogBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
    // every id here must belong to a child of the CardView.
    missingId: {
      id = R.id.cancelView;
      SmartTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.confirmView;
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

      // titleView is checked after the message text and before the line. If both it and v_ui_line
      // are missing, only titleView is reported.
      id = R.id.titleView;
      SmartTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      View vUiLine = ViewBindings.findChildViewById(rootView, id);
      if (vUiLine == null) {
        break missingId;
      }

      // All six children have been found by this point, and the root is cast to CardView, so a
      // root of another type throws ClassCastException here.
      return new LoginProtocolDialogBinding((CardView) rootView, cancelView, confirmView,
          llUiContainer, loginTvMessageMessage, titleView, vUiLine);
    }
    // Reached only by a break, with id still holding the id of the lookup that returned null, and
    // its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
