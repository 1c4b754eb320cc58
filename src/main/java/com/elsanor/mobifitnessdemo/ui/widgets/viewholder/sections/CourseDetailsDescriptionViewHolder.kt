/*
 * Shows a course section's description, but only when the bound data is a Course.Service. Any
 * other data, null included, returns early, so a recycled holder keeps its previous text.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class CourseDetailsDescriptionViewHolder(
        view: View,
        override val cardAwareProvider: CardAwareProvider?
) : SimpleRecyclerViewHolder(view), CardAwareObserver {

    private val description = view.findViewById<TextView>(R.id.description)

    override fun applyData(position: Int, data: Any?) {
        super.applyData(position, data)
        val course = (data as? Course.Service) ?: return
        description.text = course.description
    }
}
