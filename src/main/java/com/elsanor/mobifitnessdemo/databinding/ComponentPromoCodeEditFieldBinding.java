/*
 * Binds the promo-code edit field layout, a constraint-layout root holding a clear icon, a text
 * field and a second icon, to typed fields. inflate builds the tree and forwards it to bind, which
 * can also wrap an existing tree. bind looks up the three views in a fixed order and throws on the
 * first one missing, so it creates no binding with a null view.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4;

public final class ComponentPromoCodeEditFieldBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView promoCodeEditClearView;

  @NonNull
  public final AppMaterialEditText4 promoCodeEditField;

  @NonNull
  public final AppIconView promoCodeEditIconView;

  private ComponentPromoCodeEditFieldBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView promoCodeEditClearView,
      @NonNull AppMaterialEditText4 promoCodeEditField,
      @NonNull AppIconView promoCodeEditIconView) {
    this.rootView = rootView;
    this.promoCodeEditClearView = promoCodeEditClearView;
    this.promoCodeEditField = promoCodeEditField;
    this.promoCodeEditIconView = promoCodeEditIconView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPromoCodeEditFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPromoCodeEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params for that
    // parent; attachToParent true adds it after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_promo_code_edit_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPromoCodeEditFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run as clear view, edit field, icon view and stop at the first null. For
    // example, if the clear view exists but the other two do not, id holds promoCodeEditField,
    // only that view is named in the exception, and the icon is never looked up.
    missingId: {
      id = R.id.promoCodeEditClearView;
      AppIconView promoCodeEditClearView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEditClearView == null) {
        break missingId;
      }

      id = R.id.promoCodeEditField;
      AppMaterialEditText4 promoCodeEditField = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEditField == null) {
        break missingId;
      }

      id = R.id.promoCodeEditIconView;
      AppIconView promoCodeEditIconView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEditIconView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not an AppConstraintLayout,
      // after all three lookups have passed.
      return new ComponentPromoCodeEditFieldBinding((AppConstraintLayout) rootView,
          promoCodeEditClearView, promoCodeEditField, promoCodeEditIconView);
    }
    // The message carries the full resource name, such as
    // "com.elsanor.mobifitnessdemo:id/promoCodeEditIconView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
