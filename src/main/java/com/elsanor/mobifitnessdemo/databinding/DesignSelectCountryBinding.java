/*
 * Binds the design_select_country layout and exposes its frame-layout root, a clear icon, a
 * recycler view, a search container and a search edit field as typed final fields. inflate
 * produces the layout and passes its root to bind. bind looks the four children up by ID in a
 * fixed order and constructs the binding only after all are found. A layout missing any of them
 * makes bind throw instead of returning a binding with null fields.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

public final class DesignSelectCountryBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppIconView selectCountryClearButton;

  @NonNull
  public final AppRecyclerView selectCountryRecyclerView;

  @NonNull
  public final AppConstraintLayout selectCountrySearchContainer;

  @NonNull
  public final AppMaterialEditText4 selectCountrySearchField;

  /**
   * Private, so bind is the only caller. It stores the four children it has already checked for
   * null.
   */
  private DesignSelectCountryBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppIconView selectCountryClearButton,
      @NonNull AppRecyclerView selectCountryRecyclerView,
      @NonNull AppConstraintLayout selectCountrySearchContainer,
      @NonNull AppMaterialEditText4 selectCountrySearchField) {
    this.rootView = rootView;
    this.selectCountryClearButton = selectCountryClearButton;
    this.selectCountryRecyclerView = selectCountryRecyclerView;
    this.selectCountrySearchContainer = selectCountrySearchContainer;
    this.selectCountrySearchField = selectCountrySearchField;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflate can build layout params; attachToRoot stays false. When
    // attachToParent is true, addView does the attach, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.design_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignSelectCountryBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.selectCountryClearButton;
      AppIconView selectCountryClearButton = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryClearButton == null) {
        break missingId;
      }

      id = R.id.selectCountryRecyclerView;
      AppRecyclerView selectCountryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryRecyclerView == null) {
        break missingId;
      }

      // The container is resolved before the search field. With both absent,
      // selectCountrySearchContainer is reported.
      id = R.id.selectCountrySearchContainer;
      AppConstraintLayout selectCountrySearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectCountrySearchContainer == null) {
        break missingId;
      }

      id = R.id.selectCountrySearchField;
      AppMaterialEditText4 selectCountrySearchField = ViewBindings.findChildViewById(rootView, id);
      if (selectCountrySearchField == null) {
        break missingId;
      }

      // Runs only when all four children exist. The root must be an AppFrameLayout or the cast
      // throws ClassCastException.
      return new DesignSelectCountryBinding((AppFrameLayout) rootView, selectCountryClearButton,
          selectCountryRecyclerView, selectCountrySearchContainer, selectCountrySearchField);
    }
    // getResourceName converts the remembered ID to its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
