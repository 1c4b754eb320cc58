/*
 * A button asks the presenter to open the club's barrier gate, and the presenter's messages appear
 * in a snackbar. The whole view stays hidden from onViewCreated until the loaded state reports a
 * gate. onScreenReady starts that load.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.BarrierGatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.BarrierGateView
import com.elsanor.mobifitnessdemo.mvp.viewstate.BarrierGateViewState
import com.elsanor.mobifitnessdemo.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment

class BarrierGateFragment : DesignMvpFragment<BarrierGateView, BarrierGatePresenter>(), BarrierGateView {

    companion object {
        fun newInstance(screenName: String): BarrierGateFragment = BarrierGateFragment()
            .apply { arguments = DesignFragment.getArgBundle(screenName) }
    }

    private lateinit var barrierGateButton: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        barrierGateButton = view.findViewById(R.id.barrierGateButton)
        barrierGateButton.setOnClickListener { presenter.openBarrierGate() }
        // Hidden until the club says it has a barrier gate
        view.isVisible = false
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataChanged(viewState: BarrierGateViewState) {
        // The root view is null once the view is destroyed, so a late state is ignored; this also
        // hides the view again if a later state reports no gate.
        view?.isVisible = viewState.isBarrierGate
    }

    override fun showBarrierMessage(message: String) {
        // Without an attached activity there is nothing to show the snackbar on, so the message is
        // dropped.
        val activity = activity ?: return
        Snackbar.with(activity).message(message).show()
    }

    override fun getComponentName() = "barrier_gate"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_barrier_gate_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_barrier_gate_cards
}
