/*
 * Holds the views of component_profile_new_visit_header_cards, an AppLinearLayout root with a
 * history button and a section title, both AppTextView4. The inflate overloads and bind form one
 * path: inflate creates the root and optionally adds it to parent. bind then checks both children
 * in order, returning a filled holder or throwing with the resource name of the first child not
 * found.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewVisitHeaderCardsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 visitHistoryButton;

  @NonNull
  public final AppTextView4 visitHistorySectionTitle;

  private ComponentProfileNewVisitHeaderCardsBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 visitHistoryButton, @NonNull AppTextView4 visitHistorySectionTitle) {
    this.rootView = rootView;
    this.visitHistoryButton = visitHistoryButton;
    this.visitHistorySectionTitle = visitHistorySectionTitle;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewVisitHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewVisitHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent. Attaching, when
    // asked, happens right after, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_profile_new_visit_header_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewVisitHeaderCardsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, skipping construction, so a
    // returned holder has both fields non-null.
    missingId: {
      id = R.id.visitHistoryButton;
      AppTextView4 visitHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (visitHistoryButton == null) {
        break missingId;
      }

      id = R.id.visitHistorySectionTitle;
      AppTextView4 visitHistorySectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (visitHistorySectionTitle == null) {
        break missingId;
      }

      // The root must be an AppLinearLayout; any other root type makes this cast throw
      // ClassCastException even though both children were found.
      return new ComponentProfileNewVisitHeaderCardsBinding((AppLinearLayout) rootView,
          visitHistoryButton, visitHistorySectionTitle);
    }
    // The id left in id is the one whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
