/*
 * Binds the second news detail layout, again a ConstraintLayout root with date, description, image
 * and title views. Both inflate overloads end in bind, which resolves the four children in a fixed
 * order and constructs the holder only if each is found; otherwise it throws naming the first
 * missing id. Because the fields mirror those of the first detail binding, the same population
 * steps apply to both.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * Created only through bind; the four public fields are final and non-null once set.
 */
public final class ComponentNewsDetails2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTextView4 dateView;

  @NonNull
  public final AppTextView4 descriptionView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppTextView4 titleView;

  private ComponentNewsDetails2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppTextView4 dateView, @NonNull AppTextView4 descriptionView,
      @NonNull AppCompatImageView imageView, @NonNull AppTextView4 titleView) {
    // bind has checked every argument before this runs, so no field is left null.
    this.rootView = rootView;
    this.dateView = dateView;
    this.descriptionView = descriptionView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNewsDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewsDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here; attaching is done below and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.component_news_details_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewsDetails2Binding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Example: if dateView is found but descriptionView is not, id holds R.id.descriptionView at
    // the break, and imageView and titleView are never searched.
    missingId: {
      id = R.id.dateView;
      AppTextView4 dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      AppTextView4 descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppTextView4 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Runs only after all four views were found; a root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new ComponentNewsDetails2Binding((ConstraintLayout) rootView, dateView, descriptionView,
          imageView, titleView);
    }
    // The numeric id is turned into its resource name so the unchecked exception says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
