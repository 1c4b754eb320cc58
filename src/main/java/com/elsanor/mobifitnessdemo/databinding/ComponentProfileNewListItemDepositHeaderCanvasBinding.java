/*
 * Binds the deposit header canvas layout: a frame root and its single required child, the deposit
 * section title text view. The inflate overloads inflate the layout, attach it to the parent only
 * when asked, then call bind. bind finds the title by id and builds the holder, or throws
 * NullPointerException naming the id when the title is absent.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.annotation.SuppressLint;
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

public final class ComponentProfileNewListItemDepositHeaderCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 depositSectionTitle;

  @NonNull
  public static ComponentProfileNewListItemDepositHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static ComponentProfileNewListItemDepositHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params come from it. Attaching is left to the next
    // step so that inflate returns the root and not the parent.
    View root = inflater.inflate(R.layout.component_profile_new_list_item_deposit_header_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewListItemDepositHeaderCanvasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.depositSectionTitle;
      AppTextView4 depositSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositSectionTitle == null) {
        break missingId;
      }

      return new ComponentProfileNewListItemDepositHeaderCanvasBinding((AppFrameLayout) rootView,
          depositSectionTitle);
    }
    // Only the title lookup can fail here, so id is always R.id.depositSectionTitle and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ComponentProfileNewListItemDepositHeaderCanvasBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppTextView4 depositSectionTitle) {
    this.rootView = rootView;
    this.depositSectionTitle = depositSectionTitle;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }
}
