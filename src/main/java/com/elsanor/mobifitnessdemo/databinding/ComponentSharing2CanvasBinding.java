/*
 * Turns the component_sharing_2_canvas layout into a typed holder for its root and fourteen named
 * child views: title, description, divider, socials grid and share buttons. Both inflate overloads
 * end in bind. bind finds every child under the root in a fixed order before calling the private
 * constructor. The first absent child aborts binding with a NullPointerException naming its id, so
 * no instance exists with a view missing. Nothing is stored besides these view references, and
 * none of them changes after construction.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppGridLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppShareButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentSharing2CanvasBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 shareDescriptionView;

  @NonNull
  public final AppDivider shareDivider;

  @NonNull
  public final AppShareButton shareEmailButton;

  @NonNull
  public final AppShareButton shareFacebookButton;

  @NonNull
  public final AppShareButton shareInstagramButton;

  @NonNull
  public final AppShareButton shareOdnoklassnikiButton;

  @NonNull
  public final AppShareButton shareSmsButton;

  @NonNull
  public final AppGridLayout shareSocialsContainer;

  @NonNull
  public final AppShareButton shareTelegramButton;

  @NonNull
  public final AppIconView shareTitleIconView;

  @NonNull
  public final AppTextView4 shareTitleView;

  @NonNull
  public final AppShareButton shareTwitterButton;

  @NonNull
  public final AppShareButton shareVkButton;

  @NonNull
  public final AppShareButton shareWhatsAppButton;

  /**
   * Copies the arguments without validating them, leaving that to bind. Most parameters are
   * AppShareButton, so a reordered argument in bind would still compile and would wire the wrong
   * button.
   */
  private ComponentSharing2CanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 shareDescriptionView, @NonNull AppDivider shareDivider,
      @NonNull AppShareButton shareEmailButton, @NonNull AppShareButton shareFacebookButton,
      @NonNull AppShareButton shareInstagramButton,
      @NonNull AppShareButton shareOdnoklassnikiButton, @NonNull AppShareButton shareSmsButton,
      @NonNull AppGridLayout shareSocialsContainer, @NonNull AppShareButton shareTelegramButton,
      @NonNull AppIconView shareTitleIconView, @NonNull AppTextView4 shareTitleView,
      @NonNull AppShareButton shareTwitterButton, @NonNull AppShareButton shareVkButton,
      @NonNull AppShareButton shareWhatsAppButton) {
    this.rootView = rootView;
    this.shareDescriptionView = shareDescriptionView;
    this.shareDivider = shareDivider;
    this.shareEmailButton = shareEmailButton;
    this.shareFacebookButton = shareFacebookButton;
    this.shareInstagramButton = shareInstagramButton;
    this.shareOdnoklassnikiButton = shareOdnoklassnikiButton;
    this.shareSmsButton = shareSmsButton;
    this.shareSocialsContainer = shareSocialsContainer;
    this.shareTelegramButton = shareTelegramButton;
    this.shareTitleIconView = shareTitleIconView;
    this.shareTitleView = shareTitleView;
    this.shareTwitterButton = shareTwitterButton;
    this.shareVkButton = shareVkButton;
    this.shareWhatsAppButton = shareWhatsAppButton;
  }

  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and must be added to a
   * hierarchy by the caller.
   */
  @NonNull
  public static ComponentSharing2CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent is dereferenced to add the view.
   */
  @NonNull
  public static ComponentSharing2CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach false lets the inflater derive layout params from parent while
    // returning the layout root, not parent, which is what bind expects.
    View root = inflater.inflate(R.layout.component_sharing_2_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a missing child throws after parent has
    // gained the view.
    return bind(root);
  }

  @NonNull
  public static ComponentSharing2CanvasBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's id; lookups
    // run in declaration order. With shareFacebookButton and shareTwitterButton both absent, the
    // message names shareFacebookButton.
    missingId: {
      id = R.id.shareDescriptionView;
      // findChildViewById searches only below rootView and casts to the declared type, so a view
      // with this id but another class throws ClassCastException rather than yielding null.
      AppTextView4 shareDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (shareDescriptionView == null) {
        break missingId;
      }

      id = R.id.share_divider;
      AppDivider shareDivider = ViewBindings.findChildViewById(rootView, id);
      if (shareDivider == null) {
        break missingId;
      }

      id = R.id.shareEmailButton;
      AppShareButton shareEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (shareEmailButton == null) {
        break missingId;
      }

      id = R.id.shareFacebookButton;
      AppShareButton shareFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebookButton == null) {
        break missingId;
      }

      id = R.id.shareInstagramButton;
      AppShareButton shareInstagramButton = ViewBindings.findChildViewById(rootView, id);
      if (shareInstagramButton == null) {
        break missingId;
      }

      id = R.id.shareOdnoklassnikiButton;
      AppShareButton shareOdnoklassnikiButton = ViewBindings.findChildViewById(rootView, id);
      if (shareOdnoklassnikiButton == null) {
        break missingId;
      }

      id = R.id.shareSmsButton;
      AppShareButton shareSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (shareSmsButton == null) {
        break missingId;
      }

      id = R.id.shareSocialsContainer;
      AppGridLayout shareSocialsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareSocialsContainer == null) {
        break missingId;
      }

      id = R.id.shareTelegramButton;
      AppShareButton shareTelegramButton = ViewBindings.findChildViewById(rootView, id);
      if (shareTelegramButton == null) {
        break missingId;
      }

      id = R.id.shareTitleIconView;
      AppIconView shareTitleIconView = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleIconView == null) {
        break missingId;
      }

      id = R.id.shareTitleView;
      AppTextView4 shareTitleView = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleView == null) {
        break missingId;
      }

      id = R.id.shareTwitterButton;
      AppShareButton shareTwitterButton = ViewBindings.findChildViewById(rootView, id);
      if (shareTwitterButton == null) {
        break missingId;
      }

      id = R.id.shareVkButton;
      AppShareButton shareVkButton = ViewBindings.findChildViewById(rootView, id);
      if (shareVkButton == null) {
        break missingId;
      }

      id = R.id.shareWhatsAppButton;
      AppShareButton shareWhatsAppButton = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsAppButton == null) {
        break missingId;
      }

      // The root is cast only once all fourteen children are found, so a root that is not an
      // AppConstraintLayout surfaces here as ClassCastException instead of a missing-id error.
      return new ComponentSharing2CanvasBinding((AppConstraintLayout) rootView, shareDescriptionView,
          shareDivider, shareEmailButton, shareFacebookButton, shareInstagramButton,
          shareOdnoklassnikiButton, shareSmsButton, shareSocialsContainer, shareTelegramButton,
          shareTitleIconView, shareTitleView, shareTwitterButton, shareVkButton, shareWhatsAppButton
          );
    }
    // getResourceName yields the package:type/entry form of the failed id, giving a readable name
    // in the message instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
