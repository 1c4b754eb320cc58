/*
 * Binds the template properties preview layout, which holds three copies of the same property
 * preview row under the ids resource_layout, service_layout and slots_layout. bind finds each
 * included row and binds it at once with ComponentRentTemplatePropertyPreviewCanvasBinding.bind,
 * keeping those nested bindings as fields instead of raw views. Each nested bind looks up
 * action_clear, title and value below its own row, so the same inner ids can repeat across the
 * three rows without clashing.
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

public final class ComponentRentTemplatePropertiesPreviewCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Each of the three row fields is a binding of its own, so a row's widgets are reached as, for
   * example, resourceLayout.title.
   */
  @NonNull
  public final ComponentRentTemplatePropertyPreviewCanvasBinding resourceLayout;

  @NonNull
  public final ComponentRentTemplatePropertyPreviewCanvasBinding serviceLayout;

  @NonNull
  public final ComponentRentTemplatePropertyPreviewCanvasBinding slotsLayout;

  private ComponentRentTemplatePropertiesPreviewCanvasBinding(
      @NonNull AppConstraintLayout rootView,
      @NonNull ComponentRentTemplatePropertyPreviewCanvasBinding resourceLayout,
      @NonNull ComponentRentTemplatePropertyPreviewCanvasBinding serviceLayout,
      @NonNull ComponentRentTemplatePropertyPreviewCanvasBinding slotsLayout) {
    this.rootView = rootView;
    this.resourceLayout = resourceLayout;
    this.serviceLayout = serviceLayout;
    this.slotsLayout = slotsLayout;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRentTemplatePropertiesPreviewCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRentTemplatePropertiesPreviewCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_rent_template_properties_preview_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRentTemplatePropertiesPreviewCanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.resource_layout;
      View resourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (resourceLayout == null) {
        break missingId;
      }
      // Binding the row here means that a row missing its own title, value or clear icon throws
      // with that inner id before service_layout is looked up.
      ComponentRentTemplatePropertyPreviewCanvasBinding binding_resourceLayout = ComponentRentTemplatePropertyPreviewCanvasBinding.bind(resourceLayout);

      id = R.id.service_layout;
      View serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }
      // Runs only after resource_layout was found and bound, so the order of failures follows the
      // order of the rows.
      ComponentRentTemplatePropertyPreviewCanvasBinding binding_serviceLayout = ComponentRentTemplatePropertyPreviewCanvasBinding.bind(serviceLayout);

      id = R.id.slots_layout;
      View slotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (slotsLayout == null) {
        break missingId;
      }
      // slots_layout is the last row checked; reaching the constructor means all three rows and
      // their inner views exist.
      ComponentRentTemplatePropertyPreviewCanvasBinding binding_slotsLayout = ComponentRentTemplatePropertyPreviewCanvasBinding.bind(slotsLayout);

      // Throws ClassCastException if the root is not an AppConstraintLayout.
      return new ComponentRentTemplatePropertiesPreviewCanvasBinding((AppConstraintLayout) rootView,
          binding_resourceLayout, binding_serviceLayout, binding_slotsLayout);
    }
    // Only the three outer ids reach this message; a view missing inside a row is reported by the
    // nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
