/*
 * Binds the cards form of the visit-history service-info layout, whose root is a frame layout that
 * also serves as the info container, together with a title text view. inflate creates the tree and
 * delegates to bind, which can also wrap an existing tree. bind checks for the title before
 * building the binding. Because rootView and visitHistoryInfoContainer are filled from the same
 * cast, changes made through either field affect one view.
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

public final class ComponentProfileVisitHistoryServiceInfoCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppFrameLayout visitHistoryInfoContainer;

  @NonNull
  public final AppTextView4 visitHistoryTitleView;

  private ComponentProfileVisitHistoryServiceInfoCardsBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppFrameLayout visitHistoryInfoContainer,
      @NonNull AppTextView4 visitHistoryTitleView) {
    this.rootView = rootView;
    this.visitHistoryInfoContainer = visitHistoryInfoContainer;
    this.visitHistoryTitleView = visitHistoryTitleView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileVisitHistoryServiceInfoCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileVisitHistoryServiceInfoCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params;
    // attachToParent true then adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_profile_visit_history_service_info_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileVisitHistoryServiceInfoCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root layout itself is the info container.
      AppFrameLayout visitHistoryInfoContainer = (AppFrameLayout) rootView;

      // id is set before each lookup so that on failure the break leaves it naming the missing
      // view, giving a message such as "Missing required view with ID:
      // com.elsanor.mobifitnessdemo:id/visitHistoryTitleView".
      id = R.id.visitHistoryTitleView;
      AppTextView4 visitHistoryTitleView = ViewBindings.findChildViewById(rootView, id);
      if (visitHistoryTitleView == null) {
        break missingId;
      }

      return new ComponentProfileVisitHistoryServiceInfoCardsBinding(visitHistoryInfoContainer,
          visitHistoryInfoContainer, visitHistoryTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
