/*
 * Wraps an inflated QR scanner layout so that its camera preview, close button, progress bar, scan
 * border and scan text can be used as typed fields. Both inflate overloads lead into bind. bind
 * looks up each child by id and only then calls the private constructor, so a binding exists only
 * when all five views were found. A missing view makes bind throw instead of returning a partial
 * binding.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFloatingActionButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;

public final class ComponentQrScannerCanvasBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as the layout class that bind casts the given view to.
   * getRoot returns this same object.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppFloatingActionButton closeButton;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final AppProgressBar4 progressBar;

  @NonNull
  public final View scanBorder;

  @NonNull
  public final TextView scanText;

  private ComponentQrScannerCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppFloatingActionButton closeButton, @NonNull PreviewView previewView,
      @NonNull AppProgressBar4 progressBar, @NonNull View scanBorder,
      @NonNull TextView scanText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.previewView = previewView;
    this.progressBar = progressBar;
    this.scanBorder = scanBorder;
    this.scanText = scanText;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentQrScannerCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentQrScannerCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but the attach flag
    // given to the inflater is false. When attachToParent is true the view is added on the next
    // line instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_qr_scanner_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentQrScannerCanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. For example, if close_button is present
      // but preview_view is absent, id still holds R.id.preview_view when the block is left.
      id = R.id.close_button;
      AppFloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      AppProgressBar4 progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scan_border;
      View scanBorder = ViewBindings.findChildViewById(rootView, id);
      if (scanBorder == null) {
        break missingId;
      }

      id = R.id.scan_text;
      TextView scanText = ViewBindings.findChildViewById(rootView, id);
      if (scanText == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views. The cast throws ClassCastException if
      // rootView is not an AppConstraintLayout.
      return new ComponentQrScannerCanvasBinding((AppConstraintLayout) rootView, closeButton,
          previewView, progressBar, scanBorder, scanText);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message reads like "Missing required view with ID: <package>:id/scan_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
