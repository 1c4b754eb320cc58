/*
 * Gives typed access to seventeen views of a recurring-subscription details screen under a
 * FrameLayout root, including title, status, price and next-date rows, a hint message, a cancel
 * button and a progress view. inflate builds the tree from component_recurrent_details_canvas and
 * hands the root to bind. bind resolves each id by searching below the root, so views nested
 * inside containers such as priceContainer or nextDateContainer are found too. The private
 * constructor runs only after all sixteen lookups succeed, which makes every public field non-null
 * and fixed for the life of the binding.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentRecurrentDetailsCanvasBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout. getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppDivider appDivider;

  @NonNull
  public final AppMaterialButton cancelSubscriptionButton;

  @NonNull
  public final AppTextView4 hintMessage;

  @NonNull
  public final AppLinearLayout mainContainer;

  /**
   * A plain ConstraintLayout rather than one of the App widget classes. Its children nextDateIcon
   * and nextDateText are also bound directly as fields of this class.
   */
  @NonNull
  public final ConstraintLayout nextDateContainer;

  @NonNull
  public final AppIconView nextDateIcon;

  @NonNull
  public final AppTextView4 nextDateText;

  /**
   * Also a plain ConstraintLayout. priceIcon, priceText and priceTitle are bound alongside it as
   * separate fields.
   */
  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final AppIconView priceIcon;

  @NonNull
  public final AppTextView4 priceText;

  @NonNull
  public final AppTextView4 priceTitle;

  @NonNull
  public final AppProgressBar4 progressView;

  @NonNull
  public final AppTextView4 status;

  @NonNull
  public final AppTextView4 subscriptionStatusDateTitle;

  @NonNull
  public final AppTextView4 title;

  @NonNull
  public final AppLinearLayout titleContainer;

  /**
   * Only bind calls this constructor, with arguments it has already checked against null. The
   * argument order matches the field order.
   */
  private ComponentRecurrentDetailsCanvasBinding(@NonNull FrameLayout rootView,
      @NonNull AppDivider appDivider,
      @NonNull AppMaterialButton cancelSubscriptionButton, @NonNull AppTextView4 hintMessage,
      @NonNull AppLinearLayout mainContainer, @NonNull ConstraintLayout nextDateContainer,
      @NonNull AppIconView nextDateIcon, @NonNull AppTextView4 nextDateText,
      @NonNull ConstraintLayout priceContainer, @NonNull AppIconView priceIcon,
      @NonNull AppTextView4 priceText, @NonNull AppTextView4 priceTitle,
      @NonNull AppProgressBar4 progressView, @NonNull AppTextView4 status,
      @NonNull AppTextView4 subscriptionStatusDateTitle, @NonNull AppTextView4 title,
      @NonNull AppLinearLayout titleContainer) {
    this.rootView = rootView;
    this.appDivider = appDivider;
    this.cancelSubscriptionButton = cancelSubscriptionButton;
    this.hintMessage = hintMessage;
    this.mainContainer = mainContainer;
    this.nextDateContainer = nextDateContainer;
    this.nextDateIcon = nextDateIcon;
    this.nextDateText = nextDateText;
    this.priceContainer = priceContainer;
    this.priceIcon = priceIcon;
    this.priceText = priceText;
    this.priceTitle = priceTitle;
    this.progressView = progressView;
    this.status = status;
    this.subscriptionStatusDateTitle = subscriptionStatusDateTitle;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRecurrentDetailsCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout params and remains
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRecurrentDetailsCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent. Attaching happens below, so a null
    // parent together with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.component_recurrent_details_canvas, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If a child is then missing, bind throws while the root
      // is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRecurrentDetailsCanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids mix camelCase and snake_case names, such as nextDateContainer and next_date_text.
      // Both map to camelCase fields, so renaming an id in the layout changes which field name is
      // used.
      id = R.id.appDivider;
      AppDivider appDivider = ViewBindings.findChildViewById(rootView, id);
      if (appDivider == null) {
        break missingId;
      }

      id = R.id.cancel_subscription_button;
      AppMaterialButton cancelSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.hint_message;
      AppTextView4 hintMessage = ViewBindings.findChildViewById(rootView, id);
      if (hintMessage == null) {
        break missingId;
      }

      id = R.id.main_container;
      AppLinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the ids as spelled. If several views are missing, for
      // example nextDateIcon and status, the exception names nextDateIcon because it is checked
      // first.
      id = R.id.nextDateContainer;
      ConstraintLayout nextDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextDateContainer == null) {
        break missingId;
      }

      id = R.id.nextDateIcon;
      AppIconView nextDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextDateIcon == null) {
        break missingId;
      }

      id = R.id.next_date_text;
      AppTextView4 nextDateText = ViewBindings.findChildViewById(rootView, id);
      if (nextDateText == null) {
        break missingId;
      }

      id = R.id.price_container;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_icon;
      AppIconView priceIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceIcon == null) {
        break missingId;
      }

      id = R.id.price_text;
      AppTextView4 priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.price_title;
      AppTextView4 priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.progress_view;
      AppProgressBar4 progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.status;
      AppTextView4 status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subscription_status_date_title;
      AppTextView4 subscriptionStatusDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatusDateTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppTextView4 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      AppLinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached only when all sixteen children were found. A root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new ComponentRecurrentDetailsCanvasBinding((FrameLayout) rootView, appDivider,
          cancelSubscriptionButton, hintMessage, mainContainer, nextDateContainer, nextDateIcon,
          nextDateText, priceContainer, priceIcon, priceText, priceTitle, progressView, status,
          subscriptionStatusDateTitle, title, titleContainer);
    }
    // getResourceName yields a name of the form package:id/entry, for example
    // "<package>:id/price_text", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
