/*
 * Wraps the inflated design_base_list_item_footer_small_cards layout, whose root is an
 * AppFrameLayout with no child views exposed. Both inflate overloads end in bind, and bind is the
 * only place an instance is created, so every path from a layout to a binding goes through its
 * null check.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;

public final class DesignBaseListItemFooterSmallCardsBinding {
    private final AppFrameLayout rootView;

    private DesignBaseListItemFooterSmallCardsBinding(AppFrameLayout appFrameLayout) {
        this.rootView = appFrameLayout;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public AppFrameLayout getRoot_2() {
        return this.rootView;
    }

    public static DesignBaseListItemFooterSmallCardsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DesignBaseListItemFooterSmallCardsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the inflater can build layout params from it. Attaching is
        // done by hand below, so it happens only when z is true, and in that case viewGroup must
        // not be null.
        View inflate = layoutInflater.inflate(R.layout.design_base_list_item_footer_small_cards, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DesignBaseListItemFooterSmallCardsBinding bind(View view) {
        if (view != null) {
            return new DesignBaseListItemFooterSmallCardsBinding((AppFrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
