/*
 * Binds the card variant of the instructor filter layout: a root AppFrameLayout with an
 * empty-state text view and a recycler view, both found by id. inflate builds the tree from its
 * own layout resource and hands it to bind, which requires both views and throws with the missing
 * one's name.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentInstructorsFilterCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 instructorsFilterEmptyView;

  @NonNull
  public final AppRecyclerView instructorsFilterRecyclerView;

  /**
   * Called only by bind, so both view arguments are non-null here.
   */
  private ComponentInstructorsFilterCardsBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppTextView4 instructorsFilterEmptyView,
      @NonNull AppRecyclerView instructorsFilterRecyclerView) {
    this.rootView = rootView;
    this.instructorsFilterEmptyView = instructorsFilterEmptyView;
    this.instructorsFilterRecyclerView = instructorsFilterRecyclerView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInstructorsFilterCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorsFilterCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false lets parent supply layout params while attaching stays under
    // attachToParent.
    View root = inflater.inflate(R.layout.component_instructors_filter_cards, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorsFilterCardsBinding bind(@NonNull View rootView) {
    // After a break this names the lookup that returned null.
    int id;
    missingId: {
      // Checked first, so if both views are absent the error reports instructorsFilterEmptyView.
      id = R.id.instructorsFilterEmptyView;
      AppTextView4 instructorsFilterEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (instructorsFilterEmptyView == null) {
        break missingId;
      }

      id = R.id.instructorsFilterRecyclerView;
      AppRecyclerView instructorsFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (instructorsFilterRecyclerView == null) {
        break missingId;
      }

      // The root must be an AppFrameLayout, or this cast throws ClassCastException.
      return new ComponentInstructorsFilterCardsBinding((AppFrameLayout) rootView,
          instructorsFilterEmptyView, instructorsFilterRecyclerView);
    }
    // Turns the id into package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
