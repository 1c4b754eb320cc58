/*
 * Binds the rent-creation screen: inflate builds the tree from
 * R.layout.component_rent_create_fragment_canvas, and bind collects its button, text views,
 * progress bar, scroll frame, shadow view and summary frame by id. Three children are included
 * sub-layouts. For each one, bind finds the container view and then hands it to that layout's own
 * binding class, so the result holds child bindings inside this one. The first id that cannot be
 * found ends binding with a NullPointerException naming it.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentRentCreateFragmentCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton actionCommit;

  @NonNull
  public final AppProgressBar4 progressIndicator;

  @NonNull
  public final AppScrollView rentContentFrame;

  @NonNull
  public final AppTextView4 rentCost;

  /**
   * A nested binding rather than a view; its root is the child found under
   * R.id.rent_create_hall_summary, and its own views are reached through it.
   */
  @NonNull
  public final ComponentRentHallSummaryCanvasBinding rentCreateHallSummary;

  @NonNull
  public final ComponentRentTemplatePropertiesPreviewCanvasBinding rentCreatePropertiesPreview;

  @NonNull
  public final ComponentSectionHeaderBinding rentCreateSelectedPropertiesHeader;

  @NonNull
  public final AppTextView4 rentTemplateActionDetails;

  @NonNull
  public final AppTextView4 rentTemplateActionReset;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View rentTemplateSummaryShadow;

  @NonNull
  public final AppConstraintLayout summaryFrame;

  /**
   * Private so every instance comes from bind, with each reference already checked for null.
   */
  private ComponentRentCreateFragmentCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton actionCommit, @NonNull AppProgressBar4 progressIndicator,
      @NonNull AppScrollView rentContentFrame, @NonNull AppTextView4 rentCost,
      @NonNull ComponentRentHallSummaryCanvasBinding rentCreateHallSummary,
      @NonNull ComponentRentTemplatePropertiesPreviewCanvasBinding rentCreatePropertiesPreview,
      @NonNull ComponentSectionHeaderBinding rentCreateSelectedPropertiesHeader,
      @NonNull AppTextView4 rentTemplateActionDetails,
      @NonNull AppTextView4 rentTemplateActionReset, @NonNull View rentTemplateSummaryShadow,
      @NonNull AppConstraintLayout summaryFrame) {
    this.rootView = rootView;
    this.actionCommit = actionCommit;
    this.progressIndicator = progressIndicator;
    this.rentContentFrame = rentContentFrame;
    this.rentCost = rentCost;
    this.rentCreateHallSummary = rentCreateHallSummary;
    this.rentCreatePropertiesPreview = rentCreatePropertiesPreview;
    this.rentCreateSelectedPropertiesHeader = rentCreateSelectedPropertiesHeader;
    this.rentTemplateActionDetails = rentTemplateActionDetails;
    this.rentTemplateActionReset = rentTemplateActionReset;
    this.rentTemplateSummaryShadow = rentTemplateSummaryShadow;
    this.summaryFrame = summaryFrame;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRentCreateFragmentCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRentCreateFragmentCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this layout's own root comes back for bind instead of the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.component_rent_create_fragment_canvas, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRentCreateFragmentCanvasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any break lands just after this block with id holding the id of the lookup that failed.
    missingId: {
      // Lookups run in this order and only the first absent view is reported; if both
      // action_commit and rent_cost are missing, the message names action_commit.
      id = R.id.action_commit;
      AppMaterialButton actionCommit = ViewBindings.findChildViewById(rootView, id);
      if (actionCommit == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      AppProgressBar4 progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rent_content_frame;
      AppScrollView rentContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (rentContentFrame == null) {
        break missingId;
      }

      id = R.id.rent_cost;
      AppTextView4 rentCost = ViewBindings.findChildViewById(rootView, id);
      if (rentCost == null) {
        break missingId;
      }

      id = R.id.rent_create_hall_summary;
      // Found as a plain View because it is the container of an included layout; its typed views
      // belong to the nested binding built next.
      View rentCreateHallSummary = ViewBindings.findChildViewById(rootView, id);
      if (rentCreateHallSummary == null) {
        break missingId;
      }
      // The found container becomes the root passed to the included layout's own bind, and this
      // happens before any later lookup here runs.
      ComponentRentHallSummaryCanvasBinding binding_rentCreateHallSummary = ComponentRentHallSummaryCanvasBinding.bind(rentCreateHallSummary);

      id = R.id.rent_create_properties_preview;
      View rentCreatePropertiesPreview = ViewBindings.findChildViewById(rootView, id);
      if (rentCreatePropertiesPreview == null) {
        break missingId;
      }
      ComponentRentTemplatePropertiesPreviewCanvasBinding binding_rentCreatePropertiesPreview = ComponentRentTemplatePropertiesPreviewCanvasBinding.bind(rentCreatePropertiesPreview);

      id = R.id.rent_create_selected_properties_header;
      View rentCreateSelectedPropertiesHeader = ViewBindings.findChildViewById(rootView, id);
      if (rentCreateSelectedPropertiesHeader == null) {
        break missingId;
      }
      // The section-header binding is created the same way, from the container found under
      // R.id.rent_create_selected_properties_header.
      ComponentSectionHeaderBinding binding_rentCreateSelectedPropertiesHeader = ComponentSectionHeaderBinding.bind(rentCreateSelectedPropertiesHeader);

      id = R.id.rent_template_action_details;
      AppTextView4 rentTemplateActionDetails = ViewBindings.findChildViewById(rootView, id);
      if (rentTemplateActionDetails == null) {
        break missingId;
      }

      id = R.id.rent_template_action_reset;
      AppTextView4 rentTemplateActionReset = ViewBindings.findChildViewById(rootView, id);
      if (rentTemplateActionReset == null) {
        break missingId;
      }

      id = R.id.rent_template_summary_shadow;
      View rentTemplateSummaryShadow = ViewBindings.findChildViewById(rootView, id);
      if (rentTemplateSummaryShadow == null) {
        break missingId;
      }

      id = R.id.summary_frame;
      // A child found by id and distinct from rootView, although both have the AppConstraintLayout
      // type.
      AppConstraintLayout summaryFrame = ViewBindings.findChildViewById(rootView, id);
      if (summaryFrame == null) {
        break missingId;
      }

      // The root is cast to AppConstraintLayout here, so a root of another class throws a
      // ClassCastException even after every lookup has succeeded.
      return new ComponentRentCreateFragmentCanvasBinding((AppConstraintLayout) rootView,
          actionCommit, progressIndicator, rentContentFrame, rentCost, binding_rentCreateHallSummary,
          binding_rentCreatePropertiesPreview, binding_rentCreateSelectedPropertiesHeader,
          rentTemplateActionDetails, rentTemplateActionReset, rentTemplateSummaryShadow,
          summaryFrame);
    }
    // Reached only through a break; the resource name makes the message point at the exact id that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
