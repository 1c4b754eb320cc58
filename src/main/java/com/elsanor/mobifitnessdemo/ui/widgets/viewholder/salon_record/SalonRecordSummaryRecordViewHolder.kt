/*
 * Binds one salon booking record summary in a recycler list to its views: staff, time slot, chosen
 * services, duration, price and a delete button. Click callbacks are wired once in init, while
 * applyPosition pulls a fresh RecordSummary from dataProvider on every bind. Each callback reads
 * dataPosition when the tap happens, so a reused holder reports whichever record it currently
 * shows. The service rows are rebuilt on each bind using views made by createServiceView.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * Every click callback is optional. When the staff, time or service callback is null, its
 * container gets no listener at all.
 */
class SalonRecordSummaryRecordViewHolder(
    view: View,
    spellingResHelper: SpellingResHelper,
    private val staffIconPlaceholder: Drawable?,
    private val dateTimePattern: String,
    private val withoutInstructorAllowed: Boolean,
    onDeleteClick: ((Int) -> Unit)? = null,
    onEditClick: ((Int) -> Unit)? = null,
    onStaffClick: ((Int) -> Unit)? = null,
    onStaffClearClick: ((Int) -> Unit)? = null,
    onTimeClick: ((Int) -> Unit)? = null,
    onTimeClearClick: ((Int) -> Unit)? = null,
    onServiceClick: ((Int) -> Unit)? = null,
    private val onServiceClearListener: ((Int, String) -> Unit)? = null,
    private val createServiceView: (ViewGroup, Int) -> View,
    private val dataProvider: (Int) -> SalonRecordViewModel.RecordSummary,
    private val moneyFormat: (minPrice: Float?, maxPrice: Float?) -> String,
) : SimpleRecyclerViewHolder(view) {

    private val labelView: TextView = view.findViewById(R.id.salonRecordSummaryItemLabel)
    private val deleteButton: View? = view.findViewById(R.id.salonRecordSummaryItemDeleteButton)
    private val editButton: View? = view.findViewById(R.id.salonRecordSummaryItemEditButton)

    private val durationView: TextView = view.findViewById(R.id.salonRecordSummaryItemDurationView)
    private val priceView: TextView = view.findViewById(R.id.salonRecordSummaryItemPriceView)

    private val staffContainer: View = view.findViewById(R.id.salonRecordSummaryItemStaffContainer)
    private val staffTitleView: TextView = view.findViewById(R.id.salonRecordSummaryItemStaffTitleView)
    private val staffSubtitleView: TextView = view.findViewById(R.id.salonRecordSummaryItemStaffSubtitleView)
    private val staffIconView: ImageView = view.findViewById(R.id.salonRecordSummaryItemStaffIconView)
    private val staffClearButton: View? = view.findViewById(R.id.salonRecordSummaryItemStaffClearButton)

    private val timeContainer: View = view.findViewById(R.id.salonRecordSummaryItemTimeContainer)
    private val timeTitleView: TextView = view.findViewById(R.id.salonRecordSummaryItemTimeTitleView)
    private val timeClearButton: View? = view.findViewById(R.id.salonRecordSummaryItemTimeClearButton)

    private val serviceContainer: View = view.findViewById(R.id.salonRecordSummaryItemServiceContainer)
    private val serviceListLayout: ViewGroup = view.findViewById(R.id.salonRecordSummaryItemServiceListLayout)
    private val serviceEmptyView: View = view.findViewById(R.id.salonRecordSummaryItemServiceEmptyView)

    init {
        staffTitleView.hint = spellingResHelper.getString(R.string.salon_staff)
        // The edit, delete and clear buttons are nullable, so a layout without them still binds.
        // Their listeners are always attached, and a null callback makes a tap do nothing.
        editButton?.setOnClickListener { onEditClick?.invoke(dataPosition) }
        deleteButton?.setOnClickListener { onDeleteClick?.invoke(dataPosition) }
        staffClearButton?.setOnClickListener { onStaffClearClick?.invoke(dataPosition) }
        timeClearButton?.setOnClickListener { onTimeClearClick?.invoke(dataPosition) }
        if (onStaffClick != null) {
            staffContainer.setOnClickListener { onStaffClick(dataPosition) }
        }
        if (onServiceClick != null) {
            serviceContainer.setOnClickListener { onServiceClick(dataPosition) }
        }
        if (onTimeClick != null) {
            timeContainer.setOnClickListener { onTimeClick(dataPosition) }
        }
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        val res = itemView.resources
        val recordInfo = dataProvider(position)
        // The label is 1-based, so position 0 shows as record "1".
        labelView.text = res.getString(R.string.title_salon_record_number, (position + 1).toString())

        // With no staff, the text becomes null and the hint set in init shows instead.
        staffTitleView.text = recordInfo.stuff?.name

        // Subtitle is shown only when no staff is chosen and booking without one is allowed
        staffSubtitleView.isVisible = recordInfo.stuff?.name.isNullOrBlank() && withoutInstructorAllowed
        // This checks whether a staff object exists, not its name, so a staff member with a blank
        // name still gets a clear button.
        staffClearButton?.isVisible = recordInfo.stuff != null

        updateStaffIcon(recordInfo.stuff?.imageUrl)

        // A missing slot or dateTime leaves the time title empty rather than null.
        timeTitleView.text = recordInfo.slot?.dateTime?.toString(dateTimePattern).orEmpty()
        timeClearButton?.isVisible = recordInfo.slot != null

        configureServices(recordInfo.services)

        durationView.setTextOrHide(getDurationText(recordInfo.duration?.duration))
        priceView.setTextOrHide(getPriceText(recordInfo.duration?.priceMin, recordInfo.duration?.priceMax))

        deleteButton?.isVisible = recordInfo.isDeletable
    }

    private fun updateStaffIcon(imageUrl: String?) {
        if (imageUrl.isNullOrBlank()) {
            // The pending Glide request is cleared first, so a load started for the row's previous
            // record cannot replace the placeholder afterwards.
            GlideApp.with(staffIconView).clear(staffIconView)
            staffIconView.setImageDrawable(staffIconPlaceholder)
        } else {
            GlideApp.with(staffIconView)
                .load(imageUrl)
                .optionalCircleCrop()
                .into(staffIconView)
        }
    }

    private fun configureServices(services: List<SalonRecordViewModel.ServiceSummary>) {
        serviceEmptyView.isVisible = services.isEmpty()
        serviceListLayout.isVisible = services.isNotEmpty()
        // The holder is reused, so old service rows are removed; without this, rows from earlier
        // binds would pile up.
        serviceListLayout.removeAllViews()
        services.forEach { service ->
            val serviceView = createServiceView(serviceListLayout, dataPosition)
            configureServiceView(service, serviceView)
            serviceListLayout.addView(serviceView)
        }
    }

    private fun configureServiceView(
        service: SalonRecordViewModel.ServiceSummary,
        serviceView: View
    ) {
        val serviceTitleView = serviceView.findViewById<TextView>(R.id.salonRecordSummaryItemServiceTitleView)
        val clearButton: View? = serviceView.findViewById<View>(R.id.salonRecordSummaryItemServiceClearButton)
        serviceTitleView.text = service.name
        // The clear button appears only when a clear listener was supplied. A tap passes this
        // record's position and the service id to the listener.
        clearButton?.isVisible = onServiceClearListener != null
        clearButton?.setOnClickListener {
            onServiceClearListener?.invoke(dataPosition, service.id)
        }
    }

    /**
     * Returns an empty string when there is no duration. For example, 45 is formatted into the
     * salon_record_duration string.
     */
    private fun getDurationText(duration: Int?): String {
        val res = itemView.resources
        if (duration != null) {
            return res.getString(R.string.salon_record_duration, duration)
        } else {
            return ""
        }
    }

    /**
     * A blank result from moneyFormat, including one that is only whitespace, yields an empty
     * string. Otherwise that result is placed inside the salon_record_price string.
     */
    private fun getPriceText(priceMin: Float?, priceMax: Float?): String {
        val res = itemView.resources
        val priceText = moneyFormat(priceMin, priceMax)
        if (priceText.isBlank()){
            return ""
        } else {
            return res.getString(R.string.salon_record_price, priceText)
        }
    }
}
