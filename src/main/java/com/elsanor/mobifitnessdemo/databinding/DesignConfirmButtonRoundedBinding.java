/*
 * Wraps the design_confirm_button_rounded layout, whose root is itself an AppMaterialButton with
 * no children exposed. inflate builds the view and optionally attaches it to the parent before
 * bind wraps it after a null check.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;

public final class DesignConfirmButtonRoundedBinding {
    private final AppMaterialButton rootView;

    private DesignConfirmButtonRoundedBinding(AppMaterialButton appMaterialButton) {
        this.rootView = appMaterialButton;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public AppMaterialButton getRoot_2() {
        return this.rootView;
    }

    public static DesignConfirmButtonRoundedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DesignConfirmButtonRoundedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.design_confirm_button_rounded, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DesignConfirmButtonRoundedBinding bind(View view) {
        if (view != null) {
            // The layout root is the button itself, so no child lookup is done; a view of another
            // type fails this cast.
            return new DesignConfirmButtonRoundedBinding((AppMaterialButton) view);
        }
        throw new NullPointerException("rootView");
    }
}
