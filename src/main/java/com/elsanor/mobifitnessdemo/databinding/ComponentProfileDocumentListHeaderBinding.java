/*
 * Binds the document list header layout, whose root is itself the only bound view. bind stores
 * that AppTextView4 both as the root and as profileDocumentsHeaderTitleView. No child lookup takes
 * place, so binding fails only on a null or wrongly typed root.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * A view binding class for the '@layout/component_profile_document_list_header' layout resource
 * file.
 */
public final class ComponentProfileDocumentListHeaderBinding implements ViewBinding {
  /**
   * Same instance as profileDocumentsHeaderTitleView.
   */
  @NonNull
  private final AppTextView4 rootView;

  /**
   * A 'profileDocumentsHeaderTitleView' child view.
   */
  @NonNull
  public final AppTextView4 profileDocumentsHeaderTitleView;

  private ComponentProfileDocumentListHeaderBinding(@NonNull AppTextView4 rootView,
      @NonNull AppTextView4 profileDocumentsHeaderTitleView) {
    this.rootView = rootView;
    this.profileDocumentsHeaderTitleView = profileDocumentsHeaderTitleView;
  }

  @Override
  @NonNull
  public AppTextView4 getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileDocumentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileDocumentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached afterwards only when requested; a true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.component_profile_document_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileDocumentListHeaderBinding bind(@NonNull View rootView) {
    // Null is rejected before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppTextView4 rootView2 = (AppTextView4) rootView;
    // The title view is the root, so both casts yield one object, and setting text on either field
    // changes the same view.
    AppTextView4 profileDocumentsHeaderTitleView = (AppTextView4) rootView;

    return new ComponentProfileDocumentListHeaderBinding(rootView2,
        profileDocumentsHeaderTitleView);
  }
}
