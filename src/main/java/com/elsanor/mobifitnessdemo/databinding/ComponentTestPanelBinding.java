/*
 * Wraps the views of layout component_test_panel in one object whose final fields hold seventeen
 * typed child views plus the root scroll view. Either inflate overload inflates that layout and
 * passes its root to bind, which finds each child by id in a fixed order and only then calls the
 * private constructor, so an instance exists only when every view was found. A missing view ends
 * bind with a NullPointerException naming the first absent id. The object holds no other state, so
 * it stays valid as long as the view tree it points to.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwitch;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentTestPanelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * AppScrollView there.
   */
  @NonNull
  private final AppScrollView rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppMaterialButton pushAccessCopyButton;

  @NonNull
  public final AppMaterialButton pushTokenCopyButton;

  @NonNull
  public final AppTextView4 testPanelAccessTokenLabel;

  @NonNull
  public final AppTextView4 testPanelAccessTokenView;

  @NonNull
  public final AppMaterialButton testPanelChangeHostButton;

  @NonNull
  public final AppTextView4 testPanelClubLabel;

  @NonNull
  public final AppTextView4 testPanelClubView;

  @NonNull
  public final AppTextView4 testPanelPushTokenLabel;

  @NonNull
  public final AppTextView4 testPanelPushTokenView;

  @NonNull
  public final AppMaterialButton testPanelResetButton;

  @NonNull
  public final AppMaterialButton testPanelResetEtagButton;

  @NonNull
  public final AppTextView4 testPanelTestModeLabel;

  @NonNull
  public final AppSwitch testPanelTestModeSwitcher;

  @NonNull
  public final AppTextView4 testPanelUserAgentLabel;

  @NonNull
  public final AppTextView4 testPanelUserAgentView;

  private ComponentTestPanelBinding(@NonNull AppScrollView rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppMaterialButton pushAccessCopyButton,
      @NonNull AppMaterialButton pushTokenCopyButton,
      @NonNull AppTextView4 testPanelAccessTokenLabel,
      @NonNull AppTextView4 testPanelAccessTokenView,
      @NonNull AppMaterialButton testPanelChangeHostButton,
      @NonNull AppTextView4 testPanelClubLabel, @NonNull AppTextView4 testPanelClubView,
      @NonNull AppTextView4 testPanelPushTokenLabel, @NonNull AppTextView4 testPanelPushTokenView,
      @NonNull AppMaterialButton testPanelResetButton,
      @NonNull AppMaterialButton testPanelResetEtagButton,
      @NonNull AppTextView4 testPanelTestModeLabel, @NonNull AppSwitch testPanelTestModeSwitcher,
      @NonNull AppTextView4 testPanelUserAgentLabel,
      @NonNull AppTextView4 testPanelUserAgentView) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.pushAccessCopyButton = pushAccessCopyButton;
    this.pushTokenCopyButton = pushTokenCopyButton;
    this.testPanelAccessTokenLabel = testPanelAccessTokenLabel;
    this.testPanelAccessTokenView = testPanelAccessTokenView;
    this.testPanelChangeHostButton = testPanelChangeHostButton;
    this.testPanelClubLabel = testPanelClubLabel;
    this.testPanelClubView = testPanelClubView;
    this.testPanelPushTokenLabel = testPanelPushTokenLabel;
    this.testPanelPushTokenView = testPanelPushTokenView;
    this.testPanelResetButton = testPanelResetButton;
    this.testPanelResetEtagButton = testPanelResetEtagButton;
    this.testPanelTestModeLabel = testPanelTestModeLabel;
    this.testPanelTestModeSwitcher = testPanelTestModeSwitcher;
    this.testPanelUserAgentLabel = testPanelUserAgentLabel;
    this.testPanelUserAgentView = testPanelUserAgentView;
  }

  /**
   * Narrows the ViewBinding return type to AppScrollView so callers get the scroll view without a
   * cast.
   */
  @Override
  @NonNull
  public AppScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so, as LayoutInflater does with a null parent, the
   * root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ComponentTestPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the code then calls parent.addView on it.
   */
  @NonNull
  public static ComponentTestPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params and never attaches;
    // attaching is done below by hand so that bind always gets the inflated layout root, not the
    // parent that LayoutInflater returns when it attaches itself.
    View root = inflater.inflate(R.layout.component_test_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All or nothing: the result is either a binding with every field set or an exception, never a
   * partial object. rootView must be an AppScrollView, or the cast in the return statement throws
   * ClassCastException, and that only happens after all lookups have passed.
   */
  @NonNull
  public static ComponentTestPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.guidelineEnd;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // gives null when none has the id; a view of another class under this id fails here with
      // ClassCastException instead of taking the missing-id path.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // Worked case: if both guidelines are found but no view has id push_access_copy_button, id
      // stays R.id.push_access_copy_button, the break skips every later lookup, and only that id
      // is reported even if later views are missing too.
      id = R.id.push_access_copy_button;
      AppMaterialButton pushAccessCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (pushAccessCopyButton == null) {
        break missingId;
      }

      id = R.id.push_token_copy_button;
      AppMaterialButton pushTokenCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (pushTokenCopyButton == null) {
        break missingId;
      }

      id = R.id.testPanelAccessTokenLabel;
      AppTextView4 testPanelAccessTokenLabel = ViewBindings.findChildViewById(rootView, id);
      if (testPanelAccessTokenLabel == null) {
        break missingId;
      }

      id = R.id.testPanelAccessTokenView;
      AppTextView4 testPanelAccessTokenView = ViewBindings.findChildViewById(rootView, id);
      if (testPanelAccessTokenView == null) {
        break missingId;
      }

      id = R.id.testPanelChangeHostButton;
      AppMaterialButton testPanelChangeHostButton = ViewBindings.findChildViewById(rootView, id);
      if (testPanelChangeHostButton == null) {
        break missingId;
      }

      id = R.id.testPanelClubLabel;
      AppTextView4 testPanelClubLabel = ViewBindings.findChildViewById(rootView, id);
      if (testPanelClubLabel == null) {
        break missingId;
      }

      id = R.id.testPanelClubView;
      AppTextView4 testPanelClubView = ViewBindings.findChildViewById(rootView, id);
      if (testPanelClubView == null) {
        break missingId;
      }

      id = R.id.testPanelPushTokenLabel;
      AppTextView4 testPanelPushTokenLabel = ViewBindings.findChildViewById(rootView, id);
      if (testPanelPushTokenLabel == null) {
        break missingId;
      }

      id = R.id.testPanelPushTokenView;
      AppTextView4 testPanelPushTokenView = ViewBindings.findChildViewById(rootView, id);
      if (testPanelPushTokenView == null) {
        break missingId;
      }

      id = R.id.testPanelResetButton;
      AppMaterialButton testPanelResetButton = ViewBindings.findChildViewById(rootView, id);
      if (testPanelResetButton == null) {
        break missingId;
      }

      id = R.id.testPanelResetEtagButton;
      AppMaterialButton testPanelResetEtagButton = ViewBindings.findChildViewById(rootView, id);
      if (testPanelResetEtagButton == null) {
        break missingId;
      }

      id = R.id.testPanelTestModeLabel;
      AppTextView4 testPanelTestModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (testPanelTestModeLabel == null) {
        break missingId;
      }

      id = R.id.testPanelTestModeSwitcher;
      AppSwitch testPanelTestModeSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (testPanelTestModeSwitcher == null) {
        break missingId;
      }

      id = R.id.testPanelUserAgentLabel;
      AppTextView4 testPanelUserAgentLabel = ViewBindings.findChildViewById(rootView, id);
      if (testPanelUserAgentLabel == null) {
        break missingId;
      }

      id = R.id.testPanelUserAgentView;
      AppTextView4 testPanelUserAgentView = ViewBindings.findChildViewById(rootView, id);
      if (testPanelUserAgentView == null) {
        break missingId;
      }

      // Arguments are positional in constructor order; many share the type AppTextView4, so a
      // swapped pair would still compile and put the wrong views in the fields.
      return new ComponentTestPanelBinding((AppScrollView) rootView, guidelineEnd, guidelineStart,
          pushAccessCopyButton, pushTokenCopyButton, testPanelAccessTokenLabel,
          testPanelAccessTokenView, testPanelChangeHostButton, testPanelClubLabel,
          testPanelClubView, testPanelPushTokenLabel, testPanelPushTokenView, testPanelResetButton,
          testPanelResetEtagButton, testPanelTestModeLabel, testPanelTestModeSwitcher,
          testPanelUserAgentLabel, testPanelUserAgentView);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, for
    // example ending in id/push_access_copy_button, so the message names the layout id instead of
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes out of bind and both inflate overloads without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
