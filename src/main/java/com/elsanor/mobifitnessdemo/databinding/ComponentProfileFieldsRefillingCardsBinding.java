/*
 * Binds the component_profile_fields_refilling_cards layout, which exposes the same ids and field
 * types as the canvas variant and also has an AppNestedScrollView root. inflate creates the tree
 * and delegates to bind. bind finds the passport group, the personal group and the title in that
 * order, and stops at the first absent id. Each form group is handed to its own binding's bind, so
 * those fields are bindings rather than plain views.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppNestedScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileFieldsRefillingCardsBinding implements ViewBinding {
  @NonNull
  private final AppNestedScrollView rootView;

  @NonNull
  public final ComponentRegistrationPassportFormBinding profileRefillingPassportInfoGroup;

  /**
   * This field holds the personal form group's binding, built from the child view with id
   * profileRefillingPersonalInfoGroup.
   */
  @NonNull
  public final ComponentRegistrationPersonalFormBinding profileRefillingPersonalInfoGroup;

  @NonNull
  public final AppTextView4 profileRefillingTitleView;

  private ComponentProfileFieldsRefillingCardsBinding(
      @NonNull AppNestedScrollView rootView,
      @NonNull ComponentRegistrationPassportFormBinding profileRefillingPassportInfoGroup,
      @NonNull ComponentRegistrationPersonalFormBinding profileRefillingPersonalInfoGroup,
      @NonNull AppTextView4 profileRefillingTitleView) {
    this.rootView = rootView;
    this.profileRefillingPassportInfoGroup = profileRefillingPassportInfoGroup;
    this.profileRefillingPersonalInfoGroup = profileRefillingPersonalInfoGroup;
    this.profileRefillingTitleView = profileRefillingTitleView;
  }

  @Override
  @NonNull
  public AppNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * This overload leaves the root without a parent and therefore without container-derived layout
   * params.
   */
  @NonNull
  public static ComponentProfileFieldsRefillingCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileFieldsRefillingCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; attaching happens in the next step only when
    // asked. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.component_profile_fields_refilling_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileFieldsRefillingCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.profileRefillingPassportInfoGroup;
      View profileRefillingPassportInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileRefillingPassportInfoGroup == null) {
        break missingId;
      }
      // The nested binding is created before the personal group is searched for, so an exception
      // from it is reported ahead of any later missing id.
      ComponentRegistrationPassportFormBinding binding_profileRefillingPassportInfoGroup = ComponentRegistrationPassportFormBinding.bind(profileRefillingPassportInfoGroup);

      id = R.id.profileRefillingPersonalInfoGroup;
      View profileRefillingPersonalInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileRefillingPersonalInfoGroup == null) {
        break missingId;
      }
      ComponentRegistrationPersonalFormBinding binding_profileRefillingPersonalInfoGroup = ComponentRegistrationPersonalFormBinding.bind(profileRefillingPersonalInfoGroup);

      id = R.id.profileRefillingTitleView;
      AppTextView4 profileRefillingTitleView = ViewBindings.findChildViewById(rootView, id);
      if (profileRefillingTitleView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is some other view
      // class.
      return new ComponentProfileFieldsRefillingCardsBinding((AppNestedScrollView) rootView,
          binding_profileRefillingPassportInfoGroup, binding_profileRefillingPersonalInfoGroup,
          profileRefillingTitleView);
    }
    // Only the first missing id is reported. If both form groups are absent, the message names
    // profileRefillingPassportInfoGroup and says nothing of the other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
