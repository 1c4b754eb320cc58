/*
 * Wraps the design_base_list_item_header_small_cards layout, whose root is an AppFrameLayout with
 * no children exposed. inflate creates the view, adds it to the parent only when asked, and hands
 * it to bind, which wraps the root after a null check.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;

public final class DesignBaseListItemHeaderSmallCardsBinding {
    private final AppFrameLayout rootView;

    private DesignBaseListItemHeaderSmallCardsBinding(AppFrameLayout appFrameLayout) {
        this.rootView = appFrameLayout;
    }

    /**
     * Returns the same object as getRoot_2, typed only as View for callers that need the generic
     * root.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public AppFrameLayout getRoot_2() {
        return this.rootView;
    }

    public static DesignBaseListItemHeaderSmallCardsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DesignBaseListItemHeaderSmallCardsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.design_base_list_item_header_small_cards, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DesignBaseListItemHeaderSmallCardsBinding bind(View view) {
        if (view != null) {
            // The cast throws ClassCastException if the given view is not an AppFrameLayout, so
            // bind accepts only roots of this layout type.
            return new DesignBaseListItemHeaderSmallCardsBinding((AppFrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
