/*
 * Lists the reviews of one salon staff member and shows how many there are. The staff id comes
 * from the param id, and the club id comes from the extra that the companion's with() adds. The
 * presenter reads both through the view methods, starts loading once the screen is ready, and
 * calls onDataLoaded with a model. The recycler's single range reads that model live, so replacing
 * it and calling notifyDataSetChanged is enough to redraw.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonStaffCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonStaffCommentsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonStaffCommentsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonStaffCommentViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId

/**
 * The comments about a salon staff member, whose id is the param id.
 */
class SalonStaffCommentsFragment : DesignMvpFragment<SalonStaffCommentsView, SalonStaffCommentsPresenter>(),
    SalonStaffCommentsView {

    companion object {
        private const val EXTRA_CLUB_ID = "extra_club_id"

        /**
         * Adds the club id to the caller's bundle and returns that same bundle, so it can be
         * chained after putParamId, as the staff details screen does.
         */
        fun with(bundle: Bundle, clubId: String?): Bundle = bundle.apply { putString(EXTRA_CLUB_ID, clubId) }

        fun newInstance(screen: String, bundle: Bundle? = null) = SalonStaffCommentsFragment().apply {
            arguments = DesignFragment.getArgBundle(screen).apply { bundle?.let { putAll(it) } }
        }
    }

    /**
     * An empty model until the first load, so the list starts with no rows.
     */
    private var model = SalonStaffCommentsViewModel()

    private lateinit var recyclerView: RecyclerView
    private lateinit var countView: TextView
    private lateinit var countContainer: View
    private lateinit var progressView: View

    override fun getComponentName() = "salon_staff_comments"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_salon_staff_comments_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_salon_staff_comments_cards

    override fun getStaffId(): String = arguments?.getParamId().orEmpty()

    override fun getClubId(): String? = arguments?.getString(EXTRA_CLUB_ID)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.salonStaffCommentsRecyclerView)
        countView = view.findViewById(R.id.salonStaffCommentsCountView)
        countContainer = view.findViewById(R.id.salonStaffCommentsCountContainer)
        progressView = view.findViewById(R.id.salonStaffCommentsProgressView)
        recyclerView.adapter = RangesRecyclerAdapter(listOf(
            RangesRecyclerAdapter.RangeItem({ model.items.size }) { parent, _ ->
                SalonStaffCommentViewHolder(
                    layoutInflater.inflate(R.layout.component_salon_staff_comments_item, parent, false).withPalette(),
                    dataProvider = { model.items[it] },
                    timeFormat = { it.toString("dd.MM.yyyy") },
                    ratingTypeProvider = { franchisePrefs.ratingSystem.type }
                )
            }
        ))
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.getData()
    }

    override fun onDataLoaded(data: SalonStaffCommentsViewModel) {
        model = data
        progressView.visibility = if (data.isLoading) View.VISIBLE else View.GONE
        // The count line is hidden when there are no reviews.
        countContainer.visibility = if (data.items.isEmpty()) View.GONE else View.VISIBLE
        // The plural form is chosen by the number of loaded items, which is also the number shown
        // in the text.
        countView.text = resources.getQuantityString(R.plurals.reviews, data.items.size, data.items.size)
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
