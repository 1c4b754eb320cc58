/*
 * Binds the design_club_reserve layout: a ConstraintLayout root plus six child views found by ID,
 * namely two buttons, two text views, a progress bar and a card. inflate creates the layout and
 * hands it to bind, which looks up each child in a fixed order and builds the binding only when
 * all six are present. The public fields are set once at construction and point into the same view
 * tree as the root.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class DesignClubReserveBinding {
    public final AppMaterialButton reserveCloseButton;
    public final AppTextView4 reserveErrorView;
    public final AppProgressBar4 reserveLoadingView;
    public final AppTextView4 reserveMessageView;
    public final AppMaterialButton reserveRetryButton;
    private final ConstraintLayout rootView;
    public final AppMaterialCardView successCardView;

    /**
     * messageView and retryButton feed reserveMessageView and reserveRetryButton; the other
     * arguments map onto the fields in the order they are assigned below.
     */
    private DesignClubReserveBinding(ConstraintLayout constraintLayout, AppMaterialButton appMaterialButton, AppTextView4 appTextView4, AppProgressBar4 appProgressBar4, AppTextView4 messageView, AppMaterialButton retryButton, AppMaterialCardView appMaterialCardView) {
        this.rootView = constraintLayout;
        this.reserveCloseButton = appMaterialButton;
        this.reserveErrorView = appTextView4;
        this.reserveLoadingView = appProgressBar4;
        this.reserveMessageView = messageView;
        this.reserveRetryButton = retryButton;
        this.successCardView = appMaterialCardView;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    public static DesignClubReserveBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DesignClubReserveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.design_club_reserve, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DesignClubReserveBinding bind(View view) {
        // id is reassigned before each lookup so that, when a lookup returns null, the exception
        // below names the missing resource. For example, a layout lacking reserveMessageView stops
        // at the fourth lookup and reports that name.
        int id = R.id.reserveCloseButton;
        AppMaterialButton appMaterialButton = (AppMaterialButton) ViewBindings.findChildViewById(view, id);
        if (appMaterialButton != null) {
            id = R.id.reserveErrorView;
            AppTextView4 appTextView4 = (AppTextView4) ViewBindings.findChildViewById(view, id);
            if (appTextView4 != null) {
                id = R.id.reserveLoadingView;
                AppProgressBar4 appProgressBar4 = (AppProgressBar4) ViewBindings.findChildViewById(view, id);
                if (appProgressBar4 != null) {
                    id = R.id.reserveMessageView;
                    AppTextView4 messageView = (AppTextView4) ViewBindings.findChildViewById(view, id);
                    if (messageView != null) {
                        id = R.id.reserveRetryButton;
                        AppMaterialButton retryButton = (AppMaterialButton) ViewBindings.findChildViewById(view, id);
                        if (retryButton != null) {
                            id = R.id.success_card_view;
                            AppMaterialCardView appMaterialCardView = (AppMaterialCardView) ViewBindings.findChildViewById(view, id);
                            if (appMaterialCardView != null) {
                                // Reached only when all six lookups succeed; the root cast also
                                // requires the passed view itself to be a ConstraintLayout.
                                return new DesignClubReserveBinding((ConstraintLayout) view, appMaterialButton, appTextView4, appProgressBar4, messageView, retryButton, appMaterialCardView);
                            }
                        }
                    }
                }
            }
        }
        // Each failed lookup falls through to here; getResourceName turns the numeric ID into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
