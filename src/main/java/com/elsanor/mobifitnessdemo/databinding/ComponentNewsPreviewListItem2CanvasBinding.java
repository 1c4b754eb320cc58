/*
 * Inflates a second news preview list item variant with a constraint-layout root and binds its
 * date icon, date text and title views. Every inflate path ends in bind, which resolves the three
 * children by ID in that order and returns a binding only when all are found. The first absent one
 * aborts with a NullPointerException naming it. The final public fields then give direct access to
 * each view.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentNewsPreviewListItem2CanvasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppIconView dateIconView;

  @NonNull
  public final AppTextView4 dateView;

  @NonNull
  public final AppTextView4 titleView;

  private ComponentNewsPreviewListItem2CanvasBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppIconView dateIconView, @NonNull AppTextView4 dateView,
      @NonNull AppTextView4 titleView) {
    this.rootView = rootView;
    this.dateIconView = dateIconView;
    this.dateView = dateView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNewsPreviewListItem2CanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewsPreviewListItem2CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; it receives the root solely through addView
    // below, when attachToParent is true.
    View root = inflater.inflate(R.layout.component_news_preview_list_item_2_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewsPreviewListItem2CanvasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that failed.
    // For example, a missing titleView leaves id as R.id.titleView.
    missingId: {
      id = R.id.dateIconView;
      AppIconView dateIconView = ViewBindings.findChildViewById(rootView, id);
      if (dateIconView == null) {
        break missingId;
      }

      id = R.id.dateView;
      AppTextView4 dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppTextView4 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ComponentNewsPreviewListItem2CanvasBinding((ConstraintLayout) rootView,
          dateIconView, dateView, titleView);
    }
    // getResourceName converts the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
