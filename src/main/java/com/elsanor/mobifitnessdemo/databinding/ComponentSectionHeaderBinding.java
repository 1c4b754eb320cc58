/*
 * Binds a section header whose AppFrameLayout root contains one title text view. The inflate
 * overloads build the header and pass its root to bind, which finds the title by id or throws
 * naming the missing id. A binding is returned only when the title exists.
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

public final class ComponentSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 sectionHeaderTitle;

  private ComponentSectionHeaderBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppTextView4 sectionHeaderTitle) {
    this.rootView = rootView;
    this.sectionHeaderTitle = sectionHeaderTitle;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the header's own root for bind; attaching to parent,
    // which must then be non-null, happens next.
    View root = inflater.inflate(R.layout.component_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSectionHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The layout id is the snake-case section_header_title, while the field is camel case.
      id = R.id.section_header_title;
      AppTextView4 sectionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderTitle == null) {
        break missingId;
      }

      // The root must be an AppFrameLayout, or this cast throws ClassCastException.
      return new ComponentSectionHeaderBinding((AppFrameLayout) rootView, sectionHeaderTitle);
    }
    // Resolves the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
