/*
 * Binds a relations section layout: an AppLinearLayout root holding an AppLinearLayout content
 * view, a RecyclerView and an AppTextView4 section label. inflate creates the view tree from
 * resources and passes its root to bind. bind resolves the three children by id in order, then
 * either returns a fully populated instance or throws naming the first id it could not find.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentShoppingSkuDetailsRelationsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppLinearLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppTextView4 section;

  private ComponentShoppingSkuDetailsRelationsBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppLinearLayout content, @NonNull RecyclerView recyclerView,
      @NonNull AppTextView4 section) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerView = recyclerView;
    this.section = section;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShoppingSkuDetailsRelationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShoppingSkuDetailsRelationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given; only the explicit addView
    // attaches it. Calling with attachToParent true and a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.component_shopping_sku_details_relations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShoppingSkuDetailsRelationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id, which is what each check below tests.
      AppLinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.section;
      AppTextView4 section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      return new ComponentShoppingSkuDetailsRelationsBinding((AppLinearLayout) rootView, content,
          recyclerView, section);
    }
    // Reached only through a break, when one of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
