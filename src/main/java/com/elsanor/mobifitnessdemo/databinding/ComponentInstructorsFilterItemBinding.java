/*
 * Binds the instructors filter item layout, whose constraint layout root holds a checkable icon
 * view and two text views. Both inflate methods end in bind, and bind can also be called on a view
 * that already exists. bind looks up each child by id, then builds an instance whose final fields
 * all hold found views. A missing child stops binding with a NullPointerException that names the
 * resource.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentInstructorsFilterItemBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconCheckableView instructorsFilterItemCheckableView;

  @NonNull
  public final AppTextView4 instructorsFilterItemSubtitleView;

  @NonNull
  public final AppTextView4 instructorsFilterItemTitleView;

  private ComponentInstructorsFilterItemBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconCheckableView instructorsFilterItemCheckableView,
      @NonNull AppTextView4 instructorsFilterItemSubtitleView,
      @NonNull AppTextView4 instructorsFilterItemTitleView) {
    this.rootView = rootView;
    this.instructorsFilterItemCheckableView = instructorsFilterItemCheckableView;
    this.instructorsFilterItemSubtitleView = instructorsFilterItemSubtitleView;
    this.instructorsFilterItemTitleView = instructorsFilterItemTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInstructorsFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorsFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container;
    // attaching waits for the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_instructors_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorsFilterItemBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so breaking out of the labeled block leaves it naming
    // the child that was not found.
    int id;
    missingId: {
      id = R.id.instructorsFilterItemCheckableView;
      AppIconCheckableView instructorsFilterItemCheckableView = ViewBindings.findChildViewById(rootView, id);
      if (instructorsFilterItemCheckableView == null) {
        break missingId;
      }

      id = R.id.instructorsFilterItemSubtitleView;
      AppTextView4 instructorsFilterItemSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (instructorsFilterItemSubtitleView == null) {
        break missingId;
      }

      id = R.id.instructorsFilterItemTitleView;
      AppTextView4 instructorsFilterItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (instructorsFilterItemTitleView == null) {
        break missingId;
      }

      return new ComponentInstructorsFilterItemBinding((AppConstraintLayout) rootView,
          instructorsFilterItemCheckableView, instructorsFilterItemSubtitleView,
          instructorsFilterItemTitleView);
    }
    // For example, if only the title view is absent, the first two lookups pass, id is the title
    // id, and the message ends in id/instructorsFilterItemTitleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
