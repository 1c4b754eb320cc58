/*
 * Binds the header layout of the auth-type selection list, exposing its single title view under an
 * AppFrameLayout root. inflate creates the tree from the header canvas layout and passes it to
 * bind. bind requires the title child and otherwise throws a NullPointerException that carries its
 * resource name.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentAuthTypeSelectingListHeaderCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 authTypesSelectingListHeaderTitleView;

  private ComponentAuthTypeSelectingListHeaderCanvasBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppTextView4 authTypesSelectingListHeaderTitleView) {
    this.rootView = rootView;
    this.authTypesSelectingListHeaderTitleView = authTypesSelectingListHeaderTitleView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAuthTypeSelectingListHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAuthTypeSelectingListHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is done afterwards so bind
    // receives the root itself.
    View root = inflater.inflate(R.layout.component_auth_type_selecting_list_header_canvas, parent,
        false);
    // With attachToParent true, parent is dereferenced and must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAuthTypeSelectingListHeaderCanvasBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error on the first absent child.
    int id;
    missingId: {
      // This is the only required child, so a failed bind always reports this id.
      id = R.id.authTypesSelectingListHeaderTitleView;
      AppTextView4 authTypesSelectingListHeaderTitleView = ViewBindings.findChildViewById(rootView, id);
      if (authTypesSelectingListHeaderTitleView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not an AppFrameLayout.
      return new ComponentAuthTypeSelectingListHeaderCanvasBinding((AppFrameLayout) rootView,
          authTypesSelectingListHeaderTitleView);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
