/*
 * Wraps the inflated component_profile_new_service_header_canvas layout, an AppFrameLayout root
 * holding one AppTextView4 title, in a typed holder. Both inflate overloads funnel into bind. bind
 * looks up the title by id under the root, then either builds the holder or throws, naming the id
 * it could not find. Callers then reach the title through serviceSectionTitle and the root through
 * getRoot.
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

public final class ComponentProfileNewServiceHeaderCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 serviceSectionTitle;

  private ComponentProfileNewServiceHeaderCanvasBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppTextView4 serviceSectionTitle) {
    this.rootView = rootView;
    this.serviceSectionTitle = serviceSectionTitle;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewServiceHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewServiceHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below because inflating with attach set to true would return the parent instead
    // of the layout's own root. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_profile_new_service_header_canvas, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewServiceHeaderCanvasBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id still
    // holding the id that was being searched for when the lookup returned null.
    missingId: {
      id = R.id.serviceSectionTitle;
      AppTextView4 serviceSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceSectionTitle == null) {
        break missingId;
      }

      return new ComponentProfileNewServiceHeaderCanvasBinding((AppFrameLayout) rootView,
          serviceSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
