/*
 * Binds one past salon visit into a history card: date, staff label and name, duration, price and
 * one row per booked service. The card can also carry delete, visit-again and reschedule buttons.
 * All data is pulled by adapter position through the constructor's provider lambdas, so the holder
 * stores no item of its own. Button listeners are attached once at construction and read
 * dataPosition only when tapped. Every bind rebuilds the service rows from scratch.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordHistoryViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

import org.joda.time.DateTime

class SalonRecordHistoryItemViewHolder(
    private val view: View,
    private val serviceViewCreator: (position: Int) -> View,
    onDeleteClicked: ((position: Int) -> Unit)? = null,
    onVisitAgainClicked: ((position: Int) -> Unit)? = null,
    onRescheduleClicked: ((position: Int) -> Unit)? = null,
    private val dataProvider: (position: Int) -> SalonRecordHistoryViewModel.Item,
    private val staffLabelProvider: (position: Int) -> String,
    private val dateFormat: (date: DateTime) -> String,
    private val moneyFormat: (price: Float) -> String,
) : SimpleRecyclerViewHolder(view) {

    private val dateView: TextView = view.findViewById(R.id.salonOrderDateView)
    private val staffLabelView: TextView = view.findViewById(R.id.salonOrderStaffLabelView)
    private val staffView: TextView = view.findViewById(R.id.salonOrderStaffView)
    private val salonNameContainer: ViewGroup = view.findViewById(R.id.salonOrderServiceListContainer)
    private val servicesContainer: ViewGroup = view.findViewById(R.id.salonOrderServiceListContainer)
    private val durationView: TextView = view.findViewById(R.id.salonOrderDurationView)
    private val priceView: TextView = view.findViewById(R.id.salonOrderPriceView)
    /**
     * The three buttons are nullable because findViewById may not find them in the inflated
     * layout; every use goes through a safe call.
     */
    private val deleteButton: View? = view.findViewById(R.id.salonOrderDeleteButton)
    private val visitAgainButton: View? = view.findViewById(R.id.salonOrderVisitAgainButton)
    private val rescheduleButton: View? = view.findViewById(R.id.salonOrderRescheduleButton)

    init {
        // Delete and visit-again visibility is fixed at construction by whether a callback was
        // supplied, while reschedule visibility is decided per item in applyPosition.
        deleteButton?.visibility = if (onDeleteClicked != null) View.VISIBLE else View.GONE
        deleteButton?.setOnClickListener {
            // dataPosition is read when the click happens, not when the listener is attached, so a
            // recycled holder reports the position it currently shows.
            onDeleteClicked?.invoke(dataPosition)
        }
        visitAgainButton?.visibility = if (onVisitAgainClicked != null) View.VISIBLE else View.GONE
        visitAgainButton?.setOnClickListener {
            onVisitAgainClicked?.invoke(dataPosition)
        }
        rescheduleButton?.setOnClickListener {
            onRescheduleClicked?.invoke(dataPosition)
        }
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        val data = dataProvider(position)
        // This is the only button whose visibility depends on the bound item, so it is set on
        // every bind to clear the state left by the previous item.
        rescheduleButton?.visibility = if (data.rescheduleEnabled) View.VISIBLE else View.GONE
        staffLabelView.text = staffLabelProvider(position)
        staffView.text = data.staffName
        dateView.text = dateFormat(data.start)
        // data.duration serves as both the plural quantity and the format argument, so a value of
        // 30 picks the plural form for 30 and prints 30 in it.
        durationView.text = itemView.resources.getQuantityString(R.plurals.duration, data.duration, data.duration)
        priceView.text = moneyFormat(data.price)
        setServices(data.services, data.salonName)
    }

    private fun setServices(services: List<String>, salonName: String) {
        // Old rows are removed first; without this, each rebind of a recycled card would add its
        // rows after those of the previous visit.
        servicesContainer.removeAllViews()
        if (salonName.isNotEmpty()) {
            // The label is the first entry of the salon grammatical-case array, with its first
            // character upper-cased.
            val salonGrammaticalCase = view.resources.getStringArray(R.array.grammatical_case_salon)[0].replaceFirstChar {
                it.uppercaseChar()
            }
            salonNameContainer.addView(createServiceView(salonName, salonGrammaticalCase))
        }
        // Each service gets its own row with its list index, in list order.
        services
            .mapIndexed { index, it ->
                createServiceView(it, view.resources.getString(R.string.service), index)
            }
            .forEach { servicesContainer.addView(it) }
    }

    private fun createServiceView(service: String, namePrefix: String, index: Int = 0): View {
        // serviceViewCreator must return a new view each call that contains both title views;
        // otherwise the non-null TextView lookups below fail.
        return serviceViewCreator(dataPosition).apply {
            findViewById<TextView>(R.id.salonServiceTitleView).text = "$namePrefix${if (index < 0) index + 1 else ""}"
            findViewById<TextView>(R.id.salonOrderServiceTitleView).text = service
        }
    }

}
