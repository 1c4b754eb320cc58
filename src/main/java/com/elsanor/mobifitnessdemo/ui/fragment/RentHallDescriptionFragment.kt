package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.SimplePresenter
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.applyCardMargins
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.wrapInCard
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class RentHallDescriptionFragment : DesignMvpFragment<MvpView, SimplePresenter>() {

    @Inject
    lateinit var rentLogic: RentLogic

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val descriptionView = view.findViewById<TextView>(R.id.description)
        if (componentInfo.isCard) {
            // Margins go on before wrapInCard so the card wrapper is laid out with the card
            // padding.
            descriptionView.applyCardMargins(basePadding = view.context.resources.getDimensionPixelSize(R.dimen.base_padding))
            descriptionView.wrapInCard(CardAwareProvider.Corners.ALL_CORNERS, palette.backgroundCard)
        }
        // An empty or blank description finishes the screen, since there is nothing to show.
        rentLogic.getTargetRentDetails(false)
            .map { rentDetails -> rentDetails.description }
            // Falls back to the most recent template when the rent details can't be loaded
            .onErrorResumeNext { error -> rentLogic.getRecentTemplate().map { template -> template.room.description } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text ->
                if (text.isBlank()) {
                    // finish() does not stop this callback; the blank text is still assigned to
                    // the view below.
                    requireActivity().finish()
                }
                descriptionView.text = text
            }
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_rent_hall_description_canvas
    }

    override fun getComponentName(): String = "rental_hall_description"

    companion object {
        fun newInstance(screenName: String): RentHallDescriptionFragment {
            return RentHallDescriptionFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
