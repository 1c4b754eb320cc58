/*
 * Ties the views of the component_personal_training_summary_fields layout to typed fields, so
 * callers can reach them without their own lookups. A caller either inflates the layout through
 * one of the inflate methods or hands an already inflated root to bind. Both paths end in bind,
 * which resolves all 23 child views by id and only then runs the private constructor. The object's
 * only state is these final view references, set once. A layout missing any of the ids makes bind
 * throw instead of returning a partly filled binding.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPersonalTrainingSummaryFieldsBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy: the same view that was passed to bind, cast to
   * AppLinearLayout, and the one getRoot hands back.
   */
  @NonNull
  private final AppLinearLayout rootView;

  /**
   * Club row: a layout container with a label and a title view. This row and the customer row are
   * the only rows with no ActionClear icon field.
   */
  @NonNull
  public final AppTextView4 personalTrainingSummaryClubLabel;

  @NonNull
  public final AppConstraintLayout personalTrainingSummaryClubLayout;

  @NonNull
  public final AppTextView4 personalTrainingSummaryClubTitle;

  @NonNull
  public final AppIconView personalTrainingSummaryCommentActionClear;

  /**
   * The comment row holds this AppMaterialEditText4 where the other rows hold a title text view,
   * next to its own clear icon, label and layout.
   */
  @NonNull
  public final AppMaterialEditText4 personalTrainingSummaryCommentField;

  @NonNull
  public final AppTextView4 personalTrainingSummaryCommentLabel;

  @NonNull
  public final AppConstraintLayout personalTrainingSummaryCommentLayout;

  @NonNull
  public final AppTextView4 personalTrainingSummaryCustomerLabel;

  @NonNull
  public final AppConstraintLayout personalTrainingSummaryCustomerLayout;

  @NonNull
  public final AppTextView4 personalTrainingSummaryCustomerTitle;

  @NonNull
  public final AppIconView personalTrainingSummaryInstructorActionClear;

  @NonNull
  public final AppTextView4 personalTrainingSummaryInstructorLabel;

  @NonNull
  public final AppConstraintLayout personalTrainingSummaryInstructorLayout;

  /**
   * Only the instructor row has this extra NotImportant text view besides its label, title, layout
   * and clear icon.
   */
  @NonNull
  public final AppTextView4 personalTrainingSummaryInstructorNotImportant;

  @NonNull
  public final AppTextView4 personalTrainingSummaryInstructorTitle;

  @NonNull
  public final AppIconView personalTrainingSummarySkuActionClear;

  @NonNull
  public final AppTextView4 personalTrainingSummarySkuLabel;

  @NonNull
  public final AppConstraintLayout personalTrainingSummarySkuLayout;

  @NonNull
  public final AppTextView4 personalTrainingSummarySkuTitle;

  @NonNull
  public final AppIconView personalTrainingSummarySlotActionClear;

  @NonNull
  public final AppTextView4 personalTrainingSummarySlotLabel;

  @NonNull
  public final AppConstraintLayout personalTrainingSummarySlotLayout;

  @NonNull
  public final AppTextView4 personalTrainingSummarySlotTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The constructor just stores them and does no checks of its own.
   */
  private ComponentPersonalTrainingSummaryFieldsBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 personalTrainingSummaryClubLabel,
      @NonNull AppConstraintLayout personalTrainingSummaryClubLayout,
      @NonNull AppTextView4 personalTrainingSummaryClubTitle,
      @NonNull AppIconView personalTrainingSummaryCommentActionClear,
      @NonNull AppMaterialEditText4 personalTrainingSummaryCommentField,
      @NonNull AppTextView4 personalTrainingSummaryCommentLabel,
      @NonNull AppConstraintLayout personalTrainingSummaryCommentLayout,
      @NonNull AppTextView4 personalTrainingSummaryCustomerLabel,
      @NonNull AppConstraintLayout personalTrainingSummaryCustomerLayout,
      @NonNull AppTextView4 personalTrainingSummaryCustomerTitle,
      @NonNull AppIconView personalTrainingSummaryInstructorActionClear,
      @NonNull AppTextView4 personalTrainingSummaryInstructorLabel,
      @NonNull AppConstraintLayout personalTrainingSummaryInstructorLayout,
      @NonNull AppTextView4 personalTrainingSummaryInstructorNotImportant,
      @NonNull AppTextView4 personalTrainingSummaryInstructorTitle,
      @NonNull AppIconView personalTrainingSummarySkuActionClear,
      @NonNull AppTextView4 personalTrainingSummarySkuLabel,
      @NonNull AppConstraintLayout personalTrainingSummarySkuLayout,
      @NonNull AppTextView4 personalTrainingSummarySkuTitle,
      @NonNull AppIconView personalTrainingSummarySlotActionClear,
      @NonNull AppTextView4 personalTrainingSummarySlotLabel,
      @NonNull AppConstraintLayout personalTrainingSummarySlotLayout,
      @NonNull AppTextView4 personalTrainingSummarySlotTitle) {
    this.rootView = rootView;
    this.personalTrainingSummaryClubLabel = personalTrainingSummaryClubLabel;
    this.personalTrainingSummaryClubLayout = personalTrainingSummaryClubLayout;
    this.personalTrainingSummaryClubTitle = personalTrainingSummaryClubTitle;
    this.personalTrainingSummaryCommentActionClear = personalTrainingSummaryCommentActionClear;
    this.personalTrainingSummaryCommentField = personalTrainingSummaryCommentField;
    this.personalTrainingSummaryCommentLabel = personalTrainingSummaryCommentLabel;
    this.personalTrainingSummaryCommentLayout = personalTrainingSummaryCommentLayout;
    this.personalTrainingSummaryCustomerLabel = personalTrainingSummaryCustomerLabel;
    this.personalTrainingSummaryCustomerLayout = personalTrainingSummaryCustomerLayout;
    this.personalTrainingSummaryCustomerTitle = personalTrainingSummaryCustomerTitle;
    this.personalTrainingSummaryInstructorActionClear = personalTrainingSummaryInstructorActionClear;
    this.personalTrainingSummaryInstructorLabel = personalTrainingSummaryInstructorLabel;
    this.personalTrainingSummaryInstructorLayout = personalTrainingSummaryInstructorLayout;
    this.personalTrainingSummaryInstructorNotImportant = personalTrainingSummaryInstructorNotImportant;
    this.personalTrainingSummaryInstructorTitle = personalTrainingSummaryInstructorTitle;
    this.personalTrainingSummarySkuActionClear = personalTrainingSummarySkuActionClear;
    this.personalTrainingSummarySkuLabel = personalTrainingSummarySkuLabel;
    this.personalTrainingSummarySkuLayout = personalTrainingSummarySkuLayout;
    this.personalTrainingSummarySkuTitle = personalTrainingSummarySkuTitle;
    this.personalTrainingSummarySlotActionClear = personalTrainingSummarySlotActionClear;
    this.personalTrainingSummarySlotLabel = personalTrainingSummarySlotLabel;
    this.personalTrainingSummarySlotLayout = personalTrainingSummarySlotLayout;
    this.personalTrainingSummarySlotTitle = personalTrainingSummarySlotTitle;
  }

  /**
   * Returns the AppLinearLayout root rather than a plain View, so callers can add it to a parent
   * or set it as content without casting.
   */
  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's XML layout attributes then produce
   * no LayoutParams, so the code that later adds it must supply them.
   */
  @NonNull
  public static ComponentPersonalTrainingSummaryFieldsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. attachToParent true requires a non-null parent, because
   * parent.addView is called on it directly.
   */
  @NonNull
  public static ComponentPersonalTrainingSummaryFieldsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still asking for no attach lets the inflater build LayoutParams for the
    // root from the parent's type. Adding the root stays in the caller-controlled branch below.
    View root = inflater.inflate(R.layout.component_personal_training_summary_fields, parent, false);
    // Adding happens before bind, so the root is already in the parent if bind then throws for a
    // missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 23 child views one by one in a fixed order and throws on the first one that is
   * missing. The id named in the error is the earliest absent one in this order, not necessarily
   * the only one.
   */
  @NonNull
  public static ComponentPersonalTrainingSummaryFieldsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code while id
    // still holds the id that failed. Normal completion never reaches the throw, because the block
    // ends with a return.
    missingId: {
      // id is reassigned before each lookup, which keeps the reported id in step with the view
      // that was not found.
      id = R.id.personalTrainingSummaryClubLabel;
      // findChildViewById searches beneath rootView and its generic return type is taken from the
      // variable. A view of another class under this id therefore throws ClassCastException at
      // this assignment rather than reaching the null check.
      AppTextView4 personalTrainingSummaryClubLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryClubLabel == null) {
        break missingId;
      }

      // Example: if the club label is found but this lookup returns null, id equals
      // R.id.personalTrainingSummaryClubLayout when the break happens, and the message ends with
      // that id's resource name.
      id = R.id.personalTrainingSummaryClubLayout;
      AppConstraintLayout personalTrainingSummaryClubLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryClubLayout == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummaryClubTitle;
      AppTextView4 personalTrainingSummaryClubTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryClubTitle == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummaryCommentActionClear;
      AppIconView personalTrainingSummaryCommentActionClear = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryCommentActionClear == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummaryCommentField;
      AppMaterialEditText4 personalTrainingSummaryCommentField = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryCommentField == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummaryCommentLabel;
      AppTextView4 personalTrainingSummaryCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryCommentLabel == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummaryCommentLayout;
      AppConstraintLayout personalTrainingSummaryCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryCommentLayout == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummaryCustomerLabel;
      AppTextView4 personalTrainingSummaryCustomerLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryCustomerLabel == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummaryCustomerLayout;
      AppConstraintLayout personalTrainingSummaryCustomerLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryCustomerLayout == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummaryCustomerTitle;
      AppTextView4 personalTrainingSummaryCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryCustomerTitle == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummaryInstructorActionClear;
      AppIconView personalTrainingSummaryInstructorActionClear = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryInstructorActionClear == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummaryInstructorLabel;
      AppTextView4 personalTrainingSummaryInstructorLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryInstructorLabel == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummaryInstructorLayout;
      AppConstraintLayout personalTrainingSummaryInstructorLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryInstructorLayout == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummaryInstructorNotImportant;
      AppTextView4 personalTrainingSummaryInstructorNotImportant = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryInstructorNotImportant == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummaryInstructorTitle;
      AppTextView4 personalTrainingSummaryInstructorTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryInstructorTitle == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummarySkuActionClear;
      AppIconView personalTrainingSummarySkuActionClear = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummarySkuActionClear == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummarySkuLabel;
      AppTextView4 personalTrainingSummarySkuLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummarySkuLabel == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummarySkuLayout;
      AppConstraintLayout personalTrainingSummarySkuLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummarySkuLayout == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummarySkuTitle;
      AppTextView4 personalTrainingSummarySkuTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummarySkuTitle == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummarySlotActionClear;
      AppIconView personalTrainingSummarySlotActionClear = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummarySlotActionClear == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummarySlotLabel;
      AppTextView4 personalTrainingSummarySlotLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummarySlotLabel == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummarySlotLayout;
      AppConstraintLayout personalTrainingSummarySlotLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummarySlotLayout == null) {
        break missingId;
      }

      // Last lookup. Getting past it means all 23 references are non-null, which the @NonNull
      // fields rely on.
      id = R.id.personalTrainingSummarySlotTitle;
      AppTextView4 personalTrainingSummarySlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummarySlotTitle == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. A root that is not an AppLinearLayout
      // passes every lookup and then fails with ClassCastException instead of the missing-view
      // error.
      return new ComponentPersonalTrainingSummaryFieldsBinding((AppLinearLayout) rootView,
          personalTrainingSummaryClubLabel, personalTrainingSummaryClubLayout,
          personalTrainingSummaryClubTitle, personalTrainingSummaryCommentActionClear,
          personalTrainingSummaryCommentField, personalTrainingSummaryCommentLabel,
          personalTrainingSummaryCommentLayout, personalTrainingSummaryCustomerLabel,
          personalTrainingSummaryCustomerLayout, personalTrainingSummaryCustomerTitle,
          personalTrainingSummaryInstructorActionClear, personalTrainingSummaryInstructorLabel,
          personalTrainingSummaryInstructorLayout, personalTrainingSummaryInstructorNotImportant,
          personalTrainingSummaryInstructorTitle, personalTrainingSummarySkuActionClear,
          personalTrainingSummarySkuLabel, personalTrainingSummarySkuLayout,
          personalTrainingSummarySkuTitle, personalTrainingSummarySlotActionClear,
          personalTrainingSummarySlotLabel, personalTrainingSummarySlotLayout,
          personalTrainingSummarySlotTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/personalTrainingSummarySlotTitle when only the last lookup fails. The String
    // may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message is the fixed prefix followed
    // directly by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
