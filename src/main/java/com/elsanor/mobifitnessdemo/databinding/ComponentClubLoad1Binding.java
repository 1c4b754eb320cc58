/*
 * Binds the component_club_load_1 layout: an AppConstraintLayout root holding a title and a value
 * AppTextView4 plus a Guideline, all required. inflate produces the tree and delegates to bind.
 * bind resolves the three children in a fixed order and constructs the binding only when all are
 * present. The public final fields give callers direct, non-null access after a successful bind.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentClubLoad1Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 clubLoadTitleView;

  @NonNull
  public final AppTextView4 clubLoadValueView;

  @NonNull
  public final Guideline guidelineDivider;

  private ComponentClubLoad1Binding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 clubLoadTitleView, @NonNull AppTextView4 clubLoadValueView,
      @NonNull Guideline guidelineDivider) {
    this.rootView = rootView;
    this.clubLoadTitleView = clubLoadTitleView;
    this.clubLoadValueView = clubLoadValueView;
    this.guidelineDivider = guidelineDivider;
  }

  @NonNull
  @Override
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClubLoad1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClubLoad1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the layout's own root, so the later cast and child
    // lookups act on it rather than on parent.
    View root = inflater.inflate(R.layout.component_club_load_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClubLoad1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id names exactly the child
      // that was not found.
      id = R.id.clubLoadTitleView;
      AppTextView4 clubLoadTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clubLoadTitleView == null) {
        break missingId;
      }

      // Example: if the title is found but this lookup returns null, the block exits with id equal
      // to R.id.clubLoadValueView, and the guideline is never searched.
      id = R.id.clubLoadValueView;
      AppTextView4 clubLoadValueView = ViewBindings.findChildViewById(rootView, id);
      if (clubLoadValueView == null) {
        break missingId;
      }

      id = R.id.guidelineDivider;
      Guideline guidelineDivider = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDivider == null) {
        break missingId;
      }

      // All three children were found; the root cast still requires an AppConstraintLayout.
      return new ComponentClubLoad1Binding((AppConstraintLayout) rootView, clubLoadTitleView,
          clubLoadValueView, guidelineDivider);
    }
    // getResourceName converts the stored id into a package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
