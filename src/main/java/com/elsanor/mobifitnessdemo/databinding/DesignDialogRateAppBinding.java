/*
 * Binds the design_dialog_rate_app layout: a LinearLayout root with three AppTextView4 children,
 * exposed as dislikeButton, likeButton and notNowButton. inflate creates the tree and hands it to
 * bind, which finds the three children by ID in that order. The first one missing stops the
 * lookups and raises an exception naming it.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class DesignDialogRateAppBinding {
    public final AppTextView4 dislikeButton;
    public final AppTextView4 likeButton;
    public final AppTextView4 notNowButton;
    private final LinearLayout rootView;

    private DesignDialogRateAppBinding(LinearLayout linearLayout, AppTextView4 dislikeView, AppTextView4 likeView, AppTextView4 notNowView) {
        this.rootView = linearLayout;
        this.dislikeButton = dislikeView;
        this.likeButton = likeView;
        this.notNowButton = notNowView;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    public static DesignDialogRateAppBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DesignDialogRateAppBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.design_dialog_rate_app, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DesignDialogRateAppBinding bind(View view) {
        // The lookups below use the R.id constants directly; id is updated alongside them only so
        // the exception names the child that was not found, for example likeButton when the second
        // lookup returns null.
        int id = R.id.dislikeButton;
        AppTextView4 dislikeView = (AppTextView4) ViewBindings.findChildViewById(view, R.id.dislikeButton);
        if (dislikeView != null) {
            id = R.id.likeButton;
            AppTextView4 likeView = (AppTextView4) ViewBindings.findChildViewById(view, R.id.likeButton);
            if (likeView != null) {
                id = R.id.notNowButton;
                AppTextView4 notNowView = (AppTextView4) ViewBindings.findChildViewById(view, R.id.notNowButton);
                if (notNowView != null) {
                    // Built only once all three children are found; the root must also be a
                    // LinearLayout or this cast fails.
                    return new DesignDialogRateAppBinding((LinearLayout) view, dislikeView, likeView, notNowView);
                }
            }
        }
        // Reached on the first null lookup; the resource name of the tracked id becomes part of
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
