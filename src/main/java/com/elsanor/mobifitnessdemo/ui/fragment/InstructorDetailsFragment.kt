/*
 * Shows one instructor's profile: photo, rating with review count, phone and description,
 * biography, awards, social links and booking buttons, and in select mode it hands the chosen
 * instructor back to the calling activity. The arguments are read in onCreate and the views are
 * bound in onViewCreated. onScreenReady then renders the current model and passes the arguments to
 * the presenter, and each model that arrives through onDataLoaded replaces the old one and
 * triggers a full re-render. Click handlers and the social map read the model when they run, so
 * they always use the latest data.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsResultDto
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.InstructorDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignGroupSchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorComments
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTraining
import com.elsanor.mobifitnessdemo.ui.common.startDesignPhotoPager
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.widgets.AppCustomRatingView
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.addLinks
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ImagePagerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.RatingHelper
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import java.text.DecimalFormat

/**
 * Acts as the MVP view for the presenter and also as the share provider, and both roles read the
 * same data field.
 */
class InstructorDetailsFragment : DesignMvpFragment<TrainerDetailsView, TrainerDetailsPresenter>(), TrainerDetailsView, ShareContentProvider {
    /**
     * Assigned in onCreate, with a blank club id replaced by the account default, so it must not
     * be read before onCreate runs.
     */
    private lateinit var args: InstructorDetailsArgsDto
    /**
     * Starts as a default model so that onScreenReady can render before any data arrives;
     * onDataLoaded replaces it as a whole instead of changing it in place.
     */
    private var data = InstructorDetailsViewModel()
    private lateinit var instructorDetailsAwardsContainer: View
    private lateinit var instructorDetailsBaseInfoContainer: View
    private lateinit var instructorDetailsActionsContainer: View
    private lateinit var instructorDetailsSocialsContainer: View
    private lateinit var instructorDetailsBiographyContainer: View
    private lateinit var instructorDetailsDescriptionContainer: View
    private lateinit var instructorDetailsRatingContainer: View
    private lateinit var instructorDetailsPagerView: ViewPager
    private lateinit var instructorDetailsSelectButton: AppMaterialButton
    private lateinit var instructorDetailsProgressBar: View
    private lateinit var instructorDetailsRatingValueView:
            AppCustomRatingView
    private lateinit var instructorDetailsPersonalBookingButton: AppMaterialButton
    private lateinit var instructorDetailsGroupScheduleButton: AppMaterialButton
    private lateinit var instructorDetailsRatingTitleView: TextView
    private lateinit var instructorDetailsPhoneView: AppMaterialButton
    private lateinit var instructorDetailsPhotoPlaceholderView: ImageView
    private lateinit var instructorDetailsDescriptionView: TextView
    private lateinit var instructorDetailsTitleView: TextView
    private lateinit var instructorDetailsSubtitleView: TextView
    private lateinit var imagesAdapter: ImagePagerAdapter
    /**
     * Maps each social button to a getter that reads the current data when called, so a new model
     * changes both visibility and click targets without rebuilding the map.
     */
    private var socialButtonMap: Map<View, () ->
    String> = emptyMap()
    /**
     * Prints at most two decimals and drops trailing zeros, so 4.567 becomes 4.57 and 4.0 becomes
     * 4.
     */
    private val ratingValueFormat = DecimalFormat("###.##")
    /**
     * Variant names pick one of three canvas layouts, and any unknown variant falls back to the
     * first.
     */
    override fun getCanvasLayoutId(variant: String): Int {
        return when (variant) {
            VARIANT_MAIN1 -> R.layout.component_instructor_details_1_canvas
            VARIANT_MAIN2 -> R.layout.component_instructor_details_2_canvas
            VARIANT_MAIN3 -> R.layout.component_instructor_details_3_canvas
            else -> R.layout.component_instructor_details_1_canvas
        }
    }

