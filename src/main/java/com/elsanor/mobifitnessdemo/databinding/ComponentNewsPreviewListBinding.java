/*
 * Inflates the news preview list layout and holds typed references to its frame-layout root and
 * the recycler view inside it. The single-argument inflate delegates with no parent. The
 * three-argument one inflates, optionally attaches, then passes the root to bind, which resolves
 * the recycler view by ID or throws naming the missing ID.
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

public final class ComponentNewsPreviewListBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppRecyclerView newsListRecyclerView;

  private ComponentNewsPreviewListBinding(@NonNull AppFrameLayout rootView,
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
  public static ComponentNewsPreviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewsPreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; the root joins the parent solely
    // through addView below.
    View root = inflater.inflate(R.layout.component_news_preview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewsPreviewListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.newsListRecyclerView;
      AppRecyclerView newsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsListRecyclerView == null) {
        break missingId;
      }

      // The cast requires the given view itself to be an AppFrameLayout, otherwise it throws
      // ClassCastException after the child was already found.
      return new ComponentNewsPreviewListBinding((AppFrameLayout) rootView, newsListRecyclerView);
    }
    // Reached only when the lookup returned null; getResourceName turns the numeric ID into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
