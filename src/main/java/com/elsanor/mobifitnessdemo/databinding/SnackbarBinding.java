/*
 * Gives typed access to a snackbar layout's action button, message text and title text under a
 * LinearLayout root. Both inflate methods create the tree detached and then pass it to bind. bind
 * looks up the three children in a fixed order and throws a NullPointerException naming the first
 * one not found. Only after all three are found is the root cast and the binding built.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elsanor.mobifitnessdemo.R;

public final class SnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView title;

  private SnackbarBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton action,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done separately, so every inflate path
    // reaches bind with a detached-then-attached root.
    View root = inflater.inflate(R.layout.snackbar, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view, so
    // the code after the block can name it.
    missingId: {
      // Order matters for reporting: if both action and message are absent, only action is named.
      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Example: if action and message are found but title is not, id is R.id.title when the block
      // exits, and the message names the title view.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all three views found; throws ClassCastException if the root is not a
      // LinearLayout.
      return new SnackbarBinding((LinearLayout) rootView, action, message, title);
    }
    // getResourceName turns the int id into a readable package, type and entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
