/*
 * Wraps the design_dialog_options_item layout, whose root is itself an AppTextView4. inflate
 * creates the view and forwards it to bind, which stores that one view both as the private root
 * and as the public text1 field, so callers can set text directly on the item.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class DesignDialogOptionsItemBinding {
    public final AppTextView4 text1;
    private final AppTextView4 rootView;

    private DesignDialogOptionsItemBinding(AppTextView4 appTextView4, AppTextView4 textView) {
        this.rootView = appTextView4;
        this.text1 = textView;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public AppTextView4 getRoot_2() {
        return this.rootView;
    }

    public static DesignDialogOptionsItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DesignDialogOptionsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.design_dialog_options_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DesignDialogOptionsItemBinding bind(View view) {
        if (view != null) {
            AppTextView4 appTextView4 = (AppTextView4) view;
            // Passing the same view twice makes text1 and getRoot_2 the same object; the layout
            // has no children to look up.
            return new DesignDialogOptionsItemBinding(appTextView4, appTextView4);
        }
        throw new NullPointerException("rootView");
    }
}
