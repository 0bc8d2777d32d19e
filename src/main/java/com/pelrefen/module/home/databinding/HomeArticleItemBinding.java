/*
 * Gives typed access to the views of home_article_item: three text views, a FlowTagLayout and a
 * plain View, all found under a ConstraintLayout root. The inflate overloads create the tree and
 * delegate to bind. bind looks up the five ids in turn, stops at the first one absent and reports
 * it by resource name; otherwise it builds the binding with the root cast to ConstraintLayout. The
 * only state is the final fields, set once in the constructor.
 */
package com.pelrefen.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.home.R;
import com.volley.library.flowtag.FlowTagLayout;

public final class HomeArticleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView fireView;

  /**
   * The lookup result is assigned to FlowTagLayout, so a layout that used a different class under
   * tagView would fail with a cast error, not a missing-view error.
   */
  @NonNull
  public final FlowTagLayout tagView;

  @NonNull
  public final TextView titleView;

  /**
   * Any View type is accepted for this id, so this is the one lookup here that cannot fail on
   * type.
   */
  @NonNull
  public final View view;

  private HomeArticleItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentView,
      @NonNull TextView fireView, @NonNull FlowTagLayout tagView, @NonNull TextView titleView,
      @NonNull View view) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.fireView = fireView;
    this.tagView = tagView;
    this.titleView = titleView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the item root, which bind requires; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.home_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeArticleItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error below.
    int id;
    missingId: {
      // Each id is set before its lookup so the error path knows which view failed; the five
      // checks run in declared order, and the first absent one is the one reported.
      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fireView;
      TextView fireView = ViewBindings.findChildViewById(rootView, id);
      if (fireView == null) {
        break missingId;
      }

      id = R.id.tagView;
      FlowTagLayout tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws if the layout root is not a ConstraintLayout, even when every child was
      // found.
      return new HomeArticleItemBinding((ConstraintLayout) rootView, contentView, fireView, tagView,
          titleView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
