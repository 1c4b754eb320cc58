/*
 * Shows a course's customers in a nested list. Its adapter is created once at construction with
 * the click callback and the all-users flag. Each bind passes it the CustomerInfo entries of the
 * bound list.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseDetailsViewState
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class CourseDetailsCustomersViewHolder(
        view: View,
        onClickListener: (Int) -> Unit,
        hasAllUsersList: Boolean,
        override val cardAwareProvider: CardAwareProvider?
) : SimpleRecyclerViewHolder(view), CardAwareObserver {

    private val customerRecyclerView = view.findViewById<RecyclerView>(R.id.customer_recycler_view)

    init {
        customerRecyclerView.adapter = CustomersAdapter(
            hasAllUsersList,
            onClickListener
        )
    }

    override fun applyData(position: Int, data: Any?) {
        super.applyData(position, data)
        // Data that is not a list ends the bind here, leaving the nested list as it was.
        val list = (data as? List<*>) ?: return
        // A list of zero or one entry hides the nested list, yet the adapter below is still
        // updated with it.
        customerRecyclerView.visibility = if (list.size <= 1) View.GONE else View.VISIBLE
        (customerRecyclerView.adapter as? CustomersAdapter)?.updateState(list.filterIsInstance<CourseDetailsViewState.CustomerInfo>())
    }
}
