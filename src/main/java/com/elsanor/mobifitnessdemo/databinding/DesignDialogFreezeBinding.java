/*
 * Binds the design_dialog_freeze layout, whose AppFrameLayout root holds two buttons, two text
 * views, a LinearLayout frame, a ConstraintLayout frame and a number picker, all found by ID.
 * inflate creates the tree and passes it to bind, which checks each child in a fixed order and
 * throws on the first one missing. The root itself is exposed twice, as the private rootView and
 * as the public shadowViewContainer.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppNumberPicker4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class DesignDialogFreezeBinding {
    public final AppMaterialButton abort;
    public final AppMaterialButton freeze;
    public final AppTextView4 message;
    public final LinearLayout messageFrame;
    public final AppTextView4 question;
    public final ConstraintLayout questionFrame;
    private final AppFrameLayout rootView;
    /**
     * Holds the root view, not a child; bind passes the same AppFrameLayout both here and to
     * rootView.
     */
    public final AppFrameLayout shadowViewContainer;
    public final AppNumberPicker4 valueFieldPicker;

    /**
     * The arguments map one-to-one onto the fields in the order they are assigned below.
     */
    private DesignDialogFreezeBinding(AppFrameLayout appFrameLayout, AppMaterialButton appMaterialButton, AppMaterialButton freezeButton, AppTextView4 appTextView4, LinearLayout linearLayout, AppTextView4 questionView, ConstraintLayout constraintLayout, AppFrameLayout shadowContainer, AppNumberPicker4 appNumberPicker4) {
        this.rootView = appFrameLayout;
        this.abort = appMaterialButton;
        this.freeze = freezeButton;
        this.message = appTextView4;
        this.messageFrame = linearLayout;
        this.question = questionView;
        this.questionFrame = constraintLayout;
        this.shadowViewContainer = shadowContainer;
        this.valueFieldPicker = appNumberPicker4;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public AppFrameLayout getRoot_2() {
        return this.rootView;
    }

    public static DesignDialogFreezeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DesignDialogFreezeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.design_dialog_freeze, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DesignDialogFreezeBinding bind(View view) {
        // id always holds the ID of the latest lookup, so the exception at the end names the one
        // that returned null. With abort and freeze present but message missing, it reports
        // message.
        int id = R.id.abort;
        AppMaterialButton appMaterialButton = (AppMaterialButton) ViewBindings.findChildViewById(view, id);
        if (appMaterialButton != null) {
            id = R.id.freeze;
            AppMaterialButton freezeButton = (AppMaterialButton) ViewBindings.findChildViewById(view, id);
            if (freezeButton != null) {
                id = R.id.message;
                AppTextView4 appTextView4 = (AppTextView4) ViewBindings.findChildViewById(view, id);
                if (appTextView4 != null) {
                    id = R.id.message_frame;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.question;
                        AppTextView4 questionView = (AppTextView4) ViewBindings.findChildViewById(view, id);
                        if (questionView != null) {
                            id = R.id.question_frame;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout != null) {
                                // The root is cast here, before the picker lookup, so a root that
                                // is not an AppFrameLayout fails with ClassCastException rather
                                // than the missing-view message.
                                AppFrameLayout appFrameLayout = (AppFrameLayout) view;
                                id = R.id.value_field_picker;
                                AppNumberPicker4 appNumberPicker4 = (AppNumberPicker4) ViewBindings.findChildViewById(view, id);
                                if (appNumberPicker4 != null) {
                                    // appFrameLayout appears twice and fills both rootView and
                                    // shadowViewContainer.
                                    return new DesignDialogFreezeBinding(appFrameLayout, appMaterialButton, freezeButton, appTextView4, linearLayout, questionView, constraintLayout, appFrameLayout, appNumberPicker4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the seven child lookups returns null; getResourceName turns the ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
