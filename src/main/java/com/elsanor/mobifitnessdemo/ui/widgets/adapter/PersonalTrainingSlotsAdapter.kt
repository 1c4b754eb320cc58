/*
 * A grid adapter for one part of the day. Counts, slot times, selection and clicks all come from
 * providers shared by several adapters, and each call carries this adapter's dayTimeIndex so one
 * set of lambdas can serve every part of the day. The adapter stores no slots, so the caller must
 * notify it when the provider data changes.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training.PersonalTrainingSlotViewHolder
import org.joda.time.DateTime

/**
 * The personal training slots of one part of the day (dayTimeIndex), read through the providers.
 */
class PersonalTrainingSlotsAdapter(
    private val paletteProvider: ColorStyler.PaletteProvider,
    private val dayTimeIndex: Int,
    private val sizeProvider: (dayTimeIndex: Int) -> Int,
    private val selectedStateProvider: (dayTimeIndex: Int, slotIndex: Int) -> Boolean,
    private val dataProvider: (dayTimeIndex: Int, slotIndex: Int) -> DateTime,
    private val onClickListener: (dayTimeIndex: Int, slotIndex: Int) -> Unit
) : RecyclerView.Adapter<SimpleRecyclerViewHolder>() {

    /**
     * The count is read again on every query, so it follows whatever the size provider returns for
     * this part of the day.
     */
    override fun getItemCount(): Int = sizeProvider(dayTimeIndex)

    /**
     * The row is inflated with its parent for layout params but not attached, since the
     * RecyclerView attaches it. The row gets the palette before the holder is built.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
        PersonalTrainingSlotViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.component_personal_training_slots_grid_item, parent, false)
                .withPalette(paletteProvider),
            paletteProvider.palette,
            dayTimeIndex,
            onClickListener,
            dataProvider,
            selectedStateProvider
        )

    /**
     * Binding only passes the position: the holder reads its slot time and selected state through
     * the providers.
     */
    override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
        holder.applyPosition(position)
    }
}
