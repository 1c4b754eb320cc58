/*
 * Wraps a salon-staff-comments layout whose root is a ConstraintLayout and exposes its four
 * required child views as final fields. Both inflate overloads inflate the layout and pass the
 * root to bind. A caller that already holds an inflated view can call bind directly. bind looks up
 * each child by id in a fixed order and builds the instance only when every one is found;
 * otherwise it throws, naming the first id it could not find. The fields never change after
 * construction.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentSalonStaffCommentsCanvasBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain FrameLayout here, while the cards binding declares an AppMaterialCardView under the
   * same id.
   */
  @NonNull
  public final FrameLayout salonStaffCommentsCountContainer;

  @NonNull
  public final AppTextView4 salonStaffCommentsCountView;

  @NonNull
  public final AppProgressBar4 salonStaffCommentsProgressView;

  @NonNull
  public final AppRecyclerView salonStaffCommentsRecyclerView;

  /**
   * Private, so bind is the only way to build an instance, and every instance holds all four
   * views.
   */
  private ComponentSalonStaffCommentsCanvasBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout salonStaffCommentsCountContainer,
      @NonNull AppTextView4 salonStaffCommentsCountView,
      @NonNull AppProgressBar4 salonStaffCommentsProgressView,
      @NonNull AppRecyclerView salonStaffCommentsRecyclerView) {
    this.rootView = rootView;
    this.salonStaffCommentsCountContainer = salonStaffCommentsCountContainer;
    this.salonStaffCommentsCountView = salonStaffCommentsCountView;
    this.salonStaffCommentsProgressView = salonStaffCommentsProgressView;
    this.salonStaffCommentsRecyclerView = salonStaffCommentsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonStaffCommentsCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes produce no layout params, and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonStaffCommentsCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes turn into layout params.
    // Attaching is done by hand below, because inflating with attach set to true would return the
    // parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.component_salon_staff_comments_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonStaffCommentsCanvasBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the one error path below. At that point id
    // still holds the id that failed.
    missingId: {
      id = R.id.salonStaffCommentsCountContainer;
      FrameLayout salonStaffCommentsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonStaffCommentsCountContainer == null) {
        break missingId;
      }

      id = R.id.salonStaffCommentsCountView;
      AppTextView4 salonStaffCommentsCountView = ViewBindings.findChildViewById(rootView, id);
      if (salonStaffCommentsCountView == null) {
        break missingId;
      }

      id = R.id.salonStaffCommentsProgressView;
      AppProgressBar4 salonStaffCommentsProgressView = ViewBindings.findChildViewById(rootView, id);
      if (salonStaffCommentsProgressView == null) {
        break missingId;
      }

      id = R.id.salonStaffCommentsRecyclerView;
      AppRecyclerView salonStaffCommentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (salonStaffCommentsRecyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the given view to be a
      // ConstraintLayout; any other type throws ClassCastException.
      return new ComponentSalonStaffCommentsCanvasBinding((ConstraintLayout) rootView,
          salonStaffCommentsCountContainer, salonStaffCommentsCountView,
          salonStaffCommentsProgressView, salonStaffCommentsRecyclerView);
    }
    // Turns the numeric id back into its full resource name. For example, a missing count view
    // produces "Missing required view with ID: <package>:id/salonStaffCommentsCountView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
