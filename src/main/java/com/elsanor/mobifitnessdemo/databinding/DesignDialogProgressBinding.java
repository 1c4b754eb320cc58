/*
 * Wraps the design_dialog_progress layout, whose root is itself an AppTextView4. inflate builds
 * the view and passes it to bind, which keeps that single view as both the private root and the
 * public message field, so text set on message is the whole layout's content.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class DesignDialogProgressBinding {
    public final AppTextView4 message;
    private final AppTextView4 rootView;

    private DesignDialogProgressBinding(AppTextView4 appTextView4, AppTextView4 messageView) {
        this.rootView = appTextView4;
        this.message = messageView;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public AppTextView4 getRoot_2() {
        return this.rootView;
    }

    public static DesignDialogProgressBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DesignDialogProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.design_dialog_progress, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DesignDialogProgressBinding bind(View view) {
        if (view != null) {
            AppTextView4 appTextView4 = (AppTextView4) view;
            // The root doubles as the message view, so one cast serves both fields and no child
            // lookup is needed.
            return new DesignDialogProgressBinding(appTextView4, appTextView4);
        }
        throw new NullPointerException("rootView");
    }
}
