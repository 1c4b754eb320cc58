/*
 * Shows one personal-training offer, found by getParameterId, and lets the customer pick it.
 * onScreenReady asks the presenter for that offer. onDataLoaded fills the title, price and
 * description and only then reveals the select button, so nothing can be picked before data
 * arrives. The button passes the same id to presenter.selectSku. onSkuSelected then finishes the
 * activity with RESULT_OK, which the offers list reads in its onActivityResult.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkuDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide

/**
 * One offer for a personal training, with the button that picks it. The offer id is the param id.
 */
class PersonalTrainingSkuDetailsFragment : DesignMvpFragment<PersonalTrainingSkuDetailsView, PersonalTrainingSkuDetailsPresenter>(),
    PersonalTrainingSkuDetailsView {

    companion object {
        /**
         * Base screen arguments for screen, with the keys of bundle copied over them.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): PersonalTrainingSkuDetailsFragment =
            PersonalTrainingSkuDetailsFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply { if (bundle != null) putAll(bundle) }
            }
    }

    private lateinit var titleView: TextView
    private lateinit var priceView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var descriptionContainer: View
    private lateinit var selectButton: TextView

    override fun getComponentName(): String = "personal_training_skus_detail"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_personal_training_sku_details

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_personal_training_sku_details_cards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.personalTrainingSkuTitle)
        priceView = view.findViewById(R.id.personalTrainingSkuPrice)
        descriptionView = view.findViewById(R.id.personalTrainingSkuDescription)
        descriptionContainer = view.findViewById(R.id.personalTrainingSkuDescriptionContainer)
        selectButton = view.findViewById(R.id.personalTrainingSkuSelect)

        selectButton.text = spellingResHelper.getString(R.string.select_personal_service)
        // Hidden until the offer is loaded.
        selectButton.isVisible = false
        // The id is read again at click time from the arguments, the same source that
        // onScreenReady loads from.
        selectButton.setOnClickListener { presenter.selectSku(getParameterId()) }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.getData(getParameterId())
    }

    override fun onDataLoaded(data: PersonalTrainingViewModel.Sku) {
        titleView.text = data.title
        priceView.setTextOrHide(data.priceText)
        descriptionView.text = data.description
        // The whole description block is hidden for a blank description, such as one made only of
        // spaces, not just the text view.
        descriptionContainer.isVisible = data.description.isNotBlank()
        // From here on the offer can be picked; later loads keep the button shown.
        selectButton.isVisible = true
    }

    override fun onSkuSelected() {
        // Nothing happens if the fragment is no longer attached to an activity; otherwise the host
        // finishes with RESULT_OK and no data.
        activity?.also {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }
}
