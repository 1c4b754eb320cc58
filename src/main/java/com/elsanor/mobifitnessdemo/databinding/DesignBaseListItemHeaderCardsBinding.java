/*
 * Holds the inflated design_base_list_item_header_cards layout, whose root is an AppFrameLayout
 * with no child views exposed. The single-argument inflate passes a null parent and no attach, and
 * every path reaches bind to build the instance.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;

public final class DesignBaseListItemHeaderCardsBinding {
    private final AppFrameLayout rootView;

    private DesignBaseListItemHeaderCardsBinding(AppFrameLayout appFrameLayout) {
        this.rootView = appFrameLayout;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public AppFrameLayout getRoot_2() {
        return this.rootView;
    }

    public static DesignBaseListItemHeaderCardsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DesignBaseListItemHeaderCardsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.design_base_list_item_header_cards, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DesignBaseListItemHeaderCardsBinding bind(View view) {
        // Casting null to AppFrameLayout would not throw, so this explicit check is what turns a
        // null view into the "rootView" exception instead of a binding with a null root.
        if (view != null) {
            return new DesignBaseListItemHeaderCardsBinding((AppFrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
