/*
 * Binds the select-grade layout: seven children, including a RecyclerView, are found under a
 * ConstraintLayout root and kept in final fields. Both inflate overloads funnel into bind, the
 * only path to the private constructor. bind checks the ids in a fixed order and throws on the
 * first one missing, so a returned binding has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.login.R;

public final class LoginActivitySelectGradeBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout after every child is found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final TextView dialogTv;

  @NonNull
  public final AppCompatButton loginCommit;

  /**
   * The view found under the recyclerView id must be a RecyclerView, since bind assigns the lookup
   * result to this type.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView regionView;

  @NonNull
  public final ImageView title;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private LoginActivitySelectGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backView, @NonNull TextView dialogTv,
      @NonNull AppCompatButton loginCommit, @NonNull RecyclerView recyclerView,
      @NonNull TextView regionView, @NonNull ImageView title,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.backView = backView;
    this.dialogTv = dialogTv;
    this.loginCommit = loginCommit;
    this.recyclerView = recyclerView;
    this.regionView = regionView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivitySelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no layout parameters come from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivitySelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching happens below and fails
    // on a null parent.
    View root = inflater.inflate(R.layout.login_activity_select_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivitySelectGradeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the absent view. For example,
    // missing loginCommit and title together report only loginCommit, which is checked first.
    missingId: {
      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.dialogTv;
      TextView dialogTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTv == null) {
        break missingId;
      }

      id = R.id.loginCommit;
      AppCompatButton loginCommit = ViewBindings.findChildViewById(rootView, id);
      if (loginCommit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup is inferred as RecyclerView here, so a view of another class under this id
      // throws ClassCastException rather than being treated as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.regionView;
      TextView regionView = ViewBindings.findChildViewById(rootView, id);
      if (regionView == null) {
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

      // Runs only after all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LoginActivitySelectGradeBinding((ConstraintLayout) rootView, backView, dialogTv,
          loginCommit, recyclerView, regionView, title, toolbar);
    }
    // Turns the failing id into its resource name and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
