/*
 * Shows a list of rental services for the user to pick one, as a screen driven by an MVP
 * presenter. The presenter pushes RentSelectServiceViewState into onDataLoaded. That method
 * switches between the progress indicator and the list and hands the items to the adapter. Tapping
 * a row sends that row's id back through presenter.selectService. The adapter diffs each new list
 * against the old one and tells the card decorator which corners to round at each position.
 * finishWithResult sets the activity result and then navigates back.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.RentSelectServicePresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentSelectServiceView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentSelectServiceViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider.Corners.ALL_CORNERS
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider.Corners.NO_CORNERS
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider.Corners.ONLY_BOTTOM
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider.Corners.ONLY_TOP
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.decorator.CardAwareItemDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class RentSelectServiceFragment : DesignMvpFragment<RentSelectServiceView, RentSelectServicePresenter>(),
    RentSelectServiceView
{

    override fun getComponentName() = "rental_choose_service"

    // Nullable because the views exist only between onViewCreated and onDestroyView; the safe
    // calls in onDataLoaded drop any update that arrives while no view exists.
    private var progressIndicator: View? = null
    private var recyclerView: RecyclerView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    private fun initViews(view: View) {
        val isCard = componentInfo.isCard
        val palette = ColorStyler.paletteProvider(requireContext()).paletteByType(componentInfo.paletteType)

        progressIndicator = view.findViewById(R.id.progress_indicator)
        recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            val gapBetweenCards = resources.getDimensionPixelSize(R.dimen.base_padding)
            // The outer side margin applies only in card mode, so a plain list gets 0 start and
            // end offsets. The divider inset stays base_padding in both modes.
            val sideMargin = if (isCard) resources.getDimensionPixelSize(R.dimen.base_padding) else 0
            val sideMarginOnCard = resources.getDimensionPixelSize(R.dimen.base_padding)
            val dividerHeight = context.resources.getDimensionPixelSize(R.dimen.divider_line_height)
            val spacesColor = palette.separator
            addItemDecoration(
                CardAwareItemDecorator(isCard, gapBetweenCards, startOffset = sideMargin, endOffset = sideMargin, dividerInset = sideMarginOnCard, dividerColor = spacesColor, dividerHeight = dividerHeight)
            )
            // The adapter gets the card background colour in card mode and the plain background
            // otherwise; it exposes this colour through backgroundTintColor.
            adapter = Adapter(isCard, if (isCard) palette.backgroundCard else palette.background)
        }
    }

    override fun onDestroyView() {
        // The references are cleared before super so the fragment does not keep the destroyed view
        // hierarchy alive.
        recyclerView = null
        progressIndicator = null
        super.onDestroyView()
    }

    override fun onDataLoaded(data: RentSelectServiceViewState) {
        progressIndicator?.isVisible = data.isLoading
        // The list is hidden while loading, but the items are still passed on every update, so the
        // list is already filled when loading ends.
        recyclerView?.isVisible = !data.isLoading
        (recyclerView?.adapter as? Adapter)?.items = data.items
    }

    override fun finishWithResult(success: Boolean) {
        val resultCode = if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED
        // The result is set before the back press, so it is already recorded when the screen is
        // popped or the activity finishes.
        requireActivity().run {
            setResult(resultCode)
            onBackPressed()
        }
    }

    inner class ServiceViewHolder(view: View, override val cardAwareProvider: CardAwareProvider) : SimpleRecyclerViewHolder(view), CardAwareObserver {

        /**
         * The listener is attached once per holder and reads the tag only at click time, so it
         * follows whichever item was bound last, not the item present when the holder was created.
         */
        init {
            // the service id is kept in the item view's tag
            view.setOnClickListener { presenter.selectService(it.tag as String) }
        }

        override fun applyData(position: Int, data: Any?) {
            // Data that is not an Item is ignored, which leaves the previous tag and text on a
            // recycled view.
            if (data !is RentSelectServiceViewState.Item) {
                return
            }
            super.applyData(position, data)
            itemView.tag = data.id
            (itemView as TextView).text = data.title
        }

    }

    inner class Adapter(private val isCard: Boolean, @ColorInt private val backgroundTint: Int) : RecyclerView.Adapter<SimpleRecyclerViewHolder>(), CardAwareProvider {

        var items: List<RentSelectServiceViewState.Item> = emptyList()
            set(value) {
                // The diff is computed before field is assigned, so inside the callback items
                // still reads the old list and value the new one. Dispatching after the assignment
                // makes getItemCount and onBindViewHolder see the new list. Example: going from
                // [a, b] to [b] with equal ids reports one removal at position 0.
                val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun getOldListSize(): Int = items.size

                    override fun getNewListSize(): Int = value.size

                    // Rows with the same id count as the same row; if their Item objects are
                    // unequal, the row is reported as changed rather than removed and re-inserted.
                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                        items[oldItemPosition].id == value[newItemPosition].id

                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                        items[oldItemPosition] == value[newItemPosition]

                })
                field = value
                result.dispatchUpdatesTo(this)
            }

        /**
         * Every position reports the same card flag that was given to the constructor.
         */
        override fun isCard(position: Int): Boolean = isCard

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.component_rent_select_service_list_item_canvas, parent, false)
            return ServiceViewHolder(view, this)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
            holder.applyData(position, items[position])
        }

        override fun backgroundTintColor(): Int = backgroundTint

        override fun getCornersByPosition(position: Int): CardAwareProvider.Corners =
            when {
                // Example with three items: position 0 gets ONLY_TOP, 1 gets NO_CORNERS and 2 gets
                // ONLY_BOTTOM. A single item, or an empty list, gets ALL_CORNERS.
                items.size <= 1 -> ALL_CORNERS
                position == 0 -> ONLY_TOP
                position == items.size - 1 -> ONLY_BOTTOM
                else -> NO_CORNERS
            }

    }

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String =
        context.getString(R.string.service)

    override fun getCanvasLayoutId(variant: String): Int =
        R.layout.component_rent_select_property_service

    companion object {
        /**
         * The screen name is passed only through the argument bundle that
         * DesignFragment.getArgBundle builds.
         */
        fun newInstance(screenName: String): RentSelectServiceFragment = RentSelectServiceFragment()
            .apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
    }

}
