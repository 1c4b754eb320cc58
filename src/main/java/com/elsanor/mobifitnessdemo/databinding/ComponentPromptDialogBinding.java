/*
 * Binds the prompt-dialog layout, a plain FrameLayout root holding one AppMaterialEditText4, to
 * typed fields. inflate builds the tree and forwards it to bind, and bind can wrap an existing
 * tree. bind throws if the edit text is absent, so each binding it returns has a non-null
 * editText.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4;

public final class ComponentPromptDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppMaterialEditText4 editText;

  private ComponentPromptDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppMaterialEditText4 editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; with attachToParent true the root
    // is added below, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.component_prompt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPromptDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.editText;
      AppMaterialEditText4 editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root is cast to the platform FrameLayout, so a layout whose root is not a FrameLayout
      // or a subclass of it fails here with ClassCastException.
      return new ComponentPromptDialogBinding((FrameLayout) rootView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
