/*
 * Shows one personal-training instructor's details: a photo pager, name, role, star rating with
 * review count, description, social links and a select button. When the view is created, the
 * fragment binds its views and wires listeners; later, onScreenReady hands the "id" argument to
 * the presenter, which pushes an Instructor model back through onDataChanged. That model is kept
 * in the model field, which the update helpers and most click handlers read at the time they run.
 * The select button goes to the presenter, which answers through onSelected, and onSelected
 * finishes the host activity with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorComments
import com.elsanor.mobifitnessdemo.ui.common.startDesignPhotoPager
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.widgets.AppCustomRatingView
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ImagePagerAdapter
import com.elsanor.mobifitnessdemo.utils.RatingHelper

import java.text.DecimalFormat

class PersonalTrainingInstructorDetailsFragment : DesignMvpFragment<PersonalTrainingInstructorDetailsView, PersonalTrainingInstructorDetailsPresenter>(), PersonalTrainingInstructorDetailsView {

    companion object {
        private const val ARG_ID = "id"

        /**
         * The screen name becomes the base bundle, and the caller's bundle is merged over it, so a
         * key present in both takes the caller's value. The caller must put the instructor id
         * under the "id" key, or onScreenReady never asks the presenter for data.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): PersonalTrainingInstructorDetailsFragment =
                PersonalTrainingInstructorDetailsFragment().apply {
                    arguments = DesignFragment.getArgBundle(screen).apply { if (bundle != null) putAll(bundle) }
                }
    }

    private lateinit var socialContainer: View
    private lateinit var descriptionContainer: View
    private lateinit var ratingContainer: View
    private lateinit var personalTrainingInstructorCover: ViewPager
    private lateinit var personalTrainingInstructorSelectButton: AppMaterialButton
    private lateinit var personalTrainingInstructorVkButton: AppMaterialButton
    private lateinit var personalTrainingInstructorFacebookButton: AppMaterialButton
    private lateinit var personalTrainingInstructorInstagramButton: AppMaterialButton
    private lateinit var personalTrainingInstructorTwitterButton: AppMaterialButton
    private lateinit var personalTrainingInstructorDescription: TextView
    private lateinit var personalTrainingInstructorLoadingView: View

    private lateinit var personalTrainingInstructorCoverPlaceholderView: ImageView
    private lateinit var personalTrainingInstructorName: TextView
    private lateinit var personalTrainingInstructorRole: TextView
    private lateinit var personalTrainingInstructorRatingValueView: AppCustomRatingView
    private lateinit var personalTrainingInstructorRatingTitleView: TextView
    private lateinit var imagesAdapter: ImagePagerAdapter
    /**
     * Starts as the EMPTY instance, so a click or update that runs before the first onDataChanged
     * reads empty values instead of failing on null.
     */
    private var model = PersonalTrainingViewModel.Instructor.EMPTY

    /**
     * Prints up to two fraction digits and drops trailing zeros: 4.0 gives "4", 4.5 gives "4.5",
     * and 4.567 gives "4.57".
     */
    private val ratingValueFormat = DecimalFormat("###.##")

    /**
     * Every lateinit view must be bound before initPhotoViewPager and initViewListeners use them.
     * An onDataChanged call that arrives before this method has run would touch unbound fields and
     * throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        socialContainer = view.findViewById(R.id.personalTrainingInstructorSocialsContainer)
        descriptionContainer = view.findViewById(R.id.personalTrainingInstructorDescriptionContainer)
        ratingContainer = view.findViewById(R.id.personalTrainingInstructorRatingContainer)
        personalTrainingInstructorCover = view.findViewById(R.id.personalTrainingInstructorCover)
        personalTrainingInstructorSelectButton = view.findViewById(R.id.personalTrainingInstructorSelectButton)
        personalTrainingInstructorVkButton = view.findViewById(R.id.personalTrainingInstructorVkButton)
        personalTrainingInstructorFacebookButton = view.findViewById(R.id.personalTrainingInstructorFacebookButton)
        personalTrainingInstructorInstagramButton = view.findViewById(R.id.personalTrainingInstructorInstagramButton)
        personalTrainingInstructorTwitterButton = view.findViewById(R.id.personalTrainingInstructorTwitterButton)
        personalTrainingInstructorDescription = view.findViewById(R.id.personalTrainingInstructorDescription)
        personalTrainingInstructorLoadingView = view.findViewById(R.id.personalTrainingInstructorLoadingView)
        personalTrainingInstructorCoverPlaceholderView = view.findViewById(R.id.personalTrainingInstructorCoverPlaceholderView)
        personalTrainingInstructorName = view.findViewById(R.id.personalTrainingInstructorName)
        personalTrainingInstructorRole = view.findViewById(R.id.personalTrainingInstructorRole)
        personalTrainingInstructorRatingValueView = view.findViewById(R.id.personalTrainingInstructorRatingValueView)
        personalTrainingInstructorRatingTitleView = view.findViewById(R.id.personalTrainingInstructorRatingTitleView)
        initPhotoViewPager()
        initViewListeners()
    }

    private fun initPhotoViewPager() {
        imagesAdapter = ImagePagerAdapter()
        imagesAdapter.scaleType = ImageView.ScaleType.FIT_CENTER
        // A null or empty url is ignored. Otherwise the full-screen pager gets a one-item list
        // holding the tapped url, together with the index the adapter reported. If the fragment is
        // detached, activity is null and nothing opens.
        imagesAdapter.onSelectListener = onSelect@{ _, url, index ->
            if (url.isNullOrEmpty()) return@onSelect
            val imageUrlList = listOf<String>(url)
            activity?.also { fragmentActivity ->
                startDesignPhotoPager(fragmentActivity, imageUrlList, index)
            }
        }
        personalTrainingInstructorCover.adapter = imagesAdapter
    }

    private fun initViewListeners() {
        ratingContainer.setOnClickListener {
            // The comments screen opens only when the instructor has at least one comment. The id
            // and clubId come from model at click time, so they match the latest data.
            if (model.commentsCount > 0) {
                val clubId = model.clubId
                val id = model.id
                startDesignInstructorComments(this, CommentsArgsDto(id, clubId))
            }
        }
        personalTrainingInstructorSelectButton.setOnClickListener { presenter.selectTrainer() }
        // Each social button opens the link stored in the current model. updateSocials hides a
        // button when its link is blank, so a visible button always has a non-blank link.
        personalTrainingInstructorVkButton.setOnClickListener { activity?.also { startWebExternal(it, model.socialVk) } }
        personalTrainingInstructorFacebookButton.setOnClickListener { activity?.also { startWebExternal(it, model.socialFacebook) } }
        personalTrainingInstructorInstagramButton.setOnClickListener { activity?.also { startWebExternal(it, model.socialInstagram) } }
        personalTrainingInstructorTwitterButton.setOnClickListener { activity?.also { startWebExternal(it, model.socialTwitter) } }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Data loads only when a string "id" argument exists. Without it the presenter is never
        // called and the screen keeps the EMPTY model.
        arguments?.getString(ARG_ID)?.also { presenter.setData(it) }
    }

    override fun onDataChanged(data: PersonalTrainingViewModel.Instructor) {
        // The model must be stored first, because the update helpers below read the field rather
        // than the data parameter.
        model = data
        this.updateHeadInfoView()
        this.updateRatingView()
        this.updateSocials()
        descriptionContainer.visibility = if (data.description.isNotBlank()) View.VISIBLE else View.GONE
        personalTrainingInstructorDescription.text = data.description
        personalTrainingInstructorLoadingView.visibility = if (data.isLoading) View.VISIBLE else View.GONE
        // The button is hidden while loading even when selection is allowed, so a tap during a
        // load cannot reach the presenter.
        personalTrainingInstructorSelectButton.visibility = if (data.isSelectAllowed && !data.isLoading) View.VISIBLE else View.GONE
    }

    private fun updateHeadInfoView() {
        // A blank thumbnail gives the pager an empty list, and the placeholder image is shown in
        // its place.
        val imageList = if (model.thumbnail.isBlank()) {
            listOf()
        } else {
            listOf(model.thumbnail)
        }
        imagesAdapter.setItems(imageList)
        personalTrainingInstructorCoverPlaceholderView.visibility = if (imageList.isEmpty()) View.VISIBLE else View.GONE
        personalTrainingInstructorName.text = model.title
        personalTrainingInstructorRole.setTextOrHide(model.role)
    }

    private fun updateRatingView() {
        val rating = model.rating
        // The stars and the visibility check use the rating normalized to five, while the text
        // shows the unconverted model.rating. If the rating is 4.5 and there are 3 comments, the
        // text is "4.5  (" followed by the reviews plural for 3 and then ")". With no comments,
        // only "4.5" is shown.
        val rawRating = RatingHelper.normalizeRatingToFive(rating).toFloat()
        var ratingText = ratingValueFormat.format(model.rating)
        var ratingCountText: String? = model.commentsCount.takeIf { it > 0 }?.let { count ->
            resources.getQuantityString(R.plurals.reviews, count, count)
        }
        if (ratingCountText?.isNotBlank() == true) {
            ratingText += "  ($ratingCountText)"
        }
        // A normalized rating of zero hides the whole row, comments included, so the comments
        // screen cannot be opened from here.
        ratingContainer.visibility = if (rawRating > 0f) View.VISIBLE else View.GONE
        // The widget draws five stars, filled to the normalized value rounded to a half step by
        // RatingHelper.
        personalTrainingInstructorRatingValueView.setValue(5, RatingHelper.getRoundedToHalf(rawRating))
        personalTrainingInstructorRatingTitleView.text = ratingText
    }

    private fun updateSocials() {
        // The container follows isSocialEnabled on its own, and each button follows its own link.
        // So the container can be visible while all four buttons are hidden.
        socialContainer.visibility = if (model.isSocialEnabled) View.VISIBLE else View.GONE
        personalTrainingInstructorVkButton.visibility = if (model.socialVk.isNotBlank()) View.VISIBLE else View.GONE
        personalTrainingInstructorFacebookButton.visibility = if (model.socialFacebook.isNotBlank()) View.VISIBLE else View.GONE
        personalTrainingInstructorInstagramButton.visibility = if (model.socialInstagram.isNotBlank()) View.VISIBLE else View.GONE
        personalTrainingInstructorTwitterButton.visibility = if (model.socialTwitter.isNotBlank()) View.VISIBLE else View.GONE
    }

    /**
     * Called once the presenter has handled the selection. RESULT_OK goes back to whoever started
     * the host activity, and no result intent is attached.
     */
    override fun onSelected() {
        activity?.also {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    /**
     * The variant is ignored, so every canvas variant uses the same layout. The cards layout below
     * works the same way.
     */
    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_personal_training_instructor_details

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_personal_training_instructor_details_cards

    /**
     * A fixed name returned to the base design fragment, the same for every instructor shown.
     */
    override fun getComponentName(): String = "personal_training_instructors_detail"
}
