/*
 * Builds a typed holder over component_profile_new_service_header_cards, whose root is an
 * AppLinearLayout with a single AppTextView4 section title. Callers either inflate through one of
 * the overloads or bind an already inflated view, and both routes end in bind. bind finds the
 * title under the root and casts the root itself, so the holder is only built when the view tree
 * has the expected shape.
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

public final class ComponentProfileNewServiceHeaderCardsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 serviceSectionTitle;

  private ComponentProfileNewServiceHeaderCardsBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 serviceSectionTitle) {
    this.rootView = rootView;
    this.serviceSectionTitle = serviceSectionTitle;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewServiceHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewServiceHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether the root is added to parent afterwards. parent still
    // supplies layout params when given, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_profile_new_service_header_cards, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewServiceHeaderCardsBinding bind(@NonNull View rootView) {
    int id;
    // If the title lookup returns null, control breaks out here and the exception below reports
    // R.id.serviceSectionTitle by resource name. A root that is not an AppLinearLayout instead
    // fails with ClassCastException at the cast.
    missingId: {
      id = R.id.serviceSectionTitle;
      AppTextView4 serviceSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceSectionTitle == null) {
        break missingId;
      }

      return new ComponentProfileNewServiceHeaderCardsBinding((AppLinearLayout) rootView,
          serviceSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
