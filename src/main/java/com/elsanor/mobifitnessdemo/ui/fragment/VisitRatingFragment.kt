/*
 * Shows a screen for rating one visit and passes what the user enters to the presenter, which
 * answers with EventRatingViewModel snapshots through onDataLoaded. Widgets are bound in
 * onViewCreated, and data loading starts only in onScreenReady, so the lateinit views already
 * exist when onDataLoaded writes to them. The star widget, the NPS widget and the comment field
 * each report changes to the presenter. Each new model redraws the whole form. The presenter ends
 * the flow by calling finishWithSuccess or finishWithCanceled, which close the host activity with
 * the matching result code.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.EventRatingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.EventRatingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppRateNpsView
import com.elsanor.mobifitnessdemo.ui.widgets.AppStarsView

import org.joda.time.DateTime

class VisitRatingFragment: DesignMvpFragment<EventRatingView, EventRatingPresenter>(), EventRatingView{

    companion object {
        /**
         * Builds the fragment with the argument bundle that DesignFragment.getArgBundle makes from
         * the screen name.
         */
        fun newInstance(screenName: String): VisitRatingFragment {
            val fragment = VisitRatingFragment()
            fragment.arguments = DesignFragment.getArgBundle(screenName)
            return fragment
        }
    }

    private lateinit var rateVisitSendButton: AppMaterialButton
    private lateinit var rateVisitStarsField: AppStarsView
    private lateinit var rateVisitNpsField: AppRateNpsView
    private lateinit var rateVisitCommentField: EditText
    private lateinit var rateVisitTitleView: TextView
    private lateinit var rateVisitEventNameView: TextView
    private lateinit var rateVisitAssistantNameView: TextView
    private lateinit var rateVisitDateView: TextView
    private lateinit var rateVisitLowestMarkView: TextView
    private lateinit var rateVisitHighestMarkView: TextView

    /**
     * Starts as EMPTY so it is never null before the first load, and each onDataLoaded replaces
     * it.
     */
    private var model: EventRatingViewModel = EventRatingViewModel.EMPTY




    override fun getComponentName(): String {
        return "rate_visit"
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_rate_visit_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_rate_visit_cards
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment is not offered menu events, so onOptionsItemSelected
        // would never see the home button.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rateVisitSendButton = view.findViewById(R.id.rateVisitSendButton)
        rateVisitStarsField = view.findViewById(R.id.rateVisitStarsField)
        rateVisitNpsField = view.findViewById(R.id.rateVisitNpsField)
        rateVisitCommentField = view.findViewById(R.id.rateVisitCommentField)
        rateVisitTitleView = view.findViewById(R.id.rateVisitTitleView)
        rateVisitEventNameView = view.findViewById(R.id.rateVisitEventNameView)
        rateVisitAssistantNameView = view.findViewById(R.id.rateVisitAssistantNameView)
        rateVisitDateView = view.findViewById(R.id.rateVisitDateView)
        rateVisitLowestMarkView = view.findViewById(R.id.rateVisitLowestMarkView)
        rateVisitHighestMarkView = view.findViewById(R.id.rateVisitHighestMarkView)

        rateVisitSendButton.setOnClickListener {
            presenter.confirm()
        }
        // The star and NPS widgets both feed the same setRating, and onDataLoaded keeps at most
        // one of them visible.
        rateVisitStarsField.setListener { value ->
            presenter.setRating(value)
        }
        rateVisitNpsField.setListener { value ->
            presenter.setRating(value)
        }
        rateVisitCommentField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is sent as an empty comment, never as null.
                val text: String = s?.toString() ?: ""
                presenter.setComment(text)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The home or up button asks the presenter to postpone, and returning true stops the
            // default handling.
            android.R.id.home -> {
                presenter.postpone()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onScreenReady() {
        super.onScreenReady()

        presenter.loadData()
    }

    override fun onDataLoaded(data: EventRatingViewModel) {
        model = data

        rateVisitTitleView.text = spellingResHelper.getString(R.string.event_rating_message_rate_is_required)
        rateVisitEventNameView.text = data.title
        rateVisitAssistantNameView.text = data.assistant
        rateVisitDateView.text = getDateTitle(data.startDate)

        // The type string picks the widget: "5star" shows the stars, hides NPS and resets NPS to
        // -1, while "nps" does the reverse, and any other type hides both.
        val isStarsEnabled = (data.ratingSystem.type == "5star")
        rateVisitStarsField.visibility = if (isStarsEnabled) View.VISIBLE else View.GONE
        rateVisitStarsField.setWaitingClick(isStarsEnabled)
        rateVisitStarsField.setRate(if(isStarsEnabled) data.rating else -1)

        val isNpsEnabled = data.ratingSystem.type == "nps"
        rateVisitNpsField.visibility = if (isNpsEnabled) View.VISIBLE else View.GONE
        rateVisitNpsField.isWaitingClick = isNpsEnabled
        rateVisitNpsField.setRate(if(isNpsEnabled) data.rating else -1)

        rateVisitLowestMarkView.text = data.ratingSystem.lowestDesc
        rateVisitHighestMarkView.text = data.ratingSystem.highestDesc

        // Visibility and enabled state are separate, so the button can be shown but disabled until
        // isConfirmEnabled is true.
        rateVisitSendButton.visibility = if (data.ratingSystem.isEnabled && !data.isLoading) View.VISIBLE else View.GONE
        rateVisitSendButton.isEnabled = data.isConfirmEnabled

        // setText fires afterTextChanged again, so writing back the comment the user just typed
        // would call setComment again and move the cursor; comparing first avoids that.
        if(data.comment != getCommentFieldText()) {
            rateVisitCommentField.setText(data.comment)
        }
    }

    private fun getCommentFieldText(): String {
        // A null text is read as an empty string so it compares equal to an empty comment.
        return rateVisitCommentField.text?.toString() ?: ""
    }

    private fun getDateTitle(date: DateTime): String {
        // A time of zero milliseconds counts as no date, so an empty string is shown instead of
        // the epoch.
        if(date.millis == 0L){
            return ""
        }
        // The Joda pattern comes from a string resource, so the date format can change per locale.
        val timeFormat = getString(R.string.personal_training_date_time_format)
        return date.toString(timeFormat)
    }

    override fun finishWithSuccess() {
        showSnackbar(R.string.message_thanks_for_rating)
        // The snackbar is requested before the activity finishes, and nothing happens if the
        // fragment is no longer attached.
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun finishWithCanceled() {
        activity?.apply {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }



}
