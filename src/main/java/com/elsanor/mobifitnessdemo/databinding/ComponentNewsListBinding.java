/*
 * Inflates the news list layout and keeps typed references to its frame-layout root and its
 * recycler view, so callers reach that child without looking it up again. Both inflate overloads
 * end in bind, which finds the recycler view by ID and throws when the layout lacks it. bind can
 * also wrap a view that was inflated elsewhere.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

public final class ComponentNewsListBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppRecyclerView newsListRecyclerView;

  private ComponentNewsListBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppRecyclerView newsListRecyclerView) {
    this.rootView = rootView;
    this.newsListRecyclerView = newsListRecyclerView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply the root's layout params without attaching
    // it. Attaching happens below only on request, so attachToParent true with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.component_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and reaches the exception with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.newsListRecyclerView;
      AppRecyclerView newsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsListRecyclerView == null) {
        break missingId;
      }

      return new ComponentNewsListBinding((AppFrameLayout) rootView, newsListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
