/*
 * Shows the course periods as a selectable list and lets the user go on to payment for the chosen
 * one. onViewCreated passes the param id to the presenter and then builds ViewBinding, which sets
 * up the decorated RecyclerView and its Adapter. Each CoursePeriodsViewState that reaches
 * onDataLoaded sets which views are visible and diffs the rows. A tap on a row or its checkbox
 * sends that row's position to the presenter, and the action button calls onPeriodSelected.
 * navigateToPayment opens the payment screen, and an OK result finishes the hosting activity with
 * RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.CoursePeriodsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.CoursePeriodsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CoursePeriodsViewState
import com.elsanor.mobifitnessdemo.ui.activity.PaymentFormActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.decorator.CardAwareItemDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId

class CoursePeriodsFragment : DesignMvpFragment<CoursePeriodsView, CoursePeriodsPresenter>(), CoursePeriodsView {

    /**
     * Built once per created view. Its init reads componentInfo, requireContext and presenter, so
     * it must only be created while the fragment is attached, as onViewCreated does.
     */
    inner class ViewBinding(root: View) {
        private val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
        private val progressIndicator: View = root.findViewById(R.id.progress_indicator)
        private val actionButton: View = root.findViewById(R.id.action_button)
        private val emptyStateView: View = root.findViewById(R.id.empty_state)

        init {
            val isCard = componentInfo.isCard
            val palette: ColorPalette = ColorStyler.paletteProvider(requireContext())
                .paletteByType(componentInfo.paletteType)
            val paddingOffset = root.context.resources.getDimensionPixelSize(R.dimen.base_padding)
            val dividerSize = root.context.resources.getDimensionPixelSize(R.dimen.divider_line_height)
            // isCard drives both the decorator and the adapter tint. Card mode uses the card
            // background, and other modes use the plain background.
            recyclerView.addItemDecoration(
                CardAwareItemDecorator(isCard = isCard, bottomOffset = paddingOffset, dividerHeight = dividerSize, dividerColor = palette.separator)
            )
            // The adapter is set only here, and applyState later finds it again with a safe cast.
            recyclerView.adapter = Adapter(
                isCard = isCard,
                backgroundTint = if (isCard) {
                    palette.backgroundCard
                } else {
                    palette.background
                }
            )
            (emptyStateView as? CardAwareView)?.applyDesign(isCard, palette)
            emptyStateView.findViewById<TextView>(R.id.empty_state_message).text =
                root.context.getString(R.string.list_is_empty)
            actionButton.setOnClickListener {
                presenter.onPeriodSelected()
            }
        }

        /**
         * The action button shows only when the selected period's id is neither null nor empty.
         * While loading, the progress indicator shows and both the list and the empty state hide.
         * For example, with isLoading false and no items, the list shows but is empty and the
         * empty state appears beside it.
         */
        fun applyState(state: CoursePeriodsViewState) {
            actionButton.visibility = if (state.selectedPeriod.id.isNullOrEmpty()) View.GONE else View.VISIBLE
            progressIndicator.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            recyclerView.visibility = if (!state.isLoading) View.VISIBLE else View.GONE
            emptyStateView.visibility = if (state.isLoading || state.items.isNotEmpty()) View.GONE else View.VISIBLE
            (recyclerView.adapter as? Adapter)?.updateItems(state)
        }
    }

    inner class Adapter(
        private val isCard: Boolean,
        private val backgroundTint: Int
    ) : RecyclerView.Adapter<SimpleRecyclerViewHolder>(), CardAwareProvider {

        var items: List<CoursePeriodsViewState.Item> = emptyList()

        /**
         * Rebuilds the rows, turning a null id or title into an empty string. isSelected comes
         * from comparing each item's raw id with the selected period's id.
         */
        fun updateItems(state: CoursePeriodsViewState) {
            val newItems = state.items
                .map { item ->
                    CoursePeriodsViewState.Item(id = item.id.orEmpty(), title = item.title.orEmpty(), isSelected = state.selectedPeriod.id == item.id)
                }
            // The diff runs against the current items before they are replaced. Rows count as the
            // same when their ids match, and their contents are compared with ==.
            val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = items.size

                override fun getNewListSize(): Int = newItems.size

                override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                    return items[oldPosition].id == newItems[newPosition].id
                }

                override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                    return items[oldPosition] == newItems[newPosition]
                }
            })
            // items has to be swapped before dispatching, because the change notifications make
            // RecyclerView rebind rows and read items at their new positions.
            items = newItems
            diffResult.dispatchUpdatesTo(this)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.component_course_period_item_canvas, parent, false)
            return CoursePeriodsViewHolder(view, this@Adapter)
        }

        override fun getItemCount(): Int = items.size

        /**
         * Corners are rounded so the rows form one group. A single row gets all corners. With
         * three rows, position 0 gets only top corners, position 1 gets none and position 2 gets
         * only bottom corners.
         */
        override fun getCornersByPosition(position: Int): CardAwareProvider.Corners {
            return when {
                items.size <= 1 -> CardAwareProvider.Corners.ALL_CORNERS
                position == 0 -> CardAwareProvider.Corners.ONLY_TOP
                position == items.size - 1 -> CardAwareProvider.Corners.ONLY_BOTTOM
                else -> CardAwareProvider.Corners.NO_CORNERS
            }
        }

        override fun backgroundTintColor(): Int = backgroundTint

        override fun isCard(position: Int): Boolean = isCard

        override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
            holder.applyData(position, items[position])
        }
    }

    /**
     * Binds title and checkbox for one row and gets its corner shape from the adapter it is given
     * as cardAwareProvider.
     */
    inner class CoursePeriodsViewHolder(
        view: View,
        override val cardAwareProvider: CardAwareProvider
    ) : SimpleRecyclerViewHolder(view), CardAwareObserver {

        private val title: TextView = view.findViewById(R.id.title)
        private val checkBox: AppIconCheckableView = view.findViewById(R.id.checkbox)

        /**
         * The row and its checkbox report the same adapterPosition to the presenter, which picks
         * the period by position. The value is passed on unchecked, even when it is
         * RecyclerView.NO_POSITION.
         */
        init {
            view.setOnClickListener {
                presenter.setSelectedPeriod(adapterPosition)
            }
            checkBox.setOnClickListener {
                presenter.setSelectedPeriod(adapterPosition)
            }
        }

        /**
         * Items of any other type are skipped without touching the views.
         */
        override fun applyData(position: Int, item: Any?) {
            if (item !is CoursePeriodsViewState.Item) {
                return
            }
            super.applyData(position, item)
            title.text = item.title
            checkBox.isChecked = item.isSelected
        }
    }

    override fun getComponentName(): String = "course_cycle_periods"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_course_periods_canvas

    // A successful payment closes the hosting screen with RESULT_OK
    private val paymentLauncher: ActivityResultLauncher<String> = registerForActivityResult(object : ActivityResultContract<String, Boolean>() {
        // The launcher's String input is the param id, which is handed on to PaymentFormActivity.
        override fun createIntent(context: Context, input: String): Intent {
            return PaymentFormActivity.createIntent(requireContext(), input)
        }

        // Any result other than RESULT_OK, such as backing out, becomes false, and then the
        // callback does nothing.
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == Activity.RESULT_OK
        }
    }) {
        if (it) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    /**
     * Null until onViewCreated runs, so any state that arrives earlier is dropped by the safe call
     * in onDataLoaded.
     */
    private var viewBinding: ViewBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the param id are missing, the presenter gets an empty string. It
        // receives its data before the binding exists.
        presenter.setData(arguments?.getParamId() ?: "")
        viewBinding = ViewBinding(view)
    }

    override fun onDataLoaded(data: CoursePeriodsViewState) {
        viewBinding?.applyState(data)
    }

    override fun navigateToPayment(paramId: String) {
        paymentLauncher.launch(paramId)
    }

    companion object {
        /**
         * Starts from the screen bundle made by getArgBundle. The caller's arguments are then
         * copied in with putAll, so any key they share with the base bundle takes the caller's
         * value.
         */
        fun newInstance(screen: String, arguments: Bundle? = null): CoursePeriodsFragment {
            val fragment = CoursePeriodsFragment()
            val bundle = DesignFragment.getArgBundle(screen)
            if (arguments != null) {
                bundle.putAll(arguments)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
