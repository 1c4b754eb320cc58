/*
 * Shows a bottom sheet holding a fixed agreement layout and has no logic of its own. The
 * companion's show method avoids adding a second sheet to the same FragmentManager.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.elsanor.mobifitnessdemo.R

class DebtAgreementBottomSheetDialogFragment : DesignBottomSheetDialogFragment() {

    companion object {
        fun show(fragmentManager:FragmentManager) {
            val tag = DesignBottomSheetDialogFragment::class.java.name
            // If any fragment already holds this tag, for example when a second tap comes while
            // the sheet is open, no new sheet is shown.
            if (fragmentManager.findFragmentByTag(tag) != null) return
            DebtAgreementBottomSheetDialogFragment().show(fragmentManager, tag)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.component_payment_form_bottomsheet_agreement_canvas, container, false)
    }

}
