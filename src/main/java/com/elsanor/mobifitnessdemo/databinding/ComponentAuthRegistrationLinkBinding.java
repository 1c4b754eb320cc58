/*
 * Binds the registration-link layout: a LinearLayout root with one required text child. inflate
 * builds the tree and defers to bind, which looks up that child and throws with its resource name
 * if it is absent.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentAuthRegistrationLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextView4 authRegistrationLinkView;

  private ComponentAuthRegistrationLinkBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextView4 authRegistrationLinkView) {
    this.rootView = rootView;
    this.authRegistrationLinkView = authRegistrationLinkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAuthRegistrationLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAuthRegistrationLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is handled below.
    View root = inflater.inflate(R.layout.component_auth_registration_link, parent, false);
    // Passing true dereferences parent, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAuthRegistrationLinkBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error on the first absent child.
    int id;
    missingId: {
      // This is the only lookup, so any missing-view message from this bind names
      // authRegistrationLinkView.
      id = R.id.authRegistrationLinkView;
      AppTextView4 authRegistrationLinkView = ViewBindings.findChildViewById(rootView, id);
      if (authRegistrationLinkView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ComponentAuthRegistrationLinkBinding((LinearLayout) rootView,
          authRegistrationLinkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
