/*
 * Binds a video list container: a frame layout root holding one recycler view. inflate creates the
 * layout and passes it to bind. bind looks up the recycler view's id and throws, naming that id,
 * when it is absent. Callers then reach the list through videoListRecyclerView without a further
 * lookup.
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

public final class ComponentVideoListBinding implements ViewBinding {
  /**
   * The root is the app's frame layout. bind casts to it, so a layout with another root class
   * throws ClassCastException.
   */
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppRecyclerView videoListRecyclerView;

  private ComponentVideoListBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppRecyclerView videoListRecyclerView) {
    this.rootView = rootView;
    this.videoListRecyclerView = videoListRecyclerView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params. The explicit addView below does the attaching, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.component_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVideoListBinding bind(@NonNull View rootView) {
    // A single lookup, so a direct if replaces the labeled block. Absence gives a message ending
    // in :id/videoListRecyclerView.
    int id = R.id.videoListRecyclerView;
    AppRecyclerView videoListRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (videoListRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when the recycler view was found, so the field is never null.
    return new ComponentVideoListBinding((AppFrameLayout) rootView, videoListRecyclerView);
  }
}
