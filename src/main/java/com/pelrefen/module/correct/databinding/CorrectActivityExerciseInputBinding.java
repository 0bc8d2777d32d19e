/*
 * Wraps the view tree of the correct_activity_exercise_input layout in an object that exposes
 * twenty-three named children plus the ConstraintLayout root as final fields. inflate builds the
 * tree and forwards its root to bind. bind searches below that root for each child id and calls
 * the private constructor only when all twenty-three are found. A missing child stops the search
 * at once and surfaces as a NullPointerException naming the id, so a returned binding never holds
 * a null field.
 */
package com.pelrefen.module.correct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.correct.R;

public final class CorrectActivityExerciseInputBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot is its only public access.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView cameraTextView;

  @NonNull
  public final LinearLayout cameraView;

  @NonNull
  public final ConstraintLayout conView;

  @NonNull
  public final EditText contentEditView;

  /**
   * Guideline is a ConstraintLayout helper view, and it is located and bound the same way as the
   * visible children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView leftSourceView;

  @NonNull
  public final LinearLayout leftTitleView;

  @NonNull
  public final ConstraintLayout leftView;

  /**
   * Declared as plain View, so whatever element carries the line id passes the type check in bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final ConstraintLayout rightView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final EditText titleEditView;

  @NonNull
  public final ImageView topicImgView;

  @NonNull
  public final TextView topicTextView;

  @NonNull
  public final TextView tvAnotherView;

  @NonNull
  public final ConstraintLayout vipBgView;

  @NonNull
  public final ConstraintLayout vipView;

  /**
   * Private, so bind is the only caller. The argument order must match the call at the end of
   * bind: several parameters share a type, so a swap would still compile.
   */
  private CorrectActivityExerciseInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backView, @NonNull TextView btnCommit, @NonNull TextView btnSave,
      @NonNull TextView cameraTextView, @NonNull LinearLayout cameraView,
      @NonNull ConstraintLayout conView, @NonNull EditText contentEditView,
      @NonNull Guideline guideline, @NonNull ImageView imgView, @NonNull TextView leftSourceView,
      @NonNull LinearLayout leftTitleView, @NonNull ConstraintLayout leftView, @NonNull View line,
      @NonNull ImageView logoView, @NonNull TextView numberView,
      @NonNull ConstraintLayout rightView, @NonNull ConstraintLayout titleBar,
      @NonNull EditText titleEditView, @NonNull ImageView topicImgView,
      @NonNull TextView topicTextView, @NonNull TextView tvAnotherView,
      @NonNull ConstraintLayout vipBgView, @NonNull ConstraintLayout vipView) {
    this.rootView = rootView;
    this.backView = backView;
    this.btnCommit = btnCommit;
    this.btnSave = btnSave;
    this.cameraTextView = cameraTextView;
    this.cameraView = cameraView;
    this.conView = conView;
    this.contentEditView = contentEditView;
    this.guideline = guideline;
    this.imgView = imgView;
    this.leftSourceView = leftSourceView;
    this.leftTitleView = leftTitleView;
    this.leftView = leftView;
    this.line = line;
    this.logoView = logoView;
    this.numberView = numberView;
    this.rightView = rightView;
    this.titleBar = titleBar;
    this.titleEditView = titleEditView;
    this.topicImgView = topicImgView;
    this.topicTextView = topicTextView;
    this.tvAnotherView = tvAnotherView;
    this.vipBgView = vipBgView;
    // After this the binding holds only view references; it keeps neither the inflater nor the
    // parent.
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on each call, and every public field refers to a descendant of it.
    return rootView;
  }

  @NonNull
  public static CorrectActivityExerciseInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectActivityExerciseInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // keeping it detached, so the inflater returns the root itself for bind. Setting
    // attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.correct_activity_exercise_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectActivityExerciseInputBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the lookup that
    // failed. Ids are tried in alphabetical order, so a layout without both vipBgView and vipView
    // reports vipBgView.
    missingId: {
      id = R.id.backView;
      // findChildViewById is generic, so the found view is cast to the declared type at this
      // assignment. A backView id on a view that is not a LinearLayout throws ClassCastException
      // here instead of being reported as missing.
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      // Every later lookup repeats this pattern: id is assigned first, so a failed search leaves
      // the right id for the message.
      id = R.id.btnCommit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cameraTextView;
      TextView cameraTextView = ViewBindings.findChildViewById(rootView, id);
      if (cameraTextView == null) {
        break missingId;
      }

      id = R.id.cameraView;
      LinearLayout cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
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

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.leftSourceView;
      TextView leftSourceView = ViewBindings.findChildViewById(rootView, id);
      if (leftSourceView == null) {
        break missingId;
      }

      id = R.id.leftTitleView;
      LinearLayout leftTitleView = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleView == null) {
        break missingId;
      }

      id = R.id.leftView;
      ConstraintLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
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

      id = R.id.topicImgView;
      ImageView topicImgView = ViewBindings.findChildViewById(rootView, id);
      if (topicImgView == null) {
        break missingId;
      }

      id = R.id.topicTextView;
      TextView topicTextView = ViewBindings.findChildViewById(rootView, id);
      if (topicTextView == null) {
        break missingId;
      }

      id = R.id.tvAnotherView;
      TextView tvAnotherView = ViewBindings.findChildViewById(rootView, id);
      if (tvAnotherView == null) {
        break missingId;
      }

      id = R.id.vipBgView;
      ConstraintLayout vipBgView = ViewBindings.findChildViewById(rootView, id);
      if (vipBgView == null) {
        break missingId;
      }

      id = R.id.vipView;
      ConstraintLayout vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // Every reference is non-null at this point. The cast of rootView throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new CorrectActivityExerciseInputBinding((ConstraintLayout) rootView, backView,
          btnCommit, btnSave, cameraTextView, cameraView, conView, contentEditView, guideline,
          imgView, leftSourceView, leftTitleView, leftView, line, logoView, numberView, rightView,
          titleBar, titleEditView, topicImgView, topicTextView, tvAnotherView, vipBgView, vipView);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name, so the message names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
