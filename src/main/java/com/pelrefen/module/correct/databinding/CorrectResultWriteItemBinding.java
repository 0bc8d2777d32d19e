/*
 * Binds the correct_result_write_item layout to typed fields. inflate loads the layout and hands
 * its root to bind, which resolves correctView, diver and oriView by id and constructs the holder
 * only when all three are found. Otherwise it throws with the name of the first missing view.
 */
package com.pelrefen.module.correct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.correct.R;

/**
 * A holder for one write row, with a final, non-null root and child views fixed at construction.
 */
public final class CorrectResultWriteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView correctView;

  @NonNull
  public final View diver;

  @NonNull
  public final TextView oriView;

  private CorrectResultWriteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView correctView, @NonNull View diver, @NonNull TextView oriView) {
    this.rootView = rootView;
    this.correctView = correctView;
    this.diver = diver;
    this.oriView = oriView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectResultWriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectResultWriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout root rather than the parent, and bind depends
    // on that. Setting attachToParent to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.correct_result_write_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectResultWriteItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.correctView;
      TextView correctView = ViewBindings.findChildViewById(rootView, id);
      // The checks run in field order, so if correctView and diver are both absent, only
      // correctView is named.
      if (correctView == null) {
        break missingId;
      }

      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.oriView;
      TextView oriView = ViewBindings.findChildViewById(rootView, id);
      if (oriView == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new CorrectResultWriteItemBinding((ConstraintLayout) rootView, correctView, diver,
          oriView);
    }
    // id is the id from the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
