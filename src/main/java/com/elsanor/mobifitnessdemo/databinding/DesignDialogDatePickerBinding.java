/*
 * Wraps the design_dialog_date_picker layout, whose root is itself a DatePicker. inflate creates
 * the view and passes it to bind, which stores the same picker as both the private root and the
 * public datePicker field.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.elsanor.mobifitnessdemo.R;

public final class DesignDialogDatePickerBinding {
    public final DatePicker datePicker;
    private final DatePicker rootView;

    private DesignDialogDatePickerBinding(DatePicker rootPicker, DatePicker picker) {
        this.rootView = rootPicker;
        this.datePicker = picker;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public DatePicker getRoot_2() {
        return this.rootView;
    }

    public static DesignDialogDatePickerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DesignDialogDatePickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.design_dialog_date_picker, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DesignDialogDatePickerBinding bind(View view) {
        if (view != null) {
            DatePicker datePicker = (DatePicker) view;
            // The same picker is passed twice, so datePicker and getRoot_2 return one object; no
            // child lookup is needed because the picker is the layout root.
            return new DesignDialogDatePickerBinding(datePicker, datePicker);
        }
        throw new NullPointerException("rootView");
    }
}
