/*
 * Binds the spinner toolbar layout, whose AppToolbar root holds an icon and a title text view, and
 * exposes all three as final fields. The inflate overloads create the view tree and hand it to
 * bind. bind resolves the two children in order and throws a NullPointerException naming the first
 * id it cannot find.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppToolbar;

public final class ToolbarWithSpinnerBinding implements ViewBinding {
  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AppIconView toolbarSpinner;

  @NonNull
  public final AppTextView4 toolbarSpinnerTitle;

  private ToolbarWithSpinnerBinding(@NonNull AppToolbar rootView, @NonNull AppToolbar toolbar,
      @NonNull AppIconView toolbarSpinner, @NonNull AppTextView4 toolbarSpinnerTitle) {
    this.rootView = rootView;
    // toolbar is the same instance as rootView; both come from the single cast in bind.
    this.toolbar = toolbar;
    this.toolbarSpinner = toolbarSpinner;
    this.toolbarSpinnerTitle = toolbarSpinnerTitle;
  }

  @NonNull
  private final AppToolbar rootView;

  @NonNull
  @Override
  public AppToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_with_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so the break after a failed lookup leaves the failing id
    // in place for the message. For example, if toolbarSpinner is found but toolbarSpinnerTitle is
    // not, the error names toolbarSpinnerTitle.
    missingId: {
      AppToolbar toolbar = (AppToolbar) rootView;

      id = R.id.toolbarSpinner;
      AppIconView toolbarSpinner = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpinner == null) {
        break missingId;
      }

      id = R.id.toolbarSpinnerTitle;
      AppTextView4 toolbarSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpinnerTitle == null) {
        break missingId;
      }

      return new ToolbarWithSpinnerBinding((AppToolbar) rootView, toolbar, toolbarSpinner,
          toolbarSpinnerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
