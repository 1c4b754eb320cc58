/*
 * Shows a one-line debt summary with a pay button. The block is hidden when its view is created.
 * Once the screen is ready the presenter is asked for data, and onDataLoaded decides whether the
 * block shows and what it says. The pay button calls the presenter, which answers with
 * navigateToDebts.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.DebtPreviewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.DebtPreviewViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileNewDebt

class DebtPreviewFragment : DesignMvpFragment<DebtPreviewView, DebtPreviewPresenter>(), DebtPreviewView {

    companion object {
        fun newInstance(screenName: String): DebtPreviewFragment = DebtPreviewFragment()
            .apply { arguments = DesignFragment.getArgBundle(screenName) }
    }

    private lateinit var labelView: TextView
    private lateinit var valueView: TextView
    private lateinit var payButton: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        labelView = view.findViewById(R.id.debtPreviewLabelView)
        valueView = view.findViewById(R.id.debtPreviewValueView)
        payButton = view.findViewById(R.id.debtPreviewPayButton)
        // The label is fixed; only the value and the button change with the data.
        labelView.text = getString(R.string.debt_title)
        payButton.setOnClickListener { presenter.selectDebts() }
        // Hidden until a debt is known
        view.isVisible = false
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(model: DebtPreviewViewModel) {
        // The safe call skips this line when the view is already gone, but the value and button
        // views are still written.
        view?.isVisible = model.debtVisible
        valueView.text = model.debtMessage
        payButton.isVisible = model.paymentButtonVisible
    }

    override fun navigateToDebts(paramId: String) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.startDesignProfileNewDebt(paramId)
    }

    override fun getComponentName() = "debt"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_debt_1
}
