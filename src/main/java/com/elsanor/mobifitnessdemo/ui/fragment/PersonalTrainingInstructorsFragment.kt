/*
 * Shows the personal-training instructors in a list and closes the host activity once one is
 * picked. onScreenReady and the pull-to-refresh gesture both call presenter.getData. The presenter
 * answers through onDataLoaded, which swaps the model, redraws the list and sets the spinner and
 * empty message. Rows read the model by position when they bind, so the adapter keeps no copy of
 * the data. A row tap goes to presenter.selectInstructor, and the info icon starts the details
 * screen for a result. An OK result from that screen ends this activity with RESULT_OK too.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTrainingInstructorDetails
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training.PersonalTrainerInstructorViewHolder

/**
 * Choice of the instructor for a personal training: a tap picks the instructor, the info icon opens
 * the instructor's details, where the instructor can be picked too.
 */
class PersonalTrainingInstructorsFragment : DesignMvpFragment<PersonalTrainingInstructorsView, PersonalTrainingInstructorsPresenter>(),
    PersonalTrainingInstructorsView {

    companion object {
        /**
         * Request code for the details screen, matched in onActivityResult so that only that
         * screen's OK result closes this one.
         */
        private const val REQUEST_CODE_DETAILS = 1

        /**
         * Builds the base screen arguments for screen and copies the keys of bundle over them with
         * putAll, so a key present in both takes the bundle's value.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): PersonalTrainingInstructorsFragment =
            PersonalTrainingInstructorsFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply { if (bundle != null) putAll(bundle) }
            }
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var emptyView: TextView

    /**
     * Starts as an empty model so the adapter reports zero rows before the first onDataLoaded.
     */
    private var model = PersonalTrainingViewModel.Instructors()

    override fun getComponentName(): String = "personal_training_instructors"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_personal_training_instructors

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is not invoked and the search item
        // never appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.personalTrainingInstructorsRecyclerView)
        swipeRefreshLayout = view.findViewById(R.id.personalTrainingInstructorsSwipeRefreshLayout)
        emptyView = view.findViewById(R.id.personalTrainingInstructorsEmptyView)

        emptyView.text = getString(R.string.default_empty_list_message)
        // A pull asks for the whole list again; the spinner stops only when onDataLoaded gets a
        // model whose isLoading is false.
        swipeRefreshLayout.setOnRefreshListener { presenter.getData() }

        // One tinted placeholder is built per view creation and shared by every row; the !! throws
        // if getDrawableWithTint returns null.
        val placeholder = DrawableProcessor(requireContext())
            .getDrawableWithTint(R.drawable.ic_human_photo_outline_black_40dp, palette.icon)!!
        // The cards flag is true only for the "cards" palette, and the fragment itself goes in as
        // the palette provider.
        recyclerView.adapter = object : BaseDesignRecyclerAdapter(paletteName == "cards", this@PersonalTrainingInstructorsFragment) {
            override fun getItemCount(): Int = model.items.size

            override fun getLayoutId(viewType: Int): Int = R.layout.component_personal_training_instructors_list_item

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
                PersonalTrainerInstructorViewHolder(
                    createDesignView(parent, viewType),
                    false,
                    { placeholder },
                    { model.items[it] },
                    { position -> model.items.getOrNull(position)?.let { presenter.selectInstructor(it.id) } },
                    { position -> model.items.getOrNull(position)?.let { openDetails(it.id) } }
                )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_only_search, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val searchItem = menu.findItem(R.id.menu_search) ?: return
        // A new helper is made on each menu preparation, handing the search item and
        // presenter.updateFilter to it; nothing here keeps a reference to it.
        SearchMenuItemHelper(searchItem, presenter::updateFilter)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loading starts once the base class reports the screen ready, not in onViewCreated.
        presenter.getData()
    }

    override fun onDataLoaded(data: PersonalTrainingViewModel.Instructors) {
        model = data
        recyclerView.adapter?.notifyDataSetChanged()
        // The spinner follows the model's loading flag, so it shows for the first load as well as
        // for a pull.
        swipeRefreshLayout.isRefreshing = data.isLoading
        // The empty message needs both no items and a finished load: items empty with isLoading
        // true keeps it hidden.
        emptyView.isVisible = data.items.isEmpty() && !data.isLoading
    }

    private fun openDetails(id: String) {
        startDesignPersonalTrainingInstructorDetails(this, id, REQUEST_CODE_DETAILS)
    }

    /**
     * An instructor picked on the details screen is already set, so this screen closes too.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_DETAILS && resultCode == Activity.RESULT_OK) {
            finishWithResult(true)
        }
    }

    /**
     * Reports RESULT_OK or RESULT_CANCELED to whatever started the host activity and then finishes
     * it; when the fragment is detached, activity is null and nothing happens.
     */
    override fun finishWithResult(success: Boolean) {
        activity?.also {
            it.setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            it.finish()
        }
    }
}
