/*
 * Wraps a frame-layout component holding a progress bar and a web view, giving callers both as
 * public final fields. Both inflate overloads inflate the layout resource and pass the root to
 * bind. bind looks up the progress bar, then the web view, and builds the instance only when both
 * are found. Otherwise it throws with the resource name of the first missing id.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;

public final class ComponentWebviewBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as the frame layout type.
   */
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private ComponentWebviewBinding(@NonNull AppFrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.component_webview, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentWebviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A missing child breaks out of this block, skipping the return and reaching the throw with id
    // holding the failed lookup. The progress bar is checked first, so a layout missing both
    // children reports only id/progressBar.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not the frame layout type.
      return new ComponentWebviewBinding((AppFrameLayout) rootView, progressBar, webView);
    }
    // getResourceName gives the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
