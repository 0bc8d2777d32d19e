/*
 * Wraps the view tree of the user_activity_suggest layout, the largest set here, with the root
 * ConstraintLayout and nine required children. These include an EditText, four TextViews, a
 * RecyclerView and two ConstraintLayouts. The inflate overloads build the tree and route its root
 * through bind. bind resolves the children one by one in a fixed sequence and constructs the
 * object only when none is missing. The fields are assigned once in the constructor, so callers
 * read them straight after creation.
 */
package com.pelrefen.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.user.R;

public final class UserActivitySuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final ConstraintLayout conView;

  @NonNull
  public final EditText editView;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView suggestRecordsView;

  @NonNull
  public final TextView suggestSubmitView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * The parameters mirror the field list one to one, so adding a view to the layout means
   * extending this signature, the assignments and the bind call together.
   */
  private UserActivitySuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backView, @NonNull ConstraintLayout conView,
      @NonNull EditText editView, @NonNull TextView numberView,
      @NonNull RecyclerView recyclerView, @NonNull TextView suggestRecordsView,
      @NonNull TextView suggestSubmitView, @NonNull TextView textView,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backView = backView;
    this.conView = conView;
    this.editView = editView;
    this.numberView = numberView;
    this.recyclerView = recyclerView;
    this.suggestRecordsView = suggestRecordsView;
    this.suggestSubmitView = suggestSubmitView;
    this.textView = textView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must place getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. With attachToRoot true, the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.user_activity_suggest, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySuggestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each of the nine lookups first stores its id, so a break leaves id naming the failing view.
    // If numberView and textView are both absent, the break happens at numberView, the fourth
    // lookup. textView's absence is only reported once numberView is restored.
    missingId: {
      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.conView;
      ConstraintLayout conView = ViewBindings.findChildViewById(rootView, id);
      if (conView == null) {
        break missingId;
      }

      id = R.id.editView;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.numberView;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.suggestRecordsView;
      TextView suggestRecordsView = ViewBindings.findChildViewById(rootView, id);
      if (suggestRecordsView == null) {
        break missingId;
      }

      id = R.id.suggestSubmitView;
      TextView suggestSubmitView = ViewBindings.findChildViewById(rootView, id);
      if (suggestSubmitView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after all nine lookups have passed.
      return new UserActivitySuggestBinding((ConstraintLayout) rootView, backView, conView,
          editView, numberView, recyclerView, suggestRecordsView, suggestSubmitView, textView,
          titleBar);
    }
    // Converts the stored id into a package:id/name string for the message; for example, a missing
    // editView yields a name ending in id/editView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
