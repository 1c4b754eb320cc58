/*
 * Binds one staff comment row by pulling the item for a position from dataProvider and scaling its
 * rating to a five-point value with the rating type for that position. It then fills the star
 * view, a numeric rating, a parenthesized date, the author and the body. The rating and date parts
 * are each hidden when their value is absent. The expand callback, when given, is wired once at
 * construction; without it the read-all button is hidden.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonStaffCommentsViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppCustomRatingView
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.RatingHelper
import com.elsanor.mobifitnessdemo.utils.isZero
import org.joda.time.DateTime
import java.text.DecimalFormat

class SalonStaffCommentViewHolder(
        view: View,
        onExpandItemClicked: ((Int) -> Unit)? = null,
        private val dataProvider: (Int) -> SalonStaffCommentsViewModel.Item,
        private val timeFormat: (DateTime) -> String,
        private val ratingTypeProvider: (Int) -> String
) : SimpleRecyclerViewHolder(view) {

    /**
     * Prints at most one fraction digit and drops a trailing zero, so 4.0 shows as "4" and 3.67 as
     * "3.7".
     */
    private val numberFormat = DecimalFormat("###.#")
    private val ratingDateContainer = view.findViewById<View>(R.id.salonStaffCommentRatingDateContainer)
    private val starsValueView: AppCustomRatingView = view.findViewById(R.id.salonStaffCommentRatingValueView)
    private val starsTitleView: TextView = view.findViewById(R.id.salonStaffCommentRatingTitleView)
    private val dateView: TextView = view.findViewById(R.id.salonStaffCommentDateView)
    private val authorView: TextView = view.findViewById(R.id.salonStaffCommentAuthorNameView)
    private val bodyView = view.findViewById<TextView>(R.id.salonStaffCommentBodyView)
    private val readAllButton: View = view.findViewById(R.id.salonStaffCommentReadAllButton)

    init {
        readAllButton.visibility = if (onExpandItemClicked == null) View.GONE else View.VISIBLE
        onExpandItemClicked?.apply {
            // The position is read when the button is clicked, not when the holder was built, so a
            // recycled holder reports its current item.
            readAllButton.setOnClickListener { this.invoke(dataPosition) }
        }
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        val item = dataProvider.invoke(position)
        // Only a strictly positive rating counts; zero or a negative value hides both the stars
        // and the numeric title.
        val hasRatingValue = item.rateValue.toFloat() > 0f
        val hasTimeValue = item.time.isZero().not()
        val normalizedRatingValue = RatingHelper.normalizeRatingToFive(item.rateValue, ratingTypeProvider.invoke(position))
        val timeString = "(${timeFormat.invoke(item.time)})"
        // The shared container stays visible while either part has a value, and collapses only
        // when both are missing.
        ratingDateContainer.visibility = if (hasRatingValue || hasTimeValue) View.VISIBLE else View.GONE
        starsValueView.apply {
            visibility = if (hasRatingValue) View.VISIBLE else View.GONE
            // The stars get the half-step rounded value, while the title below prints the
            // unrounded normalized value, so the two can differ slightly.
            setValue(5, RatingHelper.getRoundedToHalf(normalizedRatingValue))
        }
        starsTitleView.apply {
            visibility = if (hasRatingValue) View.VISIBLE else View.GONE
            text = numberFormat.format(normalizedRatingValue.toFloat())
        }
        dateView.apply {
            visibility = if (hasTimeValue) View.VISIBLE else View.GONE
            text = timeString
        }
        authorView.text = item.author
        bodyView.text = item.comment
    }
}
