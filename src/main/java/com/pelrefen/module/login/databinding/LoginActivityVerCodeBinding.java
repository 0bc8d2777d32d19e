/*
 * Holds typed references to twelve child views of the verification-code login layout under a
 * ConstraintLayout root, including the custom ClearEditText. A binding can only be made through
 * inflate or bind, because the constructor is private. inflate builds the tree from the layout and
 * delegates to bind, which looks up every id in order and fails on the first absent one. Once a
 * binding is returned, all public fields are non-null, and getRoot gives back the root view.
 */
package com.pelrefen.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.composition.base.widget.ClearEditText;
import com.pelrefen.module.login.R;

public final class LoginActivityVerCodeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout only after every child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final CardView content;

  @NonNull
  public final TextView dialogTv1;

  /**
   * Resolved from the id dialog_tv2, which is spelled differently from this field's name; a change
   * to that id must be made in bind's lookup.
   */
  @NonNull
  public final TextView dialogTv2;

  @NonNull
  public final TextView dialogtvError;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final AppCompatButton loginCommit;

  /**
   * Typed as the custom ClearEditText, so the view under the loginPhone id must be that class for
   * bind to succeed.
   */
  @NonNull
  public final ClearEditText loginPhone;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Private, so every instance has passed bind's checks and holds all twelve views.
   */
  private LoginActivityVerCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backView, @NonNull AppCompatCheckBox checkBox,
      @NonNull CardView content, @NonNull TextView dialogTv1, @NonNull TextView dialogTv2,
      @NonNull TextView dialogtvError, @NonNull LinearLayout llProtocol,
      @NonNull AppCompatButton loginCommit, @NonNull ClearEditText loginPhone,
      @NonNull ImageView logoView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.backView = backView;
    this.checkBox = checkBox;
    this.content = content;
    this.dialogTv1 = dialogTv1;
    this.dialogTv2 = dialogTv2;
    this.dialogtvError = dialogtvError;
    this.llProtocol = llProtocol;
    this.loginCommit = loginCommit;
    this.loginPhone = loginPhone;
    this.logoView = logoView;
    this.toolbar = toolbar;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityVerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater only reads layout parameters from parent; attachToParent then
    // triggers addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_ver_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityVerCodeBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in field order, with id updated before each search, so a break leaves
    // the first absent one. If llProtocol and tvProtocol are both missing, the message names
    // llProtocol.
    missingId: {
      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialogTv1;
      TextView dialogTv1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTv1 == null) {
        break missingId;
      }

      id = R.id.dialog_tv2;
      TextView dialogTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTv2 == null) {
        break missingId;
      }

      id = R.id.dialogtvError;
      TextView dialogtvError = ViewBindings.findChildViewById(rootView, id);
      if (dialogtvError == null) {
        break missingId;
      }

      id = R.id.llProtocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.loginCommit;
      AppCompatButton loginCommit = ViewBindings.findChildViewById(rootView, id);
      if (loginCommit == null) {
        break missingId;
      }

      id = R.id.loginPhone;
      // The generic lookup is inferred as ClearEditText, so a plain view under this id throws
      // ClassCastException here instead of reaching the null check.
      ClearEditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The root cast here throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LoginActivityVerCodeBinding((ConstraintLayout) rootView, backView, checkBox,
          content, dialogTv1, dialogTv2, dialogtvError, llProtocol, loginCommit, loginPhone,
          logoView, toolbar, tvProtocol);
    }
    // Looks up the resource name of the failing id so the NullPointerException says which view is
    // absent; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
