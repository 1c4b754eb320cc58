/*
 * Shows one course's details as a RecyclerView list of sections built from presenter state. When
 * the screen is ready the fragment asks the presenter to load data. Each state the presenter
 * pushes to onDataLoaded goes through ViewBinding, which toggles the progress indicator and hands
 * the state to Adapter. Adapter rebuilds its rows and diffs them against the previous rows.
 * Booking opens a DesignActivity through an activity-result launcher, and a RESULT_OK result
 * triggers loadData(true). The binding exists only between onViewCreated and onDestroyView, so
 * states that arrive outside that window are dropped.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseDetailsViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.decorator.CardAwareItemDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections.CourseDetailsCustomersViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections.CourseDetailsDescriptionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections.CourseDetailsInfoViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections.CourseDetailsStatusViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections.CourseDetailsTrainerViewHolder
import com.elsanor.mobifitnessdemo.utils.putParamId

class CourseDetailsFragment : DesignMvpFragment<CourseDetailsView, CourseDetailsPresenter>(),
    CourseDetailsView {

    /**
     * Null while no view exists; onDataLoaded uses a safe call, so a state delivered after the
     * view is destroyed is ignored.
     */
    private var viewBinding: ViewBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = ViewBinding(view)
    }

    override fun onDestroyView() {
        // Cleared before super so the binding and its adapter stop holding views of a destroyed
        // hierarchy.
        viewBinding = null
        super.onDestroyView()
    }

    override fun onDataLoaded(data: CourseDetailsViewState) {
        viewBinding?.applyState(data)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Initial load uses the default argument; only the booking result path passes true.
        presenter.loadData()
    }

    override fun navigateToBooking(paramId: String) {
        // The launcher is a property initializer, so it is registered when the fragment is
        // constructed, which the activity-result API requires to happen before the fragment
        // starts.
        bookingLauncher.launch(paramId)
    }

    override fun getCanvasLayoutId(variant: String) = R.layout.component_course_detail_canvas

    override fun getComponentName() = "course_detail"

    /**
     * The contract turns a course param id into a booking intent and turns the result code into a
     * Boolean.
     */
    private val bookingLauncher: ActivityResultLauncher<String> = registerForActivityResult(object : ActivityResultContract<String, Boolean>() {
        override fun createIntent(context: Context, input: String): Intent {
            // The id bundle is keyed under the same component name as the screen, so the reserve
            // component receives it as its arguments.
            val bundle = Bundle().putParamId(input)
            return DesignActivity.createDesignIntent(
                requireActivity(), "local/reserve_course", components = mapOf("local/reserve_course" to bundle)
            )
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            // Any code other than RESULT_OK, including a cancelled screen, yields false and causes
            // no reload.
            return resultCode == Activity.RESULT_OK
        }

    }) {
        if (it) {
            // After a successful booking the presenter reloads with true, which differs from the
            // initial call.
            presenter.loadData(true)
        }
    }

    inner class ViewBinding(root: View) {

        private val recyclerView: AppRecyclerView = root.findViewById(R.id.recycler_view)
        private val progressIndicator: View = root.findViewById(R.id.progress_indicator)

        init {
            // componentInfo comes from the base fragment and decides card styling for both the
            // decorator and the adapter.
            val isCard = componentInfo.isCard
            val palette = ColorStyler.paletteProvider(requireContext()).paletteByType(componentInfo.paletteType)
            // Hidden until the first state arrives, and applyState then takes over its visibility.
            progressIndicator.visibility = View.GONE
            // Horizontal insets use base padding and vertical insets use small padding;
            // dividerHeight 0 means no divider is drawn.
            recyclerView.addItemDecoration(CardAwareItemDecorator(
                isCard = isCard,
                startOffset = root.context.resources.getDimensionPixelSize(R.dimen.base_padding),
                endOffset = root.context.resources.getDimensionPixelSize(R.dimen.base_padding),
                topOffset = root.context.resources.getDimensionPixelSize(R.dimen.small_padding),
                bottomOffset = root.context.resources.getDimensionPixelSize(R.dimen.small_padding),
                dividerHeight = 0
                )
            )
            // The palette's card background is passed to the adapter, which reports it through
            // backgroundTintColor.
            recyclerView.adapter = Adapter(isCard, palette.backgroundCard)
        }

        fun applyState(state: CourseDetailsViewState) {
            // The indicator and the list are always opposite, so exactly one of them is visible.
            progressIndicator.isVisible = state.isLoading
            recyclerView.isVisible = !state.isLoading
            // The safe cast means state is ignored if some other adapter were installed.
            val adapter = recyclerView.adapter as? Adapter
            adapter?.updateState(state)
        }

    }

    /**
     * Each row carries the corner shape it reports through getCornersByPosition; Header, Info and
     * Description are always fully rounded.
     */
    sealed class Item(open val corners: CardAwareProvider.Corners) {

        object Header : Item(CardAwareProvider.Corners.ALL_CORNERS)

        data class Info(val data: Course) : Item(CardAwareProvider.Corners.ALL_CORNERS)

        data class Description(val data: Course.Service) : Item(CardAwareProvider.Corners.ALL_CORNERS)

        /**
         * Status and Trainer take their corners from updateState, which picks them from the row's
         * neighbours.
         */
        data class Status(override val corners: CardAwareProvider.Corners, val data: CourseDetailsViewState.Status) : Item(corners)

        data class Trainer(override val corners: CardAwareProvider.Corners, val trainer: com.elsanor.mobifitnessdemo.database.Trainer) : Item(corners)

        data class Customer(override val corners: CardAwareProvider.Corners, val data: List<CourseDetailsViewState.CustomerInfo>) : Item(CardAwareProvider.Corners.ALL_CORNERS)

    }

    inner class Adapter(private val isCard: Boolean, private val backgroundTint: Int) : RecyclerView.Adapter<SimpleRecyclerViewHolder>(), CardAwareProvider {

        /**
         * Holds the rows currently shown; every position-based adapter method indexes into this
         * list.
         */
        var items: List<Item> = emptyList()

        /**
         * Row order is Info, optional Customer, Status, the trainers, Header, Description. For
         * example, with 3 customers, isCard true and 2 trainers the rows are Info,
         * Customer(ONLY_TOP), Status(ONLY_BOTTOM), Trainer(ONLY_TOP), Trainer(ONLY_BOTTOM),
         * Header, Description.
         */
        fun updateState(state: CourseDetailsViewState) {
            val item = state.item
            // With no course loaded the list is emptied and every shown row removed.
            if (item == null) {
                items = emptyList()
                notifyDataSetChanged()
                return
            }
            val list = mutableListOf<Item>()
            list += Item.Info(item)
            // A customers row appears only for two or more customers; with zero or one, Status
            // stands alone with ALL_CORNERS.
            if (state.customers.size > 1) {
                // When not in card mode the customers row is square, but Status still gets
                // ONLY_BOTTOM.
                val corners = if (isCard) CardAwareProvider.Corners.ONLY_TOP else CardAwareProvider.Corners.NO_CORNERS
                list += Item.Customer(corners, state.customers)
            }
            list += Item.Status(
                corners = if (state.customers.size > 1) CardAwareProvider.Corners.ONLY_BOTTOM else CardAwareProvider.Corners.ALL_CORNERS,
                state.status
            )
            // Corners group the trainers as one block. With one trainer the row is ALL_CORNERS;
            // with three the rows are ONLY_TOP, NO_CORNERS, ONLY_BOTTOM. With no trainers no rows
            // are added.
            item.trainers.forEachIndexed { index, trainer ->
                val corners = when (index) {
                    0 -> if (item.trainers.size == 1) CardAwareProvider.Corners.ALL_CORNERS else CardAwareProvider.Corners.ONLY_TOP
                    item.trainers.lastIndex -> CardAwareProvider.Corners.ONLY_BOTTOM
                    else -> CardAwareProvider.Corners.NO_CORNERS
                }
                list += Item.Trainer(corners, trainer)
            }
            list += Item.Header
            list += Item.Description(item.service)
            // The old list is captured before items is reassigned, so the callback compares the
            // previous rows with the new ones.
            val oldItems = items
            val newItems = list
            val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = oldItems.size

                override fun getNewListSize() = newItems.size

                // Rows count as the same item when their classes match, so two Trainer rows are
                // matched to each other. Data-class equality then decides whether the content
                // changed.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldItems[oldItemPosition]::class == newItems[newItemPosition]::class

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return oldItems[oldItemPosition] == newItems[newItemPosition]
                }
            })
            // items must hold the new list before dispatch, because notifications make the
            // RecyclerView query getItemCount and bind against it.
            items = newItems
            result.dispatchUpdatesTo(this)
        }

        /**
         * The view type is the layout resource id, and onCreateViewHolder inflates that id
         * directly.
         */
        override fun getItemViewType(position: Int): Int {
            return when (items[position]) {
                is Item.Header -> R.layout.component_course_details_description_header_canvas
                is Item.Info -> R.layout.component_course_details_info_canvas
                is Item.Description -> R.layout.component_course_details_description_canvas
                is Item.Status -> R.layout.component_course_details_status_canvas
                is Item.Trainer -> R.layout.component_course_details_trainer_canvas
                is Item.Customer -> R.layout.component_course_details_customers_canvas
            }
        }

        /**
         * The header layout has no explicit branch and falls through to else, producing a
         * SectionHeaderViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            return when (viewType) {
                R.layout.component_course_details_info_canvas -> CourseDetailsInfoViewHolder(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false), this)

                R.layout.component_course_details_description_canvas -> CourseDetailsDescriptionViewHolder(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false), this)

                R.layout.component_course_details_trainer_canvas -> CourseDetailsTrainerViewHolder(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false), this)

                R.layout.component_course_details_status_canvas -> CourseDetailsStatusViewHolder(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false),
                    applyMargins = presenter.hasCustomers(),
                    onClickListener = { presenter.onReserveClicked() }, this)

                R.layout.component_course_details_customers_canvas -> CourseDetailsCustomersViewHolder(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false),
                    onClickListener = { presenter.onCustomerClicked(it) },
                    hasAllUsersList = isCard, this
                )

                else -> SectionHeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false),
                )
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Corner shapes come from the current rows, so they follow each rebuild in updateState.
         */
        override fun getCornersByPosition(position: Int): CardAwareProvider.Corners {
            return items[position].corners
        }

        override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
            // Each cast holds because getItemViewType maps every Item class to the layout whose
            // holder is matched here; the header holder gets the Item itself.
            when (holder) {
                is CourseDetailsInfoViewHolder -> holder.applyData(position, (items[position] as Item.Info).data)
                is CourseDetailsDescriptionViewHolder -> holder.applyData(position, (items[position] as Item.Description).data)
                is CourseDetailsTrainerViewHolder -> holder.applyData(position, (items[position] as Item.Trainer).trainer)
                is CourseDetailsStatusViewHolder -> holder.applyData(position, (items[position] as Item.Status).data)
                is CourseDetailsCustomersViewHolder -> holder.applyData(position, (items[position] as Item.Customer).data)
                else -> holder.applyData(position, items[position])
            }
        }

        override fun backgroundTintColor() = backgroundTint

        /**
         * Card mode is the same for every position.
         */
        override fun isCard(position: Int) = isCard

    }

    inner class SectionHeaderViewHolder(view: View) : SimpleRecyclerViewHolder(view)

    companion object {
        /**
         * Base arguments come from the screen name, then the extra bundle is merged in, and its
         * keys overwrite any with the same name.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): CourseDetailsFragment {
            val fragment = CourseDetailsFragment()
            val argBundle = DesignFragment.getArgBundle(screen)
            if (bundle != null) {
                argBundle.putAll(bundle)
            }
            fragment.arguments = argBundle
            return fragment
        }
    }

}
