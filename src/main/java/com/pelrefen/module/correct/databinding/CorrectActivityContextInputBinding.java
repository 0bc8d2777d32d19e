/*
 * Wraps the view tree of the correct_activity_context_input layout in an object whose final fields
 * point at twelve named child views plus the ConstraintLayout root. Either inflate overload builds
 * the tree and hands its root to bind. bind looks up every child below that root and runs the
 * private constructor only once all twelve are found, so callers never get a partly filled
 * binding. Callers that already hold an inflated view can call bind directly, and getRoot returns
 * the top of the tree.
 */
package com.pelrefen.module.correct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.correct.R;

public final class CorrectActivityContextInputBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view handed to bind and cast to ConstraintLayout there, so the
   * layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ConstraintLayout conView;

  @NonNull
  public final EditText contentEditView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View line;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final ConstraintLayout rightView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final EditText titleEditView;

  @NonNull
  public final EditText topicEditView;

  private CorrectActivityContextInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backView, @NonNull LinearLayout bottomView, @NonNull TextView btnCommit,
      @NonNull ConstraintLayout conView, @NonNull EditText contentEditView,
      @NonNull Guideline guideline, @NonNull View line, @NonNull TextView numberView,
      @NonNull ConstraintLayout rightView, @NonNull ConstraintLayout titleBar,
      @NonNull EditText titleEditView, @NonNull EditText topicEditView) {
    this.rootView = rootView;
    this.backView = backView;
    this.bottomView = bottomView;
    this.btnCommit = btnCommit;
    this.conView = conView;
    this.contentEditView = contentEditView;
    this.guideline = guideline;
    this.line = line;
    this.numberView = numberView;
    this.rightView = rightView;
    this.titleBar = titleBar;
    this.titleEditView = titleEditView;
    this.topicEditView = topicEditView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectActivityContextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach, so the root gets
    // no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectActivityContextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params from
    // parent while leaving the root detached. Attaching is then done here by hand, so bind always
    // receives the root rather than parent. When attachToParent is true, parent has to be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.correct_activity_context_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectActivityContextInputBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this labeled block with id still set to the child just looked up, skipping
    // the return. Lookups run in alphabetical id order, so if titleEditView and topicEditView are
    // both absent the message names titleEditView.
    missingId: {
      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.conView;
      ConstraintLayout conView = ViewBindings.findChildViewById(rootView, id);
      if (conView == null) {
        break missingId;
      }

      id = R.id.contentEditView;
      EditText contentEditView = ViewBindings.findChildViewById(rootView, id);
      if (contentEditView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.numberView;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.rightView;
      ConstraintLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleEditView;
      EditText titleEditView = ViewBindings.findChildViewById(rootView, id);
      if (titleEditView == null) {
        break missingId;
      }

      id = R.id.topicEditView;
      EditText topicEditView = ViewBindings.findChildViewById(rootView, id);
      if (topicEditView == null) {
        break missingId;
      }

      return new CorrectActivityContextInputBinding((ConstraintLayout) rootView, backView,
          bottomView, btnCommit, conView, contentEditView, guideline, line, numberView, rightView,
          titleBar, titleEditView, topicEditView);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message ends
    // with something like id/backView instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
