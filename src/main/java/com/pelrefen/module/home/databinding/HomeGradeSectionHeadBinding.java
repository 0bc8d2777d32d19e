/*
 * Binds a section-header layout whose root is a LinearLayout, exposing that root and one required
 * TextView. bind casts the root first, then looks up the text view, and builds the instance only
 * when that lookup succeeds.
 */
package com.pelrefen.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrefen.module.home.R;

public final class HomeGradeSectionHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, assigned by a cast in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final TextView header;

  private HomeGradeSectionHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headView, @NonNull TextView header) {
    this.rootView = rootView;
    this.headView = headView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGradeSectionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGradeSectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_grade_section_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGradeSectionHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    LinearLayout headView = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the header is searched for.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast a second time here. It is the same object as headView, so this cast
      // cannot fail once the earlier one has passed.
      return new HomeGradeSectionHeadBinding((LinearLayout) rootView, headView, header);
    }
    // With a single lookup, the only ID this can ever report is R.id.header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
