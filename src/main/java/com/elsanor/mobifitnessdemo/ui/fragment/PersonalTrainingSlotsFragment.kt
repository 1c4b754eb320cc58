/*
 * Shows a week strip and three four-column grids of bookable personal training slots (morning,
 * afternoon, evening), with a presenter doing the loading and selection. onScreenReady asks the
 * presenter for dates, and the presenter pushes state back through onDataLoaded, which replaces
 * the model and redraws the week view, grids, progress and confirm button. Changing the day or
 * pulling to refresh asks for slots of the week view's current day. Tapping a slot calls
 * selectSlot, the select button calls commitSlot, and onSlotSelected then closes the activity with
 * RESULT_OK. The adapters read the shared model through function references, so each
 * notifyDataSetChanged shows the latest model.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSlotsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppNestedScrollView
import com.elsanor.mobifitnessdemo.ui.widgets.AppWeekView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.PersonalTrainingSlotsAdapter
import org.joda.time.DateTime

class PersonalTrainingSlotsFragment : DesignMvpFragment<PersonalTrainingSlotsView, PersonalTrainingSlotsPresenter>(),
    PersonalTrainingSlotsView, AlertDialogFragment.AlertDialogListener {
    private lateinit var personalTrainingSlotSelect: AppMaterialButton
    private lateinit var personalTrainingSlotsAfternoonFrame: AppLinearLayout
    private lateinit var personalTrainingSlotsAfternoonRecyclerView: RecyclerView
    private lateinit var personalTrainingSlotsEveningFrame: AppLinearLayout
    private lateinit var personalTrainingSlotsEveningRecyclerView: RecyclerView
    private lateinit var personalTrainingSlotsMorningFrame: AppLinearLayout
    private lateinit var personalTrainingSlotsMorningRecyclerView: RecyclerView
    private lateinit var personalTrainingSlotsScrollView: AppNestedScrollView
    private lateinit var personalTrainingSlotsSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var personalTrainingSlotsWeekView: AppWeekView
    /**
     * Replaced whole on every onDataLoaded. All adapter callbacks read from this field, so it must
     * match what the adapters were last notified about.
     */
    private var model = PersonalTrainingViewModel.Slots.EMPTY

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        personalTrainingSlotsScrollView = view.findViewById(R.id.personalTrainingSlotsScrollView)
        personalTrainingSlotsWeekView = view.findViewById(R.id.personalTrainingSlotsWeekView)
        personalTrainingSlotsSwipeRefreshLayout = view.findViewById(R.id.personalTrainingSlotsSwipeRefreshLayout)
        personalTrainingSlotSelect = view.findViewById(R.id.personalTrainingSlotSelect)
        personalTrainingSlotsMorningRecyclerView = view.findViewById(R.id.personalTrainingSlotsMorningRecyclerView)
        personalTrainingSlotsAfternoonRecyclerView = view.findViewById(R.id.personalTrainingSlotsAfternoonRecyclerView)
        personalTrainingSlotsEveningRecyclerView = view.findViewById(R.id.personalTrainingSlotsEveningRecyclerView)
        personalTrainingSlotsMorningFrame = view.findViewById(R.id.personalTrainingSlotsMorningFrame)
        personalTrainingSlotsAfternoonFrame = view.findViewById(R.id.personalTrainingSlotsAfternoonFrame)
        personalTrainingSlotsEveningFrame = view.findViewById(R.id.personalTrainingSlotsEveningFrame)

        personalTrainingSlotsScrollView.isNestedScrollingEnabled = true

        personalTrainingSlotsWeekView.run {
            setFixedWeeks(false)
            setVisibleWeeksCount(franchisePrefs.visibleWeeksCount)
            setCurrentDay(DateTime.now())
            // Fires when the shown day changes and refetches slots for that day. Results come back
            // through onDataLoaded.
            currentDayChangedListener = {
                refreshData()
            }
        }

        personalTrainingSlotsSwipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }

        personalTrainingSlotSelect.setOnClickListener {
            presenter.commitSlot()
        }

        // Each grid gets its own adapter tagged with a day-time constant. The adapter passes that
        // constant back into the callbacks, which use it to pick the list.
        configureRecyclerView(personalTrainingSlotsMorningRecyclerView, DAY_TIME_MORNING)
        configureRecyclerView(personalTrainingSlotsAfternoonRecyclerView, DAY_TIME_AFTERNOON)
        configureRecyclerView(personalTrainingSlotsEveningRecyclerView, DAY_TIME_EVENING)
    }

    private fun refreshData() {
        val presenter = presenter
        presenter.getSlots(personalTrainingSlotsWeekView.currentDay)
    }

    private fun configureRecyclerView(recyclerView: RecyclerView, time: Int) {
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        recyclerView.adapter = PersonalTrainingSlotsAdapter(
            this,
            time,
            ::getSlotsSize,
            ::isSlotSelected,
            ::getSlotDateTime,
            ::onSlotClicked
        )
    }

    /**
     * Any value other than morning or afternoon falls through to the evening list.
     */
    internal fun getSlotsSize(dayTime: Int): Int = when (dayTime) {
        DAY_TIME_MORNING -> model.morningSlots.size
        DAY_TIME_AFTERNOON -> model.afternoonSlots.size
        else -> model.eveningSlots.size
    }

    override fun onSlotSelected() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * Compares with Joda DateTime equality, which checks both the instant and the chronology, so
     * the same instant in another zone does not count as selected.
     */
    internal fun isSlotSelected(dayTime: Int, position: Int): Boolean =
        model.selectedSlot == getSlotDateTime(dayTime, position)

    /**
     * The position must lie below the size that getSlotsSize gave for the same dayTime, or the
     * list lookup throws. As in getSlotsSize, an unknown dayTime reads the evening list.
     */
    internal fun getSlotDateTime(dayTime: Int, position: Int): DateTime = when (dayTime) {
        DAY_TIME_MORNING -> model.morningSlots[position]
        DAY_TIME_AFTERNOON -> model.afternoonSlots[position]
        else -> model.eveningSlots[position]
    }

    /**
     * Only dates are requested here. Slots are fetched later, when the week view reports a day
     * change or the user pulls to refresh.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        presenter.getDates()
    }

    override fun onDataLoaded(data: PersonalTrainingViewModel.Slots) {
        model = data
        // The refresh spinner stays on while either dates or slots are loading.
        val isProgressVisible = data.isSlotsLoading || model.isDatesLoading
        updateWeekView()
        updateSlots()
        personalTrainingSlotsSwipeRefreshLayout.isRefreshing = isProgressVisible
        personalTrainingSlotSelect.isEnabled = model.isConfirmAllowed
        // The button is removed from the layout, not just disabled, while dates are loading.
        personalTrainingSlotSelect.visibility = if (model.isDatesLoading) View.GONE else View.VISIBLE

        // The alert's OK goes to onPositiveButtonClicked, which closes the activity.
        if (model.noDatesAlert) showNoDaysAlert()
    }

    private fun updateWeekView() {
        // Each date is formatted with the week view's template, so two DateTimes on the same day
        // become one set entry. If the model has no dates, null is passed on.
        val activeDays = model.dates?.map { it.toString(personalTrainingSlotsWeekView.getActiveDayTemplate()) }?.toSet()
        // Keeps its place in the layout while there are no active days
        personalTrainingSlotsWeekView.visibility =
            if (activeDays.orEmpty().isNotEmpty()) View.VISIBLE else View.INVISIBLE
        personalTrainingSlotsWeekView.setActiveDays(activeDays)
        // A selected date in the model moves the week view to that day.
        model.selectedDate?.let {
            personalTrainingSlotsWeekView.setCurrentDay(it)
        }
    }

    private fun showNoDaysAlert() {
        // Returns without showing anything when the fragment has no activity.
        val context = activity ?: return
        // The target fragment and REQUEST_NO_DATES route the dialog's button clicks back to this
        // fragment's listener methods.
        AlertDialogFragment.AlertDialogBuilder(context)
            .setTitle(R.string.no_dates_allowed)
            .setPositiveButtonText(R.string.ok)
            .setTargetFragment(this)
            .setCancelable(false)
            .setRequestCode(REQUEST_NO_DATES)
            .build()
            .show(parentFragmentManager, "NO_DATES")
    }

    /**
     * Sections with no slots are hidden. All three adapters are notified because the whole model
     * was replaced, not single items.
     */
    private fun updateSlots() {
        personalTrainingSlotsMorningFrame.isVisible = model.morningSlots.isNotEmpty()
        personalTrainingSlotsAfternoonFrame.isVisible = model.afternoonSlots.isNotEmpty()
        personalTrainingSlotsEveningFrame.isVisible = model.eveningSlots.isNotEmpty()
        personalTrainingSlotsMorningRecyclerView.adapter?.notifyDataSetChanged()
        personalTrainingSlotsAfternoonRecyclerView.adapter?.notifyDataSetChanged()
        personalTrainingSlotsEveningRecyclerView.adapter?.notifyDataSetChanged()
        if (model.isNoSlotsAvailable) {
        }
    }

    internal fun onSlotClicked(dayTime: Int, position: Int) {
        // Negative positions are ignored, for example -1, which RecyclerView uses for "no
        // position".
        if (position < 0) return
        // Unlike getSlotDateTime, an unknown dayTime here returns without doing anything instead
        // of reading the evening list.
        val dateTime = when (dayTime) {
            DAY_TIME_MORNING -> model.morningSlots[position]
            DAY_TIME_AFTERNOON -> model.afternoonSlots[position]
            DAY_TIME_EVENING -> model.eveningSlots[position]
            else -> return
        }
        // The fragment does not mark the slot itself. The highlight appears once the presenter
        // sends a model whose selectedSlot matches.
        presenter.selectSlot(dateTime)
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        when (requestCode) {
            // Only the no-dates alert is handled, and its OK ends the whole screen.
            REQUEST_NO_DATES -> activity?.finish()
        }
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {
    }

    override fun getComponentName() =
        "personal_training_dates"

    /**
     * The variant is ignored; canvas and cards each map to one fixed layout.
     */
    override fun getCanvasLayoutId(variant: String) = R.layout.component_personal_training_slots

    override fun getCardsLayoutId(variant: String) = R.layout.component_personal_training_slots_cards

    companion object {

        private const val REQUEST_NO_DATES = 0
        private const val DAY_TIME_MORNING = 0
        private const val DAY_TIME_AFTERNOON = 1
        private const val DAY_TIME_EVENING = 2

        /**
         * Starts from the screen's argument bundle, then copies in the caller's bundle. putAll
         * overwrites keys that already exist, so the caller's values win on a clash.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): PersonalTrainingSlotsFragment {
            val dateFragment = PersonalTrainingSlotsFragment()
            val arguments = DesignFragment.getArgBundle(screen)
            if (bundle != null) {
                arguments.putAll(bundle)
            }
            dateFragment.arguments = arguments
            return dateFragment
        }
    }
}
