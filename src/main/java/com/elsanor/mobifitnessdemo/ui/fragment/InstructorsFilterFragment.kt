/*
 * Lets the user choose class groups to filter instructors by, and includes one row that switches
 * the filter off. The presenter owns the selection: a row click calls toggleWorkoutGroup or
 * resetFilter, the save item calls applyChanges, and the system back press calls cancelChanges.
 * The presenter answers through onDataLoaded and closes the screen through closeScreen. The club
 * comes from the screen's parameter id, or from ClubPrefs when that id is missing or not a number.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerFilterView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerFilterViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.InstructorFilterViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId

import javax.inject.Inject

/**
 * Filter of the instructor list by the kinds of classes they give. Saving keeps the choice for the
 * club; going back drops it.
 */
class InstructorsFilterFragment : DesignMvpFragment<TrainerFilterView, TrainerFilterPresenter>(), TrainerFilterView {

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null): InstructorsFilterFragment =
            InstructorsFilterFragment().apply {
                // Extra arguments are copied over the base bundle and replace any shared keys.
                arguments = DesignFragment.getArgBundle(screen).apply { if (bundle != null) putAll(bundle) }
            }
    }

    @Inject
    lateinit var clubPrefs: ClubPrefs

    private lateinit var instructorsFilterRecyclerView: RecyclerView
    private lateinit var instructorsFilterEmptyView: TextView

    /**
     * Replaced on each onDataLoaded; the inner adapter reads this field, so its count and rows
     * follow the newest model.
     */
    private var model = TrainerFilterViewModel.EMPTY

    override fun getComponentName(): String = "instructors_filter"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_instructors_filter_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_instructors_filter_cards

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The callback is bound to this fragment's lifecycle and is removed when the fragment is
        // destroyed. While the callback is active, back does not close the screen by itself; the
        // screen closes only if the presenter then calls closeScreen.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.cancelChanges()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        instructorsFilterRecyclerView = view.findViewById(R.id.instructorsFilterRecyclerView)
        instructorsFilterEmptyView = view.findViewById(R.id.instructorsFilterEmptyView)
        instructorsFilterEmptyView.text = getString(R.string.default_empty_list_message)
        instructorsFilterRecyclerView.adapter = Adapter()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.instructors_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == R.id.menu_save) {
        // Saving is handed to the presenter; the screen stays open until closeScreen is called.
        presenter.applyChanges()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The caption for the all-classes row is sent with the load request.
        presenter.loadGroups(spellingResHelper.getString(R.string.schedule_filter_all_classes))
    }

    /**
     * A parameter id of "12" gives club 12; a missing id, or one such as "abc", falls back to
     * clubPrefs.id.
     */
    override fun getClubId(): Long = arguments?.getParamId()?.toLongOrNull() ?: clubPrefs.id

    override fun onDataLoaded(model: TrainerFilterViewModel) {
        this.model = model
        instructorsFilterRecyclerView.adapter?.notifyDataSetChanged()
        // The empty message needs the all-groups row to be present as well as no other items.
        instructorsFilterEmptyView.isVisible = model.allSelectedItem != null && model.items.isEmpty()
    }

    override fun closeScreen() {
        activity?.finish()
    }

    /**
     * The first row stands for all kinds of classes; choosing it switches the filter off.
     */
    private fun onItemClicked(position: Int) {
        // Positions outside 0 until model.size are ignored, for example -1, or a position left
        // over after the list shrank.
        if (position < 0 || position >= model.size) return
        val id = model.getItemId(position)
        // A row without an id resets the whole filter; any other row toggles its own group.
        if (id == null) presenter.resetFilter() else presenter.toggleWorkoutGroup(id)
    }

    /**
     * An inner class, so it reads the fragment's current model and click handler; the cards flag
     * for the base adapter comes from paletteName.
     */
    private inner class Adapter : BaseDesignRecyclerAdapter(paletteName == "cards", this@InstructorsFilterFragment) {

        override fun getItemCount(): Int = model.size

        override fun getLayoutId(viewType: Int): Int = R.layout.component_instructors_filter_item

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
            InstructorFilterViewHolder(createDesignView(parent, viewType), true, { model.getItem(it) }, ::onItemClicked)
    }
}
