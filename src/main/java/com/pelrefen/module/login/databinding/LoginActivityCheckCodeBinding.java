/*
 * Binds the check-code layout by looking up seven child views under a ConstraintLayout root and
 * storing them in final fields. Two of these children are the custom CodeEditText and
 * CountdownView. inflate builds the tree from the layout and calls bind, and bind can also be
 * called on its own with a view that is already inflated. Lookups stop at the first absent id,
 * which is reported by name in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.composition.base.widget.CodeEditText;
import com.pelrefen.composition.base.widget.CountdownView;
import com.pelrefen.module.login.R;

public final class LoginActivityCheckCodeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout only after all seven children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final CardView content;

  /**
   * Typed as the custom CountdownView, so the view under the countDownView id must be that class
   * for bind to succeed.
   */
  @NonNull
  public final CountdownView countDownView;

  @NonNull
  public final TextView dialogTv;

  /**
   * Typed as the custom CodeEditText; bind's assignment fixes this type for the view under the
   * loginCode id.
   */
  @NonNull
  public final CodeEditText loginCode;

  @NonNull
  public final ImageView title;

  @NonNull
  public final ConstraintLayout toolbar;

  private LoginActivityCheckCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backView, @NonNull CardView content,
      @NonNull CountdownView countDownView, @NonNull TextView dialogTv,
      @NonNull CodeEditText loginCode, @NonNull ImageView title,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.backView = backView;
    this.content = content;
    this.countDownView = countDownView;
    this.dialogTv = dialogTv;
    this.loginCode = loginCode;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent triggers the manual addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.login_activity_check_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityCheckCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so on a break id names the first view not found.
    // If backView exists but content does not, the message names content.
    missingId: {
      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.countDownView;
      // The generic lookup result is cast to CountdownView. A view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      CountdownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.dialogTv;
      TextView dialogTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTv == null) {
        break missingId;
      }

      id = R.id.loginCode;
      CodeEditText loginCode = ViewBindings.findChildViewById(rootView, id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, and the root cast here throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new LoginActivityCheckCodeBinding((ConstraintLayout) rootView, backView, content,
          countDownView, dialogTv, loginCode, title, toolbar);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
