/*
 * Binds a single list row whose AppLinearLayout root holds a logo image and a name label. The root
 * is exposed twice: through getRoot and as the content field. The inflate overloads hand the
 * inflated root to bind. bind requires the logo and name children and throws, naming the first
 * missing id, when either lookup fails.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentSbpListItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  /**
   * Always the same object as the root view, taken by casting it in bind rather than by an id
   * lookup.
   */
  @NonNull
  public final AppLinearLayout content;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppTextView4 name;

  private ComponentSbpListItemCanvasBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppLinearLayout content, @NonNull AppCompatImageView logo,
      @NonNull AppTextView4 name) {
    this.rootView = rootView;
    this.content = content;
    this.logo = logo;
    this.name = name;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSbpListItemCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller must attach the root and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSbpListItemCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root is returned. The parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.component_sbp_list_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSbpListItemCanvasBinding bind(@NonNull View rootView) {
    // The root layout itself is the content container.
    AppLinearLayout content = (AppLinearLayout) rootView;

    // Holds the id being looked up, so a break leaves the failing id for the error message.
    int id;
    missingId: {
      id = R.id.logo;
      // findChildViewById searches the root's child views, not the root itself. This is why
      // content is taken from the root by cast instead of by lookup.
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      AppTextView4 name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Both the root argument and content refer to the same view, so content equals getRoot() for
      // every instance.
      return new ComponentSbpListItemCanvasBinding((AppLinearLayout) rootView, content, logo, name);
    }
    // Reports only the first missing view; when the logo is absent, the name view is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
