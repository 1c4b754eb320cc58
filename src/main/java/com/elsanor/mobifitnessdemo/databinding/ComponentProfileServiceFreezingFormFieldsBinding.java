/*
 * Binds the freezing-form fields layout to typed references. The layout is a constraint-layout
 * root holding a title, an icon, and paired start and end rows of text widgets, each row with a
 * background view, a label and a field. inflate builds the view tree and passes it to bind, which
 * finds all eight children by ID and only then calls the private constructor, so no instance
 * exists with a missing reference. The binding holds no state beyond these final fields.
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

/**
 * @noinspection ClassicVariableUsageCanBeReplacedByAssignment
 */
public final class ComponentProfileServiceFreezingFormFieldsBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns the constraint-layout widget type
   * rather than View.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 profileServiceFreezingFormEndBgView;

  @NonNull
  public final AppTextView4 profileServiceFreezingFormEndField;

  @NonNull
  public final AppTextView4 profileServiceFreezingFormEndLabelView;

  @NonNull
  public final AppTextView4 profileServiceFreezingFormFieldsTitle;

  @NonNull
  public final AppIconView profileServiceFreezingFormIconView;

  @NonNull
  public final AppTextView4 profileServiceFreezingFormStartBgView;

  @NonNull
  public final AppTextView4 profileServiceFreezingFormStartField;

  @NonNull
  public final AppTextView4 profileServiceFreezingFormStartLabelView;

  /**
   * Only bind calls this, after every argument has passed its null check; the parameters follow
   * the same order as the lookups.
   */
  private ComponentProfileServiceFreezingFormFieldsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 profileServiceFreezingFormEndBgView,
      @NonNull AppTextView4 profileServiceFreezingFormEndField,
      @NonNull AppTextView4 profileServiceFreezingFormEndLabelView,
      @NonNull AppTextView4 profileServiceFreezingFormFieldsTitle,
      @NonNull AppIconView profileServiceFreezingFormIconView,
      @NonNull AppTextView4 profileServiceFreezingFormStartBgView,
      @NonNull AppTextView4 profileServiceFreezingFormStartField,
      @NonNull AppTextView4 profileServiceFreezingFormStartLabelView) {
    this.rootView = rootView;
    this.profileServiceFreezingFormEndBgView = profileServiceFreezingFormEndBgView;
    this.profileServiceFreezingFormEndField = profileServiceFreezingFormEndField;
    this.profileServiceFreezingFormEndLabelView = profileServiceFreezingFormEndLabelView;
    this.profileServiceFreezingFormFieldsTitle = profileServiceFreezingFormFieldsTitle;
    this.profileServiceFreezingFormIconView = profileServiceFreezingFormIconView;
    this.profileServiceFreezingFormStartBgView = profileServiceFreezingFormStartBgView;
    this.profileServiceFreezingFormStartField = profileServiceFreezingFormStartField;
    this.profileServiceFreezingFormStartLabelView = profileServiceFreezingFormStartLabelView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root takes no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ComponentProfileServiceFreezingFormFieldsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileServiceFreezingFormFieldsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the inflated root instead of the parent;
    // attachment, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.component_profile_service_freezing_form_fields, parent, false);
    // parent must be non-null here; the single-argument overload passes false, so it never reaches
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileServiceFreezingFormFieldsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Example: if the first three lookups succeed and the title is absent, id still holds
    // R.id.profileServiceFreezingFormFieldsTitle when the break runs, and the exception names that
    // entry. The four later lookups are never made.
    missingId: {
      id = R.id.profileServiceFreezingFormEndBgView;
      // Assigning the result to a typed local casts it, so a view with the right ID but a
      // different widget class throws ClassCastException instead of the missing-view error.
      AppTextView4 profileServiceFreezingFormEndBgView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingFormEndBgView == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingFormEndField;
      AppTextView4 profileServiceFreezingFormEndField = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingFormEndField == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingFormEndLabelView;
      AppTextView4 profileServiceFreezingFormEndLabelView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingFormEndLabelView == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingFormFieldsTitle;
      AppTextView4 profileServiceFreezingFormFieldsTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingFormFieldsTitle == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingFormIconView;
      AppIconView profileServiceFreezingFormIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingFormIconView == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingFormStartBgView;
      AppTextView4 profileServiceFreezingFormStartBgView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingFormStartBgView == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingFormStartField;
      AppTextView4 profileServiceFreezingFormStartField = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingFormStartField == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingFormStartLabelView;
      AppTextView4 profileServiceFreezingFormStartLabelView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingFormStartLabelView == null) {
        break missingId;
      }

      // The cast of the root means a layout whose root is not the constraint-layout widget fails
      // here.
      return new ComponentProfileServiceFreezingFormFieldsBinding((AppConstraintLayout) rootView,
          profileServiceFreezingFormEndBgView, profileServiceFreezingFormEndField,
          profileServiceFreezingFormEndLabelView, profileServiceFreezingFormFieldsTitle,
          profileServiceFreezingFormIconView, profileServiceFreezingFormStartBgView,
          profileServiceFreezingFormStartField, profileServiceFreezingFormStartLabelView);
    }
    // Reached only through a break; getResourceName converts the stored numeric ID to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
