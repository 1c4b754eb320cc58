/*
 * Wraps the design_base_spacer layout, whose root is an AppDivider and which exposes no child
 * views. inflate builds the view and forwards it to bind, which keeps the root after a null check.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;

public final class DesignBaseSpacerBinding {
    private final AppDivider rootView;

    private DesignBaseSpacerBinding(AppDivider appDivider) {
        this.rootView = appDivider;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public AppDivider getRoot_2() {
        return this.rootView;
    }

    public static DesignBaseSpacerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DesignBaseSpacerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.design_base_spacer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DesignBaseSpacerBinding bind(View view) {
        if (view != null) {
            // The root must be an AppDivider; any other view type fails this cast with
            // ClassCastException.
            return new DesignBaseSpacerBinding((AppDivider) view);
        }
        throw new NullPointerException("rootView");
    }
}
