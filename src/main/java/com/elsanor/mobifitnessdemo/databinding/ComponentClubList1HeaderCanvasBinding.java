/*
 * Binds a header layout whose root is an AppFrameLayout holding one section title, an
 * AppTextView4. inflate loads R.layout.component_club_list_1_header_canvas and passes the root to
 * bind. bind looks the title up and returns a binding with both views set, or throws when the
 * title is absent. getRoot exposes the frame to the caller.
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

public final class ComponentClubList1HeaderCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 clubListSectionTitle;

  private ComponentClubList1HeaderCanvasBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppTextView4 clubListSectionTitle) {
    this.rootView = rootView;
    this.clubListSectionTitle = clubListSectionTitle;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClubList1HeaderCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClubList1HeaderCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater takes layout params from parent but leaves the view
    // unattached until the check below.
    View root = inflater.inflate(R.layout.component_club_list_1_header_canvas, parent, false);
    // addView is called on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClubList1HeaderCanvasBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // With only one lookup, a break here always means clubListSectionTitle was not found under the
    // root.
    missingId: {
      id = R.id.clubListSectionTitle;
      AppTextView4 clubListSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (clubListSectionTitle == null) {
        break missingId;
      }

      // The root must be an AppFrameLayout, or the cast throws ClassCastException even though the
      // title was found.
      return new ComponentClubList1HeaderCanvasBinding((AppFrameLayout) rootView,
          clubListSectionTitle);
    }
    // The full resource name, for example one ending in id/clubListSectionTitle, is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
