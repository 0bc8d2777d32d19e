/*
 * Binds the correct_result_word_item layout to typed fields. inflate loads the layout and passes
 * its root to bind, which resolves diver, resultView and sentenceView by id before calling the
 * private constructor. Any missing child stops the binding with an exception naming that view, so
 * a returned binding always has every field set.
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
 * A holder for one word row; the root and the three views are assigned once and never change.
 */
public final class CorrectResultWordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View diver;

  @NonNull
  public final TextView resultView;

  @NonNull
  public final TextView sentenceView;

  private CorrectResultWordItemBinding(@NonNull ConstraintLayout rootView, @NonNull View diver,
      @NonNull TextView resultView, @NonNull TextView sentenceView) {
    this.rootView = rootView;
    this.diver = diver;
    this.resultView = resultView;
    this.sentenceView = sentenceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectResultWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand for a detached row; without a parent, the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectResultWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the returned view as the layout root, which
    // bind must receive. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.correct_result_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectResultWordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      // diver is looked up first here, unlike the head bindings, so a row missing both diver and
      // resultView reports diver.
      if (diver == null) {
        break missingId;
      }

      id = R.id.resultView;
      TextView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.sentenceView;
      TextView sentenceView = ViewBindings.findChildViewById(rootView, id);
      if (sentenceView == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new CorrectResultWordItemBinding((ConstraintLayout) rootView, diver, resultView,
          sentenceView);
    }
    // Because id is reassigned before each lookup, it names the view whose lookup failed when the
    // block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