    /**
     * Uses the same variant rules as the canvas layout; every layout variant must contain each id
     * that initViews looks up, because those ids are assigned to non-null lateinit fields.
     */
    override fun getCardsLayoutId(variant: String): Int = when (variant) {
        VARIANT_MAIN1 ->
            R.layout.component_instructor_details_1_cards
        VARIANT_MAIN2 ->
            R.layout.component_instructor_details_2_cards
        VARIANT_MAIN3 -> R.layout.component_instructor_details_3_cards
        else -> R.layout.component_instructor_details_1_cards
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = InstructorDetailsArgsDto(arguments)
        // Fall back to the account's default club when none was passed
        if (args.clubId.isBlank()) {
            val settings = accountPrefs
                .getSettings()
            val clubId = settings.defaultClubId
            // Reassigning the arguments here, before any view exists, means later reads (the
            // presenter, group schedule and comments navigation) all see the filled-in club id.
            args = args.copy(clubId = clubId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the map's references to the destroyed view's buttons; initViews builds it again on
        // the next onViewCreated.
        socialButtonMap = emptyMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initRecycleView needs the pager and initViewListeners needs the buttons
        // and the social map, and initViews assigns them all.
        initViews(view)
        initRecycleView()
        initViewListeners()
    }

    private fun initViews(view: View) {
        instructorDetailsBaseInfoContainer = view.findViewById(R.id.instructorDetailsBaseInfoContainer)
        instructorDetailsRatingContainer = view.findViewById(R.id.instructorDetailsRatingContainer)
        instructorDetailsActionsContainer = view.findViewById(R.id.instructorDetailsActionsContainer)
        instructorDetailsDescriptionContainer = view.findViewById(R.id.instructorDetailsDescriptionContainer)
        instructorDetailsBiographyContainer = view.findViewById(R.id.instructorDetailsBiographyContainer)
        instructorDetailsAwardsContainer = view.findViewById(R.id.instructorDetailsAwardsContainer)
        instructorDetailsSocialsContainer = view.findViewById(R.id.instructorDetailsSocialsContainer)
        instructorDetailsPersonalBookingButton = view.findViewById(R.id.instructorDetailsPersonalBookingButton)
        instructorDetailsGroupScheduleButton = view.findViewById(R.id.instructorDetailsGroupScheduleButton)
        instructorDetailsPagerView = view.findViewById(R.id.instructorDetailsPagerView)
        instructorDetailsPhoneView = view.findViewById(R.id.instructorDetailsPhoneView)
        instructorDetailsSelectButton = view.findViewById(R.id.instructorDetailsSelectButton)
        instructorDetailsProgressBar = view.findViewById(R.id.instructorDetailsProgressBar)
        instructorDetailsPhotoPlaceholderView = view.findViewById(R.id.instructorDetailsPhotoPlaceholderView)
        instructorDetailsTitleView = view.findViewById(R.id.instructorDetailsTitleView)
        instructorDetailsSubtitleView = view.findViewById(R.id.instructorDetailsSubtitleView)
        instructorDetailsRatingValueView = view.findViewById(R.id.instructorDetailsRatingValueView)
        instructorDetailsRatingTitleView = view.findViewById(R.id.instructorDetailsRatingTitleView)
        instructorDetailsDescriptionView = view.findViewById(R.id.instructorDetailsDescriptionView)
        // Built from the socials container, so each button is looked up inside that container
        // rather than the whole view.
        socialButtonMap = createSocialButtonMap(instructorDetailsSocialsContainer)
        instructorDetailsPersonalBookingButton.text = spellingResHelper.getString(R.string.personal_class)
        // The group schedule button uses the title of the navigation item whose action is
        // timetable, and falls back to the schedule string when that title is blank.
        val scheduleNavigationItem = franchisePrefs.findNavigationItemByAction("timetable")
        val groupScheduleMenuLabel = scheduleNavigationItem.title.takeIfNotBlank()
                ?: spellingResHelper.getString(R.string.schedule)
        instructorDetailsGroupScheduleButton.text = groupScheduleMenuLabel
    }

    private fun createSocialButtonMap(containerView: View): Map<View, () -> String> {
        val socialVkButton = containerView.findViewById<View>(R.id.instructorDetailsVkButton)
        val socialFbButton = containerView.findViewById<View>(R.id.instructorDetailsFacebookButton)
        val socialInstaButton = containerView.findViewById<View>(R.id.instructorDetailsInstagramButton)
        val socialTwitterButton = containerView.findViewById<View>(R.id.instructorDetailsTwitterButton)
        val socialTelegramButton = containerView.findViewById<View>(R.id.instructorDetailsTelegramButton)
        val socialOkButton = containerView.findViewById<View>(R.id.instructorDetailsOdnoklassnikiButton)
        val socialWhatsappButton = containerView.findViewById<View>(R.id.instructorDetailsWhatsAppButton)
        return mapOf(socialVkButton to { data.vkUrl }, socialFbButton to { data.facebookUrl }, socialInstaButton to { data.instagramUrl }, socialTwitterButton to { data.twitterUrl }, socialTelegramButton to { data.telegramUrl }, socialOkButton to {
            data.odnoklassnikiUrl }, socialWhatsappButton to { data.whatsAppUrl
        })
    }


    private fun initRecycleView() {
        imagesAdapter = ImagePagerAdapter()
        imagesAdapter.scaleType = ImageView.ScaleType.FIT_CENTER
        // The adapter only ever receives lists of zero or one URL here, so a tapped photo opens
        // the pager with a single-item list at position 0; a null or empty item does nothing.
        imagesAdapter.onSelectListener = { _, item, position ->
            if (!item.isNullOrEmpty()) {
                val items = listOf(item)
                activity?.startDesignPhotoPager(items, position)
            }
        }
        instructorDetailsPagerView.adapter = imagesAdapter
    }

    private fun initViewListeners() {
        // The getter runs at click time, so the opened URL matches whatever model is current when
        // the user taps.
        socialButtonMap.forEach { entry -> entry.key.setOnClickListener { activity?.startWebExternal(entry.value.invoke()) } }
        instructorDetailsPhoneView.setOnClickListener { activity?.startPhoneCall(data.phone) }
        instructorDetailsPersonalBookingButton.setOnClickListener { presenter.createPersonalTraining() }
        instructorDetailsGroupScheduleButton.setOnClickListener {
            // Sends the filled-in club id, the instructor id and the title from the current model
            // to the group schedule.
            activity?.startDesignGroupSchedule(GroupScheduleArgsDto(args.clubId, args.instructorId, data.title))
        }
        instructorDetailsRatingContainer.setOnClickListener {
            // With zero comments the tap is ignored, which matches updateRatingView adding no
            // review count.
            if (data.commentsCount > 0) {
                startDesignInstructorComments(CommentsArgsDto(args.instructorId, args.clubId))
            }
        }
        // This button is visible only in select mode; it returns the instructor id with RESULT_OK
        // and closes the host activity, and does nothing if the fragment is detached.
        instructorDetailsSelectButton.setOnClickListener {
            val activity = this.activity
            if (activity != null) {
                val result = InstructorDetailsResultDto(args.instructorId)
                activity.setResult(Activity.RESULT_OK, result.toIntentData())
                activity.finish()
            }
        }
    }

    private fun updateSocialsView() {
        // A button is shown only when its URL is non-blank, and the container is then hidden when
        // none of the seven buttons is visible.
        socialButtonMap.forEach { entry -> entry.key.isVisible = entry.value.invoke().isNotBlank() }
        val hasSocials = socialButtonMap.keys.any { it.isVisible }
        instructorDetailsSocialsContainer.isVisible = hasSocials
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Renders the current model first, then gives the arguments to the presenter, which
        // delivers results through onDataLoaded.
        updateViewState()
        presenter.setData(args)
    }

    override fun onDataLoaded(model: InstructorDetailsViewModel) {
        data = model
        updateViewState()
    }

    /**
     * Some section updates read back visibility that they set themselves, for example the actions
     * and description containers check their child views' visibility, so each method must set its
     * children before setting its container.
     */
    private fun updateViewState() {
        updateHeadInfoView()
        updateRatingView()
        updateDescriptionsView()
        updateSocialsView()
        updateActionsView()
        updateBiographyView()
        updateAwardsView()
        instructorDetailsProgressBar.isVisible = data.isLoading
        // Depends only on the arguments, so it stays the same across data reloads.
        instructorDetailsSelectButton.isVisible = args.isSelectAction
    }

    private fun updateHeadInfoView() {
        val imageUrl = data.photoUrl
        // A blank photo URL gives an empty list, which empties the pager and shows the placeholder
        // instead.
        val images = if (imageUrl.isNotBlank()) listOf(imageUrl) else emptyList()
        imagesAdapter.setItems(images)
        instructorDetailsPhotoPlaceholderView.isVisible = images.isEmpty()
        instructorDetailsTitleView.setTextOrHide(data.title)
        instructorDetailsSubtitleView.setTextOrHide(data.subtitle)
    }

    private fun updateRatingView() {
        val rating = data.rating
        // The stars use the rating normalized to a five-point scale and rounded to a half, while
        // the text shows the raw rating through ratingValueFormat.
        val rating5 = RatingHelper.normalizeRatingToFive(rating).toFloat()
        var ratingText = ratingValueFormat.format(rating)
        // Zero comments make takeIf return null, so orEmpty yields an empty string and no suffix
        // is added; with 3 comments the plural reviews string for 3 is added in parentheses after
        // three spaces.
        val reviewsText = data.commentsCount
                .takeIf { it > 0 }
                ?.let { resources.getQuantityString(R.plurals.reviews, it, it) }
                .orEmpty()
        if (reviewsText.isNotBlank()) {
            ratingText += "   ($reviewsText)"
        }
        // A rating of zero or below hides the whole rating block, which also disables its comments
        // click in practice.
        instructorDetailsRatingContainer.isVisible = rating > 0f
        instructorDetailsRatingValueView.setValue(5, RatingHelper.getRoundedToHalf(rating5))
        instructorDetailsRatingTitleView.text = ratingText
    }

    private fun updateActionsView() {
        instructorDetailsPersonalBookingButton.isVisible = data.canTrainPersonally
        instructorDetailsGroupScheduleButton.isVisible = data.canTrainGroups
        // Select mode always hides the actions; otherwise the container is shown when at least one
        // of the two booking buttons is visible.
        instructorDetailsActionsContainer.isVisible = (!args.isSelectAction
                && (instructorDetailsPersonalBookingButton.isVisible || instructorDetailsGroupScheduleButton.isVisible))
    }

    private fun updateDescriptionsView() {
        instructorDetailsPhoneView.setTextOrHide(data.phone)
        instructorDetailsDescriptionView.setTextOrHide(data.description).addLinks()
        // Relies on setTextOrHide having just set the phone and description visibility, so the
        // container disappears only when both are hidden.
        instructorDetailsDescriptionContainer.isVisible =
                instructorDetailsDescriptionView.isVisible
                        || instructorDetailsPhoneView.isVisible
    }

    private fun
            updateAwardsView() {
        // The container's visibility follows whether the awards text is empty, and the inner text
        // view is looked up inside the container on every render.
        instructorDetailsAwardsContainer.isVisible = data.awards.isNotEmpty()
        instructorDetailsAwardsContainer.findViewById<TextView>(R.id.instructorDetailsAwardsView)
            .setTextOrHide(data.awards)
    }

    private fun updateBiographyView() {
        // Follows the same pattern as the awards section: visibility comes from whether the
        // biography is empty, and the text view is looked up inside its container.
        instructorDetailsBiographyContainer.isVisible = data.biography.isNotEmpty()
        instructorDetailsBiographyContainer.findViewById<TextView>(R.id.instructorDetailsBiographyView)
            .setTextOrHide(data.biography)
    }

    override fun startPersonalTrainingScreen() {
        activity?.startDesignPersonalTraining()
    }

    override
            val availableShareTypes: List<Int> get() = listOf(
        0,
        1,
        3
    )

    /**
     * Builds a new content object from the current model's seven social URLs on each read, so
     * sharing reflects the latest loaded data.
     */
    override val shareContent: Any get() {
        return ShareContentProvider.TrainerContent(data.twitterUrl, data.vkUrl, data.instagramUrl, data.facebookUrl, data.telegramUrl, data.odnoklassnikiUrl, data.whatsAppUrl)
    }

    override val shareContentType: Int = 4
    override fun getComponentName(): String = "instructors_detail"

    companion object {
        private const val VARIANT_MAIN1 = "main1"
        private const val VARIANT_MAIN2 = "main2"
        private const val VARIANT_MAIN3 = "main3"
        /**
         * Starts from the base argument bundle for the screen and copies the optional bundle over
         * it, so any keys in both take the caller's values; onCreate later parses the result into
         * InstructorDetailsArgsDto.
         */
        fun newInstance(screen: String, bundle: Bundle? = null)
                : InstructorDetailsFragment {
            return DesignFragment.getArgBundle(screen)
                .also { argBundle ->
                    bundle?.let { argBundle.putAll(it) }
                }
                .let { argBundle ->
                    InstructorDetailsFragment().apply {

                        arguments = argBundle
                    }
                }
        }
    }
}
