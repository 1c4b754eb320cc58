/*
 * Shows the four course filter properties with their chosen titles, each row opening its choice
 * screen as a separate design activity and offering a clear action. Below them are a "my classes"
 * toggle and a commit button. ViewBinding wires the rows once when the view is created and fills
 * them from each state the presenter sends. It is dropped in onDestroyView, so later states are
 * ignored. Commit ends the activity through navigateToCourseList, and the options menu's reset
 * item clears every filter.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CourseFilterProperty
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFiltersPresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseFiltersView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseFiltersListViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView

/**
 * The course filters: one row per property opens its choice screen, the reserved row limits the
 * list to the customer's own courses, and commit applies the choice and returns to the list.
 */
class CourseFiltersFragment : DesignMvpFragment<CourseFiltersView, CourseFiltersPresenter>(), CourseFiltersView {

    companion object {
        fun newInstance(screenName: String) = CourseFiltersFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }

    private var viewBinding: ViewBinding? = null

    override fun getComponentName() = "courses_filter"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_course_filters_list_canvas

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called, which adds the reset item.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.schedule_filter_activity_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item other than reset goes to the default handling.
        if (item.itemId != R.id.menu_reset) return super.onOptionsItemSelected(item)
        presenter.clearAllFiltersData()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = ViewBinding(view)
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    /**
     * The presenter stops observing the filter when the view detaches, so each return from a
     * choice screen observes it again.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadData()
    }

    override fun onDataLoaded(data: CourseFiltersListViewState) {
        viewBinding?.applyState(data)
    }

    override fun navigateToCourseList() {
        activity?.finish()
    }

    private fun startFilterScreen(component: String) {
        // Opens the choice screen as its own activity for the component name, registered with an
        // empty bundle of arguments.
        startActivity(DesignActivity.createDesignIntent(
            requireActivity(), component, components = mapOf(component to Bundle())
        ))
    }

    inner class ViewBinding(root: View) {
        /**
         * Holds the last isAvailable from the presenter. The toggle asks for the opposite value,
         * so before any state arrives a tap asks to enable the filter.
         */
        private var isAvailable = false
        private val properties = listOf(
            CourseFilterProperty.AGE, CourseFilterProperty.LEVEL,
            CourseFilterProperty.SERVICE, CourseFilterProperty.TRAINER
        )
        private val layoutIds = listOf(R.id.age_layout, R.id.level_layout, R.id.service_layout, R.id.trainer_layout)
        private val titles = listOf(
            R.string.course_filter_age, R.string.course_filter_level,
            R.string.course_filter_spelling_training, R.string.course_filter_spelling_employee
        )
        private val hints = listOf(
            R.string.course_filter_age_not_specified, R.string.course_filter_level_not_specified,
            R.string.course_filter_service_not_specified, R.string.course_filter_trainer_not_specified
        )
        private val components = listOf(
            "courses_filter_choose_ages", "courses_filter_choose_levels",
            "courses_filter_choose_services", "courses_filter_choose_instructors"
        )
        /**
         * Filled in properties order by init, so values[0] is age and values[3] is trainer;
         * applyState indexes them the same way.
         */
        private val values = mutableListOf<TextView>()
        private val clearActions = mutableListOf<View>()
        private val userReservedCheckbox: AppIconCheckableView

        init {
            // The four lists above are read by the same index, one entry per property.
            val preview = root.findViewById<View>(R.id.course_filter_properties_preview)
            properties.forEachIndexed { index, property ->
                val layout = preview.findViewById<View>(layoutIds[index])
                layout.setOnClickListener { startFilterScreen(components[index]) }
                layout.findViewById<TextView>(R.id.title).text = spellingResHelper.getString(titles[index])
                // The hint shows the not-specified text while no value is chosen, since applyState
                // writes an empty string when nothing is checked.
                values += layout.findViewById<TextView>(R.id.value).apply { hint = spellingResHelper.getString(hints[index]) }
                clearActions += layout.findViewById<View>(R.id.action_clear).apply {
                    // Clears only this row's property, while the row's own click opens the choice
                    // screen instead.
                    setOnClickListener { presenter.clearFilterData(property) }
                }
            }

            val container = root.findViewById<ViewGroup>(R.id.user_reserve_filter_container)
            val userReserved = LayoutInflater.from(root.context)
                .inflate(R.layout.component_course_select_filter_user_list_item_canvas, container, false)
                .withPalette()
            container.addView(userReserved)
            userReserved.findViewById<View>(R.id.action_clear).visibility = View.GONE
            userReserved.findViewById<TextView>(R.id.text).setText(R.string.my_classes)
            userReservedCheckbox = userReserved.findViewById(R.id.checkbox)
            // Row and checkbox send the same request, and applyState then sets the checkbox from
            // the state.
            userReserved.setOnClickListener { presenter.setFilterEnabled(!isAvailable) }
            userReservedCheckbox.setOnClickListener { presenter.setFilterEnabled(!isAvailable) }

            // Commit only asks the presenter; the screen closes when the presenter calls
            // navigateToCourseList.
            root.findViewById<View>(R.id.action_commit).setOnClickListener { presenter.applyFilters() }
        }

        fun applyState(state: CourseFiltersListViewState) {
            // Must keep the order age, level, service, trainer to match values and clearActions;
            // each entry holds the titles of the checked items.
            val checked = listOf(
                state.checkedAgesId.map { it.title }, state.checkedLevelsId.map { it.title },
                state.checkedServicesId.map { it.title }, state.checkedTrainersId.map { it.title }
            )
            // Titles are joined with ", ", so two checked levels show as "A, B". With none checked
            // the text is empty and the clear action is hidden.
            checked.forEachIndexed { index, titles ->
                values[index].text = titles.joinToString(", ")
                clearActions[index].isVisible = titles.isNotEmpty()
            }
            isAvailable = state.isAvailable
            userReservedCheckbox.isChecked = state.isAvailable
        }
    }
}
