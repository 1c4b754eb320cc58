/*
 * Binds one document list row. bind finds the created, title and updated text views and the
 * download icon by id under the AppConstraintLayout root, then passes them to the private
 * constructor. Lookups run in a fixed order and stop at the first miss, which becomes a
 * NullPointerException naming the missing resource. Both inflate overloads end in bind, so a row
 * built either way is checked the same way.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * A view binding class for the '@layout/component_profile_document_list_item' layout resource file.
 */
public final class ComponentProfileDocumentListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to this type only once every child lookup has
   * succeeded.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * A 'profileDocumentsItemCreatedView' child view.
   */
  @NonNull
  public final AppTextView4 profileDocumentsItemCreatedView;

  /**
   * A 'profileDocumentsItemDownloadButton' child view.
   */
  @NonNull
  public final AppIconView profileDocumentsItemDownloadButton;

  /**
   * A 'profileDocumentsItemTitleView' child view.
   */
  @NonNull
  public final AppTextView4 profileDocumentsItemTitleView;

  /**
   * A 'profileDocumentsItemUpdatedView' child view.
   */
  @NonNull
  public final AppTextView4 profileDocumentsItemUpdatedView;

  /**
   * Called only by bind with all four children found, so every public field is non-null.
   */
  private ComponentProfileDocumentListItemBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 profileDocumentsItemCreatedView,
      @NonNull AppIconView profileDocumentsItemDownloadButton,
      @NonNull AppTextView4 profileDocumentsItemTitleView,
      @NonNull AppTextView4 profileDocumentsItemUpdatedView) {
    this.rootView = rootView;
    this.profileDocumentsItemCreatedView = profileDocumentsItemCreatedView;
    this.profileDocumentsItemDownloadButton = profileDocumentsItemDownloadButton;
    this.profileDocumentsItemTitleView = profileDocumentsItemTitleView;
    this.profileDocumentsItemUpdatedView = profileDocumentsItemUpdatedView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileDocumentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileDocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching follows only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.component_profile_document_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call repeats the four lookups and builds a new wrapper.
   */
  @NonNull
  public static ComponentProfileDocumentListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id always holds the id being searched, so a break carries it out. For example, a row lacking
    // the download icon passes the first lookup and leaves with id set to
    // R.id.profileDocumentsItemDownloadButton.
    missingId: {
      id = R.id.profileDocumentsItemCreatedView;
      // findChildViewById searches below the root and returns null when the id is absent or the
      // root is not a ViewGroup.
      AppTextView4 profileDocumentsItemCreatedView = ViewBindings.findChildViewById(rootView, id);
      if (profileDocumentsItemCreatedView == null) {
        break missingId;
      }

      id = R.id.profileDocumentsItemDownloadButton;
      // The icon is typed AppIconView; a view with this id of another type throws
      // ClassCastException here rather than breaking out.
      AppIconView profileDocumentsItemDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (profileDocumentsItemDownloadButton == null) {
        break missingId;
      }

      id = R.id.profileDocumentsItemTitleView;
      AppTextView4 profileDocumentsItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (profileDocumentsItemTitleView == null) {
        break missingId;
      }

      id = R.id.profileDocumentsItemUpdatedView;
      AppTextView4 profileDocumentsItemUpdatedView = ViewBindings.findChildViewById(rootView, id);
      if (profileDocumentsItemUpdatedView == null) {
        break missingId;
      }

      return new ComponentProfileDocumentListItemBinding((AppConstraintLayout) rootView,
          profileDocumentsItemCreatedView, profileDocumentsItemDownloadButton,
          profileDocumentsItemTitleView, profileDocumentsItemUpdatedView);
    }
    // getResourceName maps the int id to its resource name and throws Resources.NotFoundException
    // for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
