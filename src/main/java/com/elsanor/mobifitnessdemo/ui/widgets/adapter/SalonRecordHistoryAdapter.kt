/*
 * A history list of salon records. Row data, labels, date and cost formats and the actions all
 * come from the lambdas given, so the adapter keeps no records itself. Each record's holder
 * inflates one line per service through serviceViewCreator.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordHistoryViewModel
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordHistoryItemViewHolder
import org.joda.time.DateTime

/**
 * Salon records, one row per record with a line per service inflated from itemEmployeeLayoutId.
 * The actions offered are the callbacks given: cancel (shown as delete), reschedule and repeat.
 */
class SalonRecordHistoryAdapter(
    cardStyleItem: Boolean,
    paletteProvider: ColorStyler.PaletteProvider,
    private val itemLayoutId: Int,
    private val itemEmployeeLayoutId: Int,
    private val itemCount: () -> Int,
    private val getItem: (position: Int) -> SalonRecordHistoryViewModel.Item,
    private val formattedDate: (date: DateTime) -> String,
    private val formattedCost: (cost: Float) -> String,
    private val staffTitle: (position: Int) -> String,
    private val onCancel: ((position: Int) -> Unit)? = null,
    private val onReschedule: ((position: Int) -> Unit)? = null,
    private val onRepeat: ((position: Int) -> Unit)? = null
) : BaseDesignRecyclerAdapter(cardStyleItem, paletteProvider) {

    /**
     * Every row uses the one itemLayoutId, whatever the view type.
     */
    override fun getLayoutId(viewType: Int): Int = itemLayoutId

    /**
     * The count is read through the lambda each time, so the caller must notify the adapter when
     * its list changes.
     */
    override fun getItemCount(): Int = itemCount()

    /**
     * An action whose callback is null is handed to the holder as null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
        SalonRecordHistoryItemViewHolder(
            view = createDesignView(parent, viewType),
            serviceViewCreator = {
                LayoutInflater.from(parent.context).inflate(itemEmployeeLayoutId, parent, false).apply {
                    // A service line gets the palette only when the adapter has one.
                    paletteProvider?.let { withPalette(it) }
                }
            },
            onDeleteClicked = onCancel,
            onVisitAgainClicked = onRepeat,
            onRescheduleClicked = onReschedule,
            dataProvider = getItem,
            staffLabelProvider = staffTitle,
            dateFormat = formattedDate,
            moneyFormat = formattedCost
        )
}
