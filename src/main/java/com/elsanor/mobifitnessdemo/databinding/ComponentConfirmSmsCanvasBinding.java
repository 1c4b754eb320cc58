/*
 * Binds the component_confirm_sms_canvas layout: an AppFrameLayout root holding a scroll
 * container, a progress bar, a title text view and a form container that is itself bound through
 * ComponentConfirmSmsFormBinding. bind looks up the four children in order and, for the form
 * container, hands off to the nested binding before continuing with the rest. The form's own views
 * are then reached through confirmSmsFormContainer. A missing view, whether outer or nested, ends
 * in NullPointerException, never in a partial result.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentConfirmSmsCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppScrollView confirmSmsContentContainer;

  /**
   * A nested binding rather than a view: its getRoot gives the form container, and its own fields
   * give the views inside it.
   */
  @NonNull
  public final ComponentConfirmSmsFormBinding confirmSmsFormContainer;

  @NonNull
  public final AppProgressBar4 confirmSmsPrepareView;

  @NonNull
  public final AppTextView4 confirmSmsTitleView;

  private ComponentConfirmSmsCanvasBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppScrollView confirmSmsContentContainer,
      @NonNull ComponentConfirmSmsFormBinding confirmSmsFormContainer,
      @NonNull AppProgressBar4 confirmSmsPrepareView, @NonNull AppTextView4 confirmSmsTitleView) {
    this.rootView = rootView;
    this.confirmSmsContentContainer = confirmSmsContentContainer;
    this.confirmSmsFormContainer = confirmSmsFormContainer;
    this.confirmSmsPrepareView = confirmSmsPrepareView;
    this.confirmSmsTitleView = confirmSmsTitleView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentConfirmSmsCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentConfirmSmsCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_confirm_sms_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentConfirmSmsCanvasBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirmSmsContentContainer;
      AppScrollView confirmSmsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmSmsContentContainer == null) {
        break missingId;
      }

      id = R.id.confirmSmsFormContainer;
      // Fetched as a plain View because the concrete root type is checked by the nested binding.
      View confirmSmsFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmSmsFormContainer == null) {
        break missingId;
      }
      // The nested bind casts this view to AppConstraintLayout and looks up its five children. If
      // one is missing, its NullPointerException propagates straight out of this method, so the
      // prepare and title views are never checked and the message names the inner id.
      ComponentConfirmSmsFormBinding binding_confirmSmsFormContainer = ComponentConfirmSmsFormBinding.bind(confirmSmsFormContainer);

      id = R.id.confirmSmsPrepareView;
      AppProgressBar4 confirmSmsPrepareView = ViewBindings.findChildViewById(rootView, id);
      if (confirmSmsPrepareView == null) {
        break missingId;
      }

      id = R.id.confirmSmsTitleView;
      AppTextView4 confirmSmsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (confirmSmsTitleView == null) {
        break missingId;
      }

      // The layout root must be an AppFrameLayout, or this cast throws ClassCastException.
      return new ComponentConfirmSmsCanvasBinding((AppFrameLayout) rootView,
          confirmSmsContentContainer, binding_confirmSmsFormContainer, confirmSmsPrepareView,
          confirmSmsTitleView);
    }
    // Only outer lookups get here; id holds the first of them that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
