/*
 * Binds the two text views of the component_another_auth_method layout to final fields under a
 * LinearLayoutCompat root. inflate creates the tree and hands its root to bind. bind looks up
 * chose_another_auth_method, then or_another_method_text. It throws a NullPointerException naming
 * the first of them it cannot find; otherwise it builds the instance.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentAnotherAuthMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppTextView4 choseAnotherAuthMethod;

  @NonNull
  public final AppTextView4 orAnotherMethodText;

  private ComponentAnotherAuthMethodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppTextView4 choseAnotherAuthMethod, @NonNull AppTextView4 orAnotherMethodText) {
    this.rootView = rootView;
    this.choseAnotherAuthMethod = choseAnotherAuthMethod;
    this.orAnotherMethodText = orAnotherMethodText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAnotherAuthMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAnotherAuthMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the root itself comes
    // back. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.component_another_auth_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAnotherAuthMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.chose_another_auth_method;
      // Checked first, so if both text views are absent the error names chose_another_auth_method.
      AppTextView4 choseAnotherAuthMethod = ViewBindings.findChildViewById(rootView, id);
      if (choseAnotherAuthMethod == null) {
        break missingId;
      }

      id = R.id.or_another_method_text;
      AppTextView4 orAnotherMethodText = ViewBindings.findChildViewById(rootView, id);
      if (orAnotherMethodText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported ahead of
      // a ClassCastException for a root that is not a LinearLayoutCompat.
      return new ComponentAnotherAuthMethodBinding((LinearLayoutCompat) rootView,
          choseAnotherAuthMethod, orAnotherMethodText);
    }
    // The id left by the break is turned into its full <package>:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
