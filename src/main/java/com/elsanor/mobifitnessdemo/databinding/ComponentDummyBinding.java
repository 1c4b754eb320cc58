/*
 * Wraps the view tree from the component_dummy layout and keeps typed references to its
 * description text, icon and message text. Both inflate overloads end in bind. That method
 * resolves the three children by id in the order description, icon, message, and returns a binding
 * only when all are present. On the first missing one it throws, naming that id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentDummyBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 dummyDescriptionView;

  @NonNull
  public final AppIconView dummyIconView;

  @NonNull
  public final AppTextView4 dummyMessageView;

  private ComponentDummyBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 dummyDescriptionView, @NonNull AppIconView dummyIconView,
      @NonNull AppTextView4 dummyMessageView) {
    this.rootView = rootView;
    this.dummyDescriptionView = dummyDescriptionView;
    this.dummyIconView = dummyIconView;
    this.dummyMessageView = dummyMessageView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDummyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when asked, so the result is the inflated root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.component_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDummyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each break leaves id on the child that was not found. For example, a layout with a
    // description but no icon reaches the throw with id equal to R.id.dummyIconView, and the
    // message is never looked up.
    missingId: {
      id = R.id.dummyDescriptionView;
      AppTextView4 dummyDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (dummyDescriptionView == null) {
        break missingId;
      }

      id = R.id.dummyIconView;
      AppIconView dummyIconView = ViewBindings.findChildViewById(rootView, id);
      if (dummyIconView == null) {
        break missingId;
      }

      id = R.id.dummyMessageView;
      AppTextView4 dummyMessageView = ViewBindings.findChildViewById(rootView, id);
      if (dummyMessageView == null) {
        break missingId;
      }

      // Reached only when all three children were found. The cast throws ClassCastException if the
      // root is not an AppConstraintLayout.
      return new ComponentDummyBinding((AppConstraintLayout) rootView, dummyDescriptionView,
          dummyIconView, dummyMessageView);
    }
    // Converts the id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
