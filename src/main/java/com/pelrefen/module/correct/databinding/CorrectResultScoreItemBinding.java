/*
 * Binds the correct_result_score_item layout to typed fields. inflate loads the layout and passes
 * its root to bind, which looks up three text views and a SubsectionSeekBar by id and then builds
 * the holder through the private constructor. The lookups run in a fixed order and stop at the
 * first failure, so a holder exists only when all four children are present. Callers can then read
 * the public fields and getRoot without null checks.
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

import com.pelrefen.composition.base.widget.subsectionSeekBar.SubsectionSeekBar;
import com.pelrefen.module.correct.R;

/**
 * A holder whose fields are all set once in the constructor. Because bind refuses to construct it
 * when any view is absent, none of them is null.
 */
public final class CorrectResultScoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desView;

  @NonNull
  public final TextView excellentDesView;

  @NonNull
  public final SubsectionSeekBar myCustomSeekbar;

  @NonNull
  public final TextView titleView;

  private CorrectResultScoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desView, @NonNull TextView excellentDesView,
      @NonNull SubsectionSeekBar myCustomSeekbar, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.desView = desView;
    this.excellentDesView = excellentDesView;
    this.myCustomSeekbar = myCustomSeekbar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectResultScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout gets no layout params from a container, so any root size
    // attributes in the layout take effect only after the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectResultScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, and bind needs
    // that root. The parent still supplies layout params. When attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.correct_result_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectResultScoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.desView;
      TextView desView = ViewBindings.findChildViewById(rootView, id);
      // desView is checked first, so if several views are missing, the error names desView.
      if (desView == null) {
        break missingId;
      }

      id = R.id.excellentDesView;
      TextView excellentDesView = ViewBindings.findChildViewById(rootView, id);
      if (excellentDesView == null) {
        break missingId;
      }

      id = R.id.myCustomSeekbar;
      SubsectionSeekBar myCustomSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (myCustomSeekbar == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new CorrectResultScoreItemBinding((ConstraintLayout) rootView, desView,
          excellentDesView, myCustomSeekbar, titleView);
    }
    // id still holds the id that failed, so if only the seekbar is absent the message names
    // myCustomSeekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
