/*
 * Wraps the design_dialog_time_picker layout, whose root is itself a TimePicker. inflate creates
 * the view and passes it to bind, which stores the same picker as both the private root and the
 * public timePicker field.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import com.elsanor.mobifitnessdemo.R;

public final class DesignDialogTimePickerBinding {
    public final TimePicker timePicker;
    private final TimePicker rootView;

    private DesignDialogTimePickerBinding(TimePicker rootPicker, TimePicker picker) {
        this.rootView = rootPicker;
        this.timePicker = picker;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public TimePicker getRoot_2() {
        return this.rootView;
    }

    public static DesignDialogTimePickerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DesignDialogTimePickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.design_dialog_time_picker, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DesignDialogTimePickerBinding bind(View view) {
        if (view != null) {
            TimePicker timePicker = (TimePicker) view;
            // The same picker is passed twice, so timePicker and getRoot_2 return one object; no
            // child lookup is needed because the picker is the layout root.
            return new DesignDialogTimePickerBinding(timePicker, timePicker);
        }
        throw new NullPointerException("rootView");
    }
}
