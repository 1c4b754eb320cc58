/*
 * Shows one salon staff member, opened in one of two modes chosen by an argument flag. In select
 * mode the confirm button asks the presenter to select, and onSelected returns the staff id under
 * the result key the caller put in the arguments. Otherwise the booking button asks the presenter
 * to prepare a booking, and onRecordPrepared starts the salon booking for the club from the
 * arguments. The presenter loads data after the screen is ready, and onDataLoaded stores the model
 * and shows or hides each block. Click handlers for the comments, the social links and the result
 * id read that stored model, so they act on whatever data arrived last.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStuffDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPhotoPager
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecord
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.widgets.AppCustomRatingView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ImagePagerAdapter
import com.elsanor.mobifitnessdemo.utils.RatingHelper
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.putParamId
import java.text.DecimalFormat

/**
 * A salon staff member. Opened to choose staff, the confirm button returns the staff id under the
 * caller's result key; otherwise the booking button starts a booking with this staff member.
 */
class SalonRecordStaffDetailsFragment :
    DesignMvpFragment<SalonRecordStuffDetailsView, SalonRecordStaffDetailsPresenter>(),
    SalonRecordStuffDetailsView {

    companion object {
        // The extras that SalonRecordStaffsFragment.with and startDesignSalonRecordStaffDetails
        // put in the arguments.
        private const val EXTRA_CLUB_ID = "extra_club_id"
        private const val EXTRA_ACTION_SELECT = "extra_action_select"
        private const val EXTRA_RESULT_KEY = "extra_result_key"

        fun newInstance(screen: String, bundle: Bundle? = null) = SalonRecordStaffDetailsFragment().apply {
            arguments = DesignFragment.getArgBundle(screen).apply { bundle?.let { putAll(it) } }
        }
    }

    /**
     * An empty model until the presenter answers, so clicks before then see no comments, no links
     * and an empty id.
     */
    private var model = SalonRecordViewModel.Stuff()
    /**
     * Formats the rating title with at most one decimal place and none when it is whole. For
     * example, 4.37 becomes "4.4" and 4.0 becomes "4".
     */
    private val ratingValueFormat = DecimalFormat("###.#")

    private lateinit var imagesAdapter: ImagePagerAdapter
    private lateinit var photoPlaceholderView: View
    private lateinit var nameView: TextView
    private lateinit var positionView: TextView
    private lateinit var ratingContainer: View
    private lateinit var ratingValueView: AppCustomRatingView
    private lateinit var ratingTitleView: TextView
    private lateinit var commentsCountView: TextView
    private lateinit var descriptionContainer: View
    private lateinit var descriptionView: TextView
    private lateinit var socialsContainer: View
    private lateinit var vkButton: View
    private lateinit var facebookButton: View
    private lateinit var instagramButton: View

    override fun getComponentName() = "salon_booking_staff_detail"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_salon_record_staff_details_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_salon_record_staff_details_cards

    /**
     * A missing flag or bundle means the default mode, with the booking button shown.
     */
    override fun isActionSelect(): Boolean = arguments?.getBoolean(EXTRA_ACTION_SELECT) ?: false

    override fun getClubId(): String? = arguments?.getString(EXTRA_CLUB_ID)

    override fun getStaffId(): String = arguments?.getParamId().orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        photoPlaceholderView = view.findViewById(R.id.salonRecordStaffDetailsPhotoPlaceholderView)
        nameView = view.findViewById(R.id.salonRecordStaffDetailsNameView)
        positionView = view.findViewById(R.id.salonRecordStaffDetailsPositionView)
        ratingContainer = view.findViewById(R.id.salonRecordStaffDetailsRatingContainer)
        ratingValueView = view.findViewById(R.id.salonRecordStaffDetailsRatingValueView)
        ratingTitleView = view.findViewById(R.id.salonRecordStaffDetailsRatingTitleView)
        commentsCountView = view.findViewById(R.id.salonRecordStaffDetailsCommentsCountView)
        descriptionContainer = view.findViewById(R.id.salonRecordStaffDetailsDescriptionContainer)
        descriptionView = view.findViewById(R.id.salonRecordStaffDetailsDescriptionView)
        socialsContainer = view.findViewById(R.id.salonRecordStaffDetailsSocialsContainer)
        vkButton = view.findViewById(R.id.salonRecordStaffDetailsVkButton)
        facebookButton = view.findViewById(R.id.salonRecordStaffDetailsFacebookButton)
        instagramButton = view.findViewById(R.id.salonRecordStaffDetailsInstagramButton)
        // The Twitter button is hidden every time, whatever the data holds.
        view.findViewById<View>(R.id.salonRecordStaffDetailsTwitterButton).visibility = View.GONE

        imagesAdapter = ImagePagerAdapter()
        imagesAdapter.onSelectListener = { images, url, index ->
            if (url.isNotEmpty()) activity?.let { startDesignPhotoPager(it, images, index) }
        }
        view.findViewById<ViewPager>(R.id.salonRecordStaffDetailsPhotoViewPager).adapter = imagesAdapter

        commentsCountView.setOnClickListener { openComments() }
        ratingContainer.setOnClickListener { openComments() }
        vkButton.setOnClickListener { activity?.let { startWebExternal(it, model.socialVk) } }
        facebookButton.setOnClickListener { activity?.let { startWebExternal(it, model.socialFb) } }
        instagramButton.setOnClickListener { activity?.let { startWebExternal(it, model.socialInstagram) } }

        val confirmButton = view.findViewById<View>(R.id.salonRecordStaffDetailsConfirmButton)
        val bookingButton = view.findViewById<View>(R.id.salonRecordStaffDetailsBookingButton)
        // The mode is fixed by the arguments when the view is made, so only one of the two buttons
        // is ever visible.
        confirmButton.visibility = if (isActionSelect()) View.VISIBLE else View.GONE
        bookingButton.visibility = if (isActionSelect()) View.GONE else View.VISIBLE
        confirmButton.setOnClickListener { presenter.select() }
        bookingButton.setOnClickListener { presenter.prepareForRecord() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.getData()
    }

    override fun onDataLoaded(data: SalonRecordViewModel.Stuff) {
        model = data
        // The pager gets the new list on every load, and the placeholder shows only when that list
        // is empty.
        imagesAdapter.setItems(data.images)
        photoPlaceholderView.visibility = if (data.images.isEmpty()) View.VISIBLE else View.GONE
        nameView.text = data.name
        positionView.text = data.position
        positionView.visibility = if (data.position.isBlank()) View.GONE else View.VISIBLE

        // RatingHelper converts the raw rating using the franchise's rating system type. A result
        // of zero or less hides the whole rating block.
        val rating = RatingHelper.normalizeRatingToFive(data.rating, franchisePrefs.ratingSystem.type).toFloat()
        ratingContainer.visibility = if (rating > 0f) View.VISIBLE else View.GONE
        // The star view gets a maximum of 5 and the value rounded by getRoundedToHalf, while the
        // title text shows the unrounded value.
        ratingValueView.setValue(5, RatingHelper.getRoundedToHalf(rating))
        ratingTitleView.text = ratingValueFormat.format(rating)
        val commentsCount = data.commentsCount.toInt()
        commentsCountView.visibility = if (commentsCount > 0) View.VISIBLE else View.GONE
        // The plural form is chosen by the count, which is also its format argument. The text is
        // set even when the view is hidden, at a count of 0.
        commentsCountView.text = resources.getQuantityString(R.plurals.reviews, commentsCount, commentsCount)

        descriptionContainer.visibility = if (data.description.isBlank()) View.GONE else View.VISIBLE
        // The description view follows its container, so both are hidden together when the text is
        // blank.
        descriptionView.visibility = descriptionContainer.visibility
        descriptionView.text = data.description

        // Each social button shows only for a non-blank link, which is the same link its click
        // handler opens.
        vkButton.visibility = if (data.socialVk.isNullOrBlank()) View.GONE else View.VISIBLE
        facebookButton.visibility = if (data.socialFb.isNullOrBlank()) View.GONE else View.VISIBLE
        instagramButton.visibility = if (data.socialInstagram.isNullOrBlank()) View.GONE else View.VISIBLE
        socialsContainer.visibility =
            if (listOf(data.socialVk, data.socialFb, data.socialInstagram).all { it.isNullOrBlank() }) View.GONE else View.VISIBLE
    }

    /**
     * Comments open only when the staff member has some.
     */
    private fun openComments() {
        if (model.commentsCount.toInt() <= 0) return
        // The comments screen gets this staff member's id as its param id, plus the club id from
        // these arguments, through SalonStaffCommentsFragment.with.
        val params = SalonStaffCommentsFragment.with(Bundle().putParamId(model.id), getClubId())
        startActivity(DesignActivity.createDesignIntent(
            requireActivity(), "salon_staff_comments", components = mapOf("salon_staff_comments" to params)
        ))
    }

    override fun onSelected() {
        activity?.run {
            // The extra key is whatever the caller passed in EXTRA_RESULT_KEY, so the caller
            // decides where it reads the staff id.
            setResult(Activity.RESULT_OK, Intent().putExtra(arguments?.getString(EXTRA_RESULT_KEY), model.id))
            finish()
        }
    }

    override fun onRecordPrepared() {
        // The booking starts for the club id taken from the arguments, which can be null.
        activity?.let { startDesignSalonRecord(it, getClubId()) }
    }
}
