/*
 * Wraps the design_base_list_item_loading layout, whose root is an AppFrameLayout with no child
 * views exposed. inflate creates the view from the layout and passes it to bind, which rejects a
 * null view and keeps the root for getRoot and getRoot_2.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;

public final class DesignBaseListItemLoadingBinding {
    private final AppFrameLayout rootView;

    private DesignBaseListItemLoadingBinding(AppFrameLayout appFrameLayout) {
        this.rootView = appFrameLayout;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public AppFrameLayout getRoot_2() {
        return this.rootView;
    }

    public static DesignBaseListItemLoadingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DesignBaseListItemLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.design_base_list_item_loading, viewGroup, false);
        // Adding by hand, rather than letting the inflater attach, means the returned view is the
        // inflated root itself and not the parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DesignBaseListItemLoadingBinding bind(View view) {
        if (view != null) {
            return new DesignBaseListItemLoadingBinding((AppFrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
