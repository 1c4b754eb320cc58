/*
 * Wraps an inflated component_my_schedule_item_header_cards layout with references to its
 * AppFrameLayout root and a section title text view. It looks up the same single id as the header
 * canvas binding but inflates its own layout. inflate passes the inflated root to bind, which
 * throws with the missing id's name if the title view is absent.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentMyScheduleItemHeaderCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  /**
   * Set only from a lookup in bind that found the view, so it is non-null on every binding.
   */
  @NonNull
  public final AppTextView4 myScheduleSectionTitle;

  private ComponentMyScheduleItemHeaderCardsBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppTextView4 myScheduleSectionTitle) {
    this.rootView = rootView;
    this.myScheduleSectionTitle = myScheduleSectionTitle;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMyScheduleItemHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMyScheduleItemHeaderCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is attached below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_my_schedule_item_header_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMyScheduleItemHeaderCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // When the title view is missing, id is still R.id.myScheduleSectionTitle after the break, and
    // getResourceName turns it into the package:id/myScheduleSectionTitle form.
    missingId: {
      id = R.id.myScheduleSectionTitle;
      AppTextView4 myScheduleSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleSectionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is an AppFrameLayout.
      return new ComponentMyScheduleItemHeaderCardsBinding((AppFrameLayout) rootView,
          myScheduleSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
