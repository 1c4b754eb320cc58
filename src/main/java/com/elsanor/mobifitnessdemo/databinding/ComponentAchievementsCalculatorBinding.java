/*
 * Binds a layout whose root is an AppScrollView holding nine required children: three text input
 * fields for height, weight and desired weight, a BmiView, a text view for the BMI value, two
 * buttons and two more text views. Callers inflate the layout with either inflate method or pass
 * an inflated root to bind. bind resolves the nine ids one after another and builds the binding
 * only when every lookup succeeds. The first missing child ends the lookup with a
 * NullPointerException that names its id, so later children are not checked once one is absent.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextInputEditText;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;
import com.elsanor.mobifitnessdemo.views.BmiView;

public final class ComponentAchievementsCalculatorBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as AppScrollView.
   */
  @NonNull
  private final AppScrollView rootView;

  @NonNull
  public final AppTextView4 achievementsCalculatorBmiValueView;

  /**
   * A BmiView from the views package; like the other fields it is set once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final BmiView achievementsCalculatorBmiView;

  @NonNull
  public final AppMaterialButton achievementsCalculatorChartButton;

  @NonNull
  public final AppTextInputEditText achievementsCalculatorDesiredWeightField;

  @NonNull
  public final AppTextInputEditText achievementsCalculatorHeightField;

  @NonNull
  public final AppMaterialButton achievementsCalculatorHelpButton2;

  @NonNull
  public final AppTextInputEditText achievementsCalculatorWeightField;

  /**
   * This field and bodyMass are bound from the ids bmi_body_mass and body_mass, which use
   * underscores while the other ids do not.
   */
  @NonNull
  public final AppTextView4 bmiBodyMass;

  @NonNull
  public final AppTextView4 bodyMass;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees all nine
   * children were found before calling it.
   */
  private ComponentAchievementsCalculatorBinding(@NonNull AppScrollView rootView,
      @NonNull AppTextView4 achievementsCalculatorBmiValueView,
      @NonNull BmiView achievementsCalculatorBmiView,
      @NonNull AppMaterialButton achievementsCalculatorChartButton,
      @NonNull AppTextInputEditText achievementsCalculatorDesiredWeightField,
      @NonNull AppTextInputEditText achievementsCalculatorHeightField,
      @NonNull AppMaterialButton achievementsCalculatorHelpButton2,
      @NonNull AppTextInputEditText achievementsCalculatorWeightField,
      @NonNull AppTextView4 bmiBodyMass, @NonNull AppTextView4 bodyMass) {
    this.rootView = rootView;
    this.achievementsCalculatorBmiValueView = achievementsCalculatorBmiValueView;
    this.achievementsCalculatorBmiView = achievementsCalculatorBmiView;
    this.achievementsCalculatorChartButton = achievementsCalculatorChartButton;
    this.achievementsCalculatorDesiredWeightField = achievementsCalculatorDesiredWeightField;
    this.achievementsCalculatorHeightField = achievementsCalculatorHeightField;
    this.achievementsCalculatorHelpButton2 = achievementsCalculatorHelpButton2;
    this.achievementsCalculatorWeightField = achievementsCalculatorWeightField;
    this.bmiBodyMass = bmiBodyMass;
    this.bodyMass = bodyMass;
  }

  @Override
  @NonNull
  public AppScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAchievementsCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAchievementsCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attachment is always
    // false here and done by hand below, so the returned view is the inflated root.
    View root = inflater.inflate(R.layout.component_achievements_calculator, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAchievementsCalculatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null check breaks out of this labeled block, skipping the return; with nine lookups in
    // order, the error names the earliest absent id, e.g. a missing height field is reported even
    // when body_mass is also missing.
    missingId: {
      id = R.id.achievementsCalculatorBmiValueView;
      AppTextView4 achievementsCalculatorBmiValueView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsCalculatorBmiValueView == null) {
        break missingId;
      }

      id = R.id.achievementsCalculatorBmiView;
      BmiView achievementsCalculatorBmiView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsCalculatorBmiView == null) {
        break missingId;
      }

      id = R.id.achievementsCalculatorChartButton;
      AppMaterialButton achievementsCalculatorChartButton = ViewBindings.findChildViewById(rootView, id);
      if (achievementsCalculatorChartButton == null) {
        break missingId;
      }

      id = R.id.achievementsCalculatorDesiredWeightField;
      AppTextInputEditText achievementsCalculatorDesiredWeightField = ViewBindings.findChildViewById(rootView, id);
      if (achievementsCalculatorDesiredWeightField == null) {
        break missingId;
      }

      id = R.id.achievementsCalculatorHeightField;
      AppTextInputEditText achievementsCalculatorHeightField = ViewBindings.findChildViewById(rootView, id);
      if (achievementsCalculatorHeightField == null) {
        break missingId;
      }

      id = R.id.achievementsCalculatorHelpButton2;
      AppMaterialButton achievementsCalculatorHelpButton2 = ViewBindings.findChildViewById(rootView, id);
      if (achievementsCalculatorHelpButton2 == null) {
        break missingId;
      }

      id = R.id.achievementsCalculatorWeightField;
      AppTextInputEditText achievementsCalculatorWeightField = ViewBindings.findChildViewById(rootView, id);
      if (achievementsCalculatorWeightField == null) {
        break missingId;
      }

      // The two underscore ids are looked up last, so they are reported only after all seven
      // camel-case children have been found.
      id = R.id.bmi_body_mass;
      AppTextView4 bmiBodyMass = ViewBindings.findChildViewById(rootView, id);
      if (bmiBodyMass == null) {
        break missingId;
      }

      id = R.id.body_mass;
      AppTextView4 bodyMass = ViewBindings.findChildViewById(rootView, id);
      if (bodyMass == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not an AppScrollView; argument
      // order must match the constructor's parameter list.
      return new ComponentAchievementsCalculatorBinding((AppScrollView) rootView,
          achievementsCalculatorBmiValueView, achievementsCalculatorBmiView,
          achievementsCalculatorChartButton, achievementsCalculatorDesiredWeightField,
          achievementsCalculatorHeightField, achievementsCalculatorHelpButton2,
          achievementsCalculatorWeightField, bmiBodyMass, bodyMass);
    }
    // getResourceName gives the full name, e.g. com.elsanor.mobifitnessdemo:id/body_mass when the
    // last child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
