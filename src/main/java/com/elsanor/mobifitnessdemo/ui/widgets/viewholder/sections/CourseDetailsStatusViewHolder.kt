/*
 * Binds the status row of a course's details: a slots line, a status label and an action button.
 * Clicks on the button report the holder's dataPosition to onClickListener. applyData derives from
 * the record status which of the label and the button is shown, and getRecordStatus supplies the
 * button caption.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.fieldtype.RecordStatus
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseDetailsViewState
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.applyCardMargins
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class CourseDetailsStatusViewHolder(view: View,
                                    applyMargins: Boolean,
                                    private val onClickListener: (Int) -> Unit,
                                    override val cardAwareProvider: CardAwareProvider?) : SimpleRecyclerViewHolder(view), CardAwareObserver {

    private val slots: TextView = view.findViewById(R.id.slots)
    private val status: TextView = view.findViewById(R.id.status)
    private val actionButton: Button = view.findViewById(R.id.action_button)

    init {
        if (applyMargins) itemView.applyCardMargins(bottomMargin = 0)
        // The listener is set once per holder and reads dataPosition when clicked, so a recycled
        // holder reports the position of whatever it was last bound to.
        actionButton.setOnClickListener { onClickListener.invoke(dataPosition) }
    }

    override fun applyData(position: Int, data: Any?) {
        super.applyData(position, data)
        // Data that is not a Status returns here, after the base bind, so every view keeps the
        // values from the previous bind.
        val viewItem = data as? CourseDetailsViewState.Status ?: return
        // With zero free slots a fixed message is shown; otherwise both counts go into the format
        // string as text, e.g. 3 free of 10 passes "3" and "10".
        slots.text = if (viewItem.availableSlots == 0)
            itemView.resources.getString(R.string.course_detail_have_not_available_slot)
        else itemView.resources
                .getString(R.string.course_detail_available_slot, viewItem.availableSlots.toString(), viewItem.totalSlots.toString())
        val isRecorded = viewItem.recordStatus == RecordStatus.RECORDED
        val isApplicationApproval = viewItem.recordStatus == RecordStatus.APPLICATION_APPROVAL
        val needToPay = viewItem.recordStatus == RecordStatus.NEED_TO_PAY
        // These three statuses are the only ones that show a label, and any of them hides the
        // action button below.
        val showStatus = isRecorded || isApplicationApproval || needToPay
        status.visibility = if (showStatus) View.VISIBLE else View.GONE
        status.text = if (isRecorded) itemView.resources.getString(R.string.course_enrolled_all)
        else if (isApplicationApproval) itemView.resources.getString(R.string.course_application_pending)
        else if (needToPay) itemView.resources.getString(R.string.course_payment_required) else ""
        // Example: BUY with 10 total slots shows the button; NEED_TO_PAY shows the label instead,
        // so its "pay" caption stays hidden; zero total slots or NONE also hide the button.
        actionButton.visibility = if (!showStatus && viewItem.totalSlots > 0 && viewItem.recordStatus != RecordStatus.NONE)
            View.VISIBLE else View.GONE
        // The caption is set even when the button is gone; statuses without a mapped caption get
        // an empty string.
        actionButton.text = getRecordStatus(viewItem.recordStatus).toString()
    }

    private fun getRecordStatus(status: RecordStatus): CharSequence {
        val text = when (status) {
            RecordStatus.BUY -> itemView.resources.getString(R.string.purchase)
            RecordStatus.SEND_APPLICATION -> itemView.resources.getString(R.string.send_request)
            RecordStatus.NEED_TO_PAY -> itemView.resources.getString(R.string.pay)
            else -> ""
        }
        // One word per line on the button
        return text.replace(" ", "\n")
    }
}
