/*
 * Binds a list item layout holding three texts, payment, status and title, under an
 * AppLinearLayout root. inflate hands the new tree to bind, which finds the three texts in that
 * order. If one is absent, bind throws a NullPointerException naming the first missing text;
 * otherwise it builds the binding. getRoot gives back that root.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class CommonComponentListItemUserRecurrentCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 payment;

  @NonNull
  public final AppTextView4 status;

  @NonNull
  public final AppTextView4 title;

  /**
   * Private; built only by bind, after all three lookups succeed.
   */
  private CommonComponentListItemUserRecurrentCanvasBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 payment, @NonNull AppTextView4 status, @NonNull AppTextView4 title) {
    this.rootView = rootView;
    this.payment = payment;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonComponentListItemUserRecurrentCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is created without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonComponentListItemUserRecurrentCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // and bind expects that root.
    View root = inflater.inflate(R.layout.common_component_list_item_user_recurrent_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonComponentListItemUserRecurrentCanvasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the view being sought. For example, if payment is found but status is not, id is
      // R.id.status at the break and title is never searched.
      id = R.id.payment;
      AppTextView4 payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.status;
      AppTextView4 status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      AppTextView4 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens last, so missing children are reported before a root type mismatch.
      return new CommonComponentListItemUserRecurrentCanvasBinding((AppLinearLayout) rootView,
          payment, status, title);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
