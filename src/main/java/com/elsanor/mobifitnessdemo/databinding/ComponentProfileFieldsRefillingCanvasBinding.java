/*
 * Binds the component_profile_fields_refilling_canvas layout to typed fields. inflate builds the
 * view tree and passes it to bind. bind looks up the passport group, the personal group and the
 * title beneath an AppNestedScrollView root, and throws on the first one it cannot find. The two
 * form groups are wrapped in their own binding objects, so callers reach the inner views through
 * those objects; the title is exposed directly as a view.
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

public final class ComponentProfileFieldsRefillingCanvasBinding implements ViewBinding {
  @NonNull
  private final AppNestedScrollView rootView;

  /**
   * This field holds a binding built from the passport group's view during bind, not the raw view,
   * and its inner fields give access to that group's children.
   */
  @NonNull
  public final ComponentRegistrationPassportFormBinding profileRefillingPassportInfoGroup;

  @NonNull
  public final ComponentRegistrationPersonalFormBinding profileRefillingPersonalInfoGroup;

  @NonNull
  public final AppTextView4 profileRefillingTitleView;

  private ComponentProfileFieldsRefillingCanvasBinding(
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
   * This overload inflates with no parent, so the root gets no container layout params and stays
   * detached.
   */
  @NonNull
  public static ComponentProfileFieldsRefillingCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileFieldsRefillingCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is done by hand below.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_profile_fields_refilling_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileFieldsRefillingCanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.profileRefillingPassportInfoGroup;
      View profileRefillingPassportInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileRefillingPassportInfoGroup == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so anything it throws surfaces before the
      // remaining ids are checked.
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

      // The cast throws ClassCastException if the layout's top element is not an
      // AppNestedScrollView.
      return new ComponentProfileFieldsRefillingCanvasBinding((AppNestedScrollView) rootView,
          binding_profileRefillingPassportInfoGroup, binding_profileRefillingPersonalInfoGroup,
          profileRefillingTitleView);
    }
    // Example: if the passport group is found but the personal group is not, id still holds
    // R.id.profileRefillingPersonalInfoGroup. The message then ends with that id's full resource
    // name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
