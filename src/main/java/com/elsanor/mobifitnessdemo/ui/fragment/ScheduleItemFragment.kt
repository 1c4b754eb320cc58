/*
 * Shows the details of one schedule entry and lets the user reserve it, join its waiting list,
 * favourite it, add it to a calendar and share it. The presenter is driven through `setData(args)`
 * once the screen is ready and hands back a whole `ScheduleItemDetailsViewModel` through
 * `onDataLoaded`. That model replaces the `model` field, and `updateViewState` then redraws every
 * block from it. The block updaters show or hide their views from the model's flags, so calling
 * them again with a newer model just redraws. The click handlers and the customer list's lambdas
 * read `model` when they run, so they always act on the latest model. Views must be bound in
 * `onViewCreated` before any updater or listener touches them.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.model.dto.ScheduleItemArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleItemView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startCalendarEvent
import com.elsanor.mobifitnessdemo.ui.common.startDesignAuth
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubBooking
import com.elsanor.mobifitnessdemo.ui.common.startDesignCourseDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignMySchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignPhotoPager
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppPagerIndicator
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import com.elsanor.mobifitnessdemo.ui.widgets.FirstItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ImagePagerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import com.elsanor.mobifitnessdemo.utils.LinkifyUtils
import com.elsanor.mobifitnessdemo.utils.ScheduleUtils
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.Utils
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider
import com.elsanor.mobifitnessdemo.views.SpaceItemDecoration

import javax.inject.Inject

/**
 * Экран подробной информации об элементе расписания
 */
class ScheduleItemFragment : DesignMvpFragment<ScheduleItemView, ScheduleItemPresenter>(),
    ScheduleItemView,
    AlertDialogFragment.AlertDialogListener, ShareContentProvider {
    /**
     * Built from the fragment arguments in `onCreate`; a blank `clubId` is replaced there, so
     * every later use sees a non-blank club id.
     */
    private lateinit var args: ScheduleItemArgsDto
    /**
     * Starts as an empty model so the first `updateViewState` in `onViewCreated` can run before
     * any data arrives; `onDataLoaded` swaps in each new instance.
     */
    private var model = ScheduleItemDetailsViewModel()

    /**
     * Read in `onCreate`, so it must be injected before `onCreate` runs its club-id fallback.
     */
    @Inject
    lateinit var clubPrefs: ClubPrefs

    /**
     * These view references are `lateinit` and are only assigned in `initViews`; touching any of
     * them before `onViewCreated` throws.
     */
    private lateinit var scheduleItemQuickInfoContainer: View
    private lateinit var scheduleItemChangesContainer: View
    private lateinit var scheduleItemActionButtonsContainer: View
    private lateinit var scheduleItemVideoPreviewContainer: View
    private lateinit var scheduleItemWorkoutDescriptionContainer: View
    private lateinit var scheduleItemReserveContainer: View
    private lateinit var scheduleItemPicturesContainer: View

    private lateinit var scheduleItemPreEntryHookView: TextView
    private lateinit var scheduleItemPriceView: TextView
    private lateinit var scheduleItemVideoPreviewView: ImageView
    private lateinit var playIconView: View

    private lateinit var scheduleItemContinueReserveButton: Button
    private lateinit var scheduleItemReserveButton: Button
    private lateinit var scheduleItemCancelReserveButton: Button
    private lateinit var scheduleItemRemindButton: Button

    private lateinit var scheduleItemCommentField: EditText

    private lateinit var scheduleItemColorView: AppIconView

    private lateinit var scheduleItemWorkoutView: TextView
    private lateinit var scheduleItemLabelNewView: TextView

    private lateinit var scheduleItemTimeView: TextView
    private lateinit var scheduleItemRoomView: TextView
    private lateinit var scheduleItemLevelView: TextView
    private lateinit var scheduleItemAgeView: TextView
    private lateinit var scheduleItemWorkoutGroupView: TextView
    private lateinit var scheduleItemWorkoutDescriptionView: TextView

    private lateinit var scheduleItemChangesHeaderView: TextView
    private lateinit var scheduleItemChangesBodyView: TextView

    private lateinit var scheduleItemQuickInfoInnerDivider: AppDivider

    private lateinit var scheduleItemAvailableSlotsView: TextView
    private lateinit var scheduleItemNoAvailableSlotsView: TextView
    private lateinit var scheduleItemNoAvailableSlotsIconView: AppIconView

    private lateinit var scheduleItemWaitingListRecordedIconView: AppIconView
    private lateinit var scheduleItemWaitingListRecordedMessageView: TextView
    private lateinit var scheduleItemWaitingListRecordButton: Button
    private lateinit var scheduleItemWaitingListCancelButton: Button

    private lateinit var scheduleItemPreEntryReservedIconView: AppIconView
    private lateinit var scheduleItemPreEntryReservedView: TextView
    private lateinit var scheduleItemPreEntryStartsAtView: TextView
    private lateinit var scheduleItemPreEntryCancellationLostView: TextView
    private lateinit var scheduleItemPreEntryEndedView: TextView
    private lateinit var scheduleItemPreEntryTemporarilyReservedView: TextView
    private lateinit var scheduleItemWaitingListReservedLabelView: TextView
    private lateinit var scheduleItemWaitingListAvailableView: TextView

    private lateinit var scheduleItemTrainerListLayout: LinearLayout
    private lateinit var scheduleItemTrainersContainer: View
    /**
     * Tinted with the palette icon colour in `onViewCreated` and shared by every trainer row as
     * both its loading and its error image.
     */
    private var trainerPhotoPlaceholder: Drawable? = null

    private lateinit var scheduleItemToFavoritesButton: AppMaterialButton
    private lateinit var scheduleItemToCalendarButton: AppMaterialButton
    private lateinit var scheduleItemRetryButton: Button
    private lateinit var scheduleItemGoToCourseView: LinearLayout

    private lateinit var scheduleItemPhotoViewPager: ViewPager
    private lateinit var scheduleItemIndicatorView: AppPagerIndicator
    private lateinit var imagePagerAdapter: ImagePagerAdapter

    private lateinit var scheduleItemLabelsContainer: View
    private lateinit var scheduleItemPopularGroup: Group
    private lateinit var scheduleItemCommercialGroup: Group
    private lateinit var scheduleItemReserveOnlyGroup: Group
    private lateinit var scheduleItemFreeTrialGroup: Group

    private lateinit var scheduleItemWorkoutGroupContainer: View
    private lateinit var scheduleItemAccountRelativesRecycleView: RecyclerView

    private lateinit var scheduleItemErrorContainer: View
    private lateinit var scheduleItemErrorView: TextView

    private lateinit var scheduleItemEmptyContainer: View
    private lateinit var scheduleItemLoadingView: View

    /**
     * Wires each control to a local helper or straight to the presenter; called once from
     * `onViewCreated`, after `initViews` has bound all the views.
     */
    private fun initViewsListeners() {
        scheduleItemVideoPreviewView.setOnClickListener {
            activity?.let { startWebExternal(it, model.data.videoUrl) }
        }

        // Retry just asks the presenter again with the same `args`, just as the first load in
        // `onScreenReady` does.
        scheduleItemRetryButton.setOnClickListener { loadData() }

        scheduleItemToFavoritesButton.setOnClickListener { toggleFavoriteState() }
        scheduleItemToCalendarButton.setOnClickListener { addToCalendar() }

        scheduleItemCancelReserveButton.setOnClickListener { cancelReserveActivated() }

        scheduleItemRemindButton.setOnClickListener { addReminder() }

        scheduleItemWaitingListRecordButton.setOnClickListener { addToWaitingList() }
        // Leaving the waiting list goes straight to the presenter, while joining it goes through
        // `addToWaitingList` and its login check.
        scheduleItemWaitingListCancelButton.setOnClickListener { presenter.removeFromWaitingList() }

        // Both reserve buttons share one path, so starting and continuing a reservation differ
        // only in which button `updatePreEntryBlockState` shows.
        scheduleItemContinueReserveButton.setOnClickListener { preEntry() }
        scheduleItemReserveButton.setOnClickListener { preEntry() }

        // Every edit, including the `setText` that `updatePreEntryBlockState` makes on each
        // redraw, reaches `afterTextChanged` and is passed to `presenter.setComment`; a null
        // Editable is sent as an empty string.
        scheduleItemCommentField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.setComment(s?.toString().orEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        scheduleItemGoToCourseView.setOnClickListener { presenter.onSectionClicked() }
    }

    /**
     * Parses the arguments and fills in a missing club id before any view or presenter work can
     * read `args`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        args = ScheduleItemArgsDto(arguments)

        with(args) {
            // A blank club id falls back to the stored club: `clubPrefs.id` as a string, copied
            // into a new `args` value.
            if (clubId.isBlank()) {
                args = copy(clubId = clubPrefs.id.toString())
            }
        }
    }

    /**
     * Order matters: the placeholder is needed by trainer rows, `initViews` must bind views before
     * listeners and the customer list are set up, and `updateViewState` then draws the empty
     * model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trainerPhotoPlaceholder = DrawableProcessor(requireContext()).getDrawableWithTint(
            R.drawable.ic_human_photo_outline_black_40dp, palette.icon
        )

        initViews(view)
        initViewsListeners()
        initCustomersRecyclerView()
        updateViewState()
    }

    /**
     * Binds every view reference from the inflated layout with `findViewById`; `initPhotoSlider`
     * runs last because it needs the pager and indicator bound above.
     */
    private fun initViews(view: View) {
        with(view) {
            scheduleItemLoadingView = findViewById(R.id.scheduleItemLoadingView)

            scheduleItemErrorContainer = findViewById(R.id.scheduleItemErrorContainer)
            scheduleItemEmptyContainer = findViewById(R.id.scheduleItemEmptyContainer)
            scheduleItemQuickInfoContainer = findViewById(R.id.scheduleItemQuickInfoContainer)
            scheduleItemChangesContainer = findViewById(R.id.scheduleItemChangesContainer)
            scheduleItemActionButtonsContainer = findViewById(R.id.scheduleItemActionButtonsContainer)
            scheduleItemVideoPreviewContainer = findViewById(R.id.scheduleItemVideoPreviewContainer)
            scheduleItemWorkoutGroupContainer = findViewById(R.id.scheduleItemWorkoutGroupContainer)
            scheduleItemWorkoutDescriptionContainer =
                findViewById(R.id.scheduleItemWorkoutDescriptionContainer)
            scheduleItemLabelsContainer = findViewById(R.id.scheduleItemLabelsContainer)
            scheduleItemTrainersContainer = findViewById(R.id.scheduleItemTrainersContainer)
            scheduleItemReserveContainer = findViewById(R.id.scheduleItemReserveContainer)
            scheduleItemPicturesContainer = findViewById(R.id.scheduleItemPicturesContainer)

            scheduleItemIndicatorView = findViewById(R.id.scheduleItemIndicatorView)
            scheduleItemPhotoViewPager = findViewById(R.id.scheduleItemPhotoViewPager)
            scheduleItemVideoPreviewView = findViewById(R.id.scheduleItemVideoPreviewView)
            playIconView = findViewById(R.id.playIconView)
            scheduleItemRetryButton = findViewById(R.id.scheduleItemRetryButton)
            scheduleItemToFavoritesButton = findViewById(R.id.scheduleItemToFavoritesButton)
            scheduleItemToCalendarButton = findViewById(R.id.scheduleItemToCalendarButton)
            scheduleItemCancelReserveButton = findViewById(R.id.scheduleItemCancelReserveButton)
            scheduleItemRemindButton = findViewById(R.id.scheduleItemRemindButton)
            scheduleItemWaitingListRecordButton = findViewById(R.id.scheduleItemWaitingListRecordButton)
            scheduleItemWaitingListCancelButton = findViewById(R.id.scheduleItemWaitingListCancelButton)
            scheduleItemContinueReserveButton = findViewById(R.id.scheduleItemContinueReserveButton)
            scheduleItemReserveButton = findViewById(R.id.scheduleItemReserveButton)
            scheduleItemCommentField = findViewById(R.id.scheduleItemCommentField)
            scheduleItemGoToCourseView = findViewById(R.id.scheduleItemGoToCourseView)
            scheduleItemAccountRelativesRecycleView =
                findViewById(R.id.scheduleItemAccountRelativesRecycleView)

            scheduleItemErrorView = findViewById(R.id.scheduleItemErrorView)

            scheduleItemColorView = findViewById(R.id.scheduleItemColorView)
            scheduleItemWorkoutView = findViewById(R.id.scheduleItemWorkoutView)
            scheduleItemLabelNewView = findViewById(R.id.scheduleItemLabelNewView)
            scheduleItemTimeView = findViewById(R.id.scheduleItemTimeView)
            scheduleItemRoomView = findViewById(R.id.scheduleItemRoomView)
            scheduleItemLevelView = findViewById(R.id.scheduleItemLevelView)
            scheduleItemAgeView = findViewById(R.id.scheduleItemAgeView)
            scheduleItemQuickInfoInnerDivider = findViewById(R.id.scheduleItemQuickInfoInnerDivider)

            scheduleItemChangesHeaderView = findViewById(R.id.scheduleItemChangesHeaderView)
            scheduleItemChangesBodyView = findViewById(R.id.scheduleItemChangesBodyView)
            scheduleItemPreEntryHookView = findViewById(R.id.scheduleItemPreEntryHookView)
            scheduleItemPriceView = findViewById(R.id.scheduleItemPriceView)

            scheduleItemNoAvailableSlotsIconView =
                findViewById(R.id.scheduleItemNoAvailableSlotsIconView)
            scheduleItemNoAvailableSlotsView = findViewById(R.id.scheduleItemNoAvailableSlotsView)
            scheduleItemAvailableSlotsView = findViewById(R.id.scheduleItemAvailableSlotsView)

            scheduleItemWaitingListRecordedIconView =
                findViewById(R.id.scheduleItemWaitingListRecordedIconView)
            scheduleItemWaitingListAvailableView =
                findViewById(R.id.scheduleItemWaitingListAvailableView)
            scheduleItemWaitingListReservedLabelView =
                findViewById(R.id.scheduleItemWaitingListReservedLabelView)
            scheduleItemWaitingListRecordedMessageView =
                findViewById(R.id.scheduleItemWaitingListRecordedMessageView)

            scheduleItemPreEntryStartsAtView = findViewById(R.id.scheduleItemPreEntryStartsAtView)
            scheduleItemPreEntryReservedIconView =
                findViewById(R.id.scheduleItemPreEntryReservedIconView)
            scheduleItemPreEntryReservedView = findViewById(R.id.scheduleItemPreEntryReservedView)
            scheduleItemPreEntryTemporarilyReservedView =
                findViewById(R.id.scheduleItemPreEntryTemporarilyReservedView)
            scheduleItemPreEntryCancellationLostView =
                findViewById(R.id.scheduleItemPreEntryCancellationLostView)
            scheduleItemPreEntryEndedView =
                findViewById(R.id.scheduleItemPreEntryEndedView)

            scheduleItemTrainerListLayout = findViewById(R.id.scheduleItemTrainerListLayout)

            scheduleItemPopularGroup = findViewById(R.id.scheduleItemPopularGroup)
            scheduleItemCommercialGroup = findViewById(R.id.scheduleItemCommercialGroup)
            scheduleItemReserveOnlyGroup = findViewById(R.id.scheduleItemReserveOnlyGroup)
            scheduleItemFreeTrialGroup = findViewById(R.id.scheduleItemFreeTrialGroup)

            scheduleItemWorkoutGroupView = findViewById(R.id.scheduleItemWorkoutGroupView)
            scheduleItemWorkoutDescriptionView = findViewById(R.id.scheduleItemWorkoutDescriptionView)
            initPhotoSlider()
        }
    }

    /**
     * Sets up the photo pager and its indicator. Tapping a picture opens the full-screen photo
     * pager at that position, but only when the tapped item is non-null and non-empty.
     */
    private fun initPhotoSlider() {
        imagePagerAdapter = ImagePagerAdapter().apply {
            onSelectListener = { images, selected, position ->
                if (!selected.isNullOrEmpty()) {
                    startDesignPhotoPager(requireActivity(), images, position)
                }
            }
        }

        scheduleItemPhotoViewPager.adapter = imagePagerAdapter

        scheduleItemIndicatorView.apply {
            setViewPager(scheduleItemPhotoViewPager)
            // Evaluated once here against the model present at setup, so the indicator shows only
            // when that model holds two or more pictures.
            isVisible = model.data.pictures.size > 1
        }
    }

    /**
     * Draws the header block: colour tint, title, "new" label, time with duration, room, level and
     * age; nothing past the container is touched when the model says the block is absent.
     */
    private fun updateQuickInfoBlockState() {
        val data = model.data
        val quickInfoVisible = data.hasQuickInfoBlock

        scheduleItemQuickInfoContainer.isVisible = quickInfoVisible
        if (!quickInfoVisible) return
        // The workout colour is applied as a tint list on the icon, so the same drawable is reused
        // for every workout.
        ImageViewCompat.setImageTintList(scheduleItemColorView, ColorStateList.valueOf(data.workoutColor))

        scheduleItemWorkoutView.text = data.workoutTitle
        scheduleItemLabelNewView.isVisible = data.isNew

        scheduleItemTimeView.setTextOrHide(
            getString(
                R.string.schedule_item_time_start_and_duration_template,
                TimeUtils.formatScheduleTime(data.startTime),
                data.duration
            )
        )
        scheduleItemRoomView.setTextOrHide(data.roomTitle)
        scheduleItemLevelView.setTextOrHide(data.level)
        // A blank age becomes an empty string so the view is hidden instead of showing the age
        // template with nothing in it.
        scheduleItemAgeView.setTextOrHide(
            if (data.age.isBlank()) ""
            else getString(R.string.template_age, data.age)
        )

        // The inner divider shows if at least one of room, level or age is still visible after the
        // calls above, so it disappears when all three are empty.
        scheduleItemQuickInfoInnerDivider.isVisible =
            listOf(scheduleItemRoomView, scheduleItemLevelView, scheduleItemAgeView)
                .any { it.isVisible }
    }

    /**
     * The reserve block is drawn in two passes: every subview is hidden, then each sub-block turns
     * on only what applies. The container is finally shown only if something ended up visible.
     */
    private fun updateReservationBlockState() {
        val data = model.data
        // The container is first opened when either the reserve flag is set or a price exists; the
        // final check below can still close it again.
        val reservationVisible = model.data.hasReserveBlock || data.priceText.isNotBlank()
        scheduleItemReserveContainer.isVisible = reservationVisible
        if (!reservationVisible) return

        // Скрываем все элементы
        getReserveContainerSubviews().forEach { it.isVisible = false }

        scheduleItemPreEntryHookView.setTextOrHide(data.hookMessage)
        scheduleItemPriceView.setTextOrHide(data.priceText)

        // Each of these methods sets only its own views. Any view it leaves alone stays hidden
        // from the reset above, such as the whole waiting-list group when that list is disabled.
        updateAvailableSlotsBlockState()
        updateWaitingListRecordBlockState()
        updatePreEntryBlockState()
        updateReservedBlockState()

        // For example, with the reserve flag set but no price, hook, slots, waiting list or
        // pre-entry state, every subview stays hidden and the container is hidden again.
        val allHidden = getReserveContainerSubviews().none { it.isVisible }
        scheduleItemReserveContainer.isVisible = !allHidden
    }

    /**
     * Two-argument overload used by the slots block: the text is always assigned, but the view
     * shows only when `show` is true and the text is not null or blank.
     */
    private fun TextView.setTextOrHide(show: Boolean, text: String?) {
        isVisible = show && !text.isNullOrBlank()
        this.text = text
    }

    /**
     * For previews that `isVKVideo` matches, a fixed placeholder image is shown cropped to fill,
     * and the play icon is hidden instead of loading a preview URL.
     */
    private fun showPlaceholderForVKVideo() {
        playIconView.isVisible = false
        scheduleItemVideoPreviewView.scaleType = ImageView.ScaleType.CENTER_CROP
        scheduleItemVideoPreviewView.setImageResource(R.drawable.vk_video_placeholder)
    }

    private fun updateActionButtonsBlockState() {
        // The container needs the actions block and favourites, while each button follows its own
        // flag; calendar alone is offered through the menu, so its button can sit in a hidden container.
        val actionsVisible = model.data.hasActionsBlock && model.data.canEditFavorites

        scheduleItemActionButtonsContainer.isVisible = actionsVisible

        scheduleItemToCalendarButton.isVisible = model.data.canAddToCalendar

        scheduleItemToFavoritesButton.isVisible = model.data.canEditFavorites

        // The icon and label both follow `isFavorite`: a filled star with "remove" text for a
        // favourite, an outline star with "add" text otherwise.
        val favoriteIconRes = if (model.data.isFavorite) R.drawable.ic_star_filled_black_24dp
        else R.drawable.ic_star_outline_black_24dp

        val favoriteStringRes = if (model.data.isFavorite) R.string.remove_from_favorites
        else R.string.to_favorites

        scheduleItemToFavoritesButton.icon = ContextCompat.getDrawable(requireContext(), favoriteIconRes)
        scheduleItemToFavoritesButton.text = getString(favoriteStringRes)

        // The menu's calendar item depends on the same flags, so the menu is rebuilt whenever this
        // block changes.
        activity?.invalidateOptionsMenu()
    }

    /**
     * Shows how many places are left. `isEmpty` means capacity is tracked and no places remain,
     * e.g. `hasCapacity` true with `capacityLeft` 0 or below.
     */
    private fun updateAvailableSlotsBlockState() = with(model.data) {
        val isEmpty = hasCapacity && capacityLeft <= 0

        // The "no places" message is suppressed once the user is on the waiting list; the icon is
        // also suppressed when a reservation exists.
        scheduleItemNoAvailableSlotsView.isVisible = isEmpty && !waitingRecord.isRecorded
        scheduleItemNoAvailableSlotsIconView.isVisible = isEmpty && !waitingRecord.isRecorded && reservedState == null

        // With capacity 20 and 5 left the first template gets (5, 20); with capacity 0 and 5 left
        // only 5 is shown through the second template; when full the text is empty, so the view
        // hides.
        val text = if (isEmpty) {
            ""
        } else {
            if (capacity > 0) getString(
                R.string.schedule_item_info_available_slots_template, capacityLeft, capacity
            ) else getString(
                R.string.schedule_item_info_available_slots_template_2, capacityLeft
            )
        }

        // When `hasCapacity` is false the slots line stays hidden whatever the text is.
        scheduleItemAvailableSlotsView.setTextOrHide(hasCapacity, text)

        return@with
    }

    /**
     * Builds the change notice from the model's `changes`: a header from the change title and
     * type, and a body from the workout, type, date and instructor names, with a free-form note
     * added after them.
     */
    private fun updateChangesBlockState() {
        val isVisible = model.data.changes.showChanges

        if (!isVisible) {
            scheduleItemChangesContainer.isVisible = false
            return
        }

        with(model.data.changes) {
            val header = ScheduleUtils.getChangeAnnouncement(title, type, spellingResHelper)
            val description = ScheduleUtils.getChangeDescriptionText(
                workoutTitle, type, date, instructorTitles, spellingResHelper
            )

            scheduleItemChangesHeaderView.setTextOrHide(header)
            // Description and note are joined with a space and trimmed, so an empty note leaves no
            // trailing space and an empty pair hides the body.
            scheduleItemChangesBodyView.setTextOrHide("$description $note".trim())

            scheduleItemChangesContainer.isVisible = true
        }
    }

    private fun updateCourseState() {
        val courseActivityAssigned = model.data.isCourseActivity
        scheduleItemGoToCourseView.isVisible = courseActivityAssigned
    }

    /**
     * The empty placeholder appears only when there is no data, no load in progress and no error,
     * so it never overlaps the loading or error views.
     */
    private fun updateEmptyViewState() {
        val showEmptyView = model.isEmpty && !model.isLoading && !model.hasError
        scheduleItemEmptyContainer.isVisible = showEmptyView
    }

    /**
     * The error container hides while a reload is running, but the message text is still refreshed
     * whenever an error is stored.
     */
    private fun updateErrorViewState() {
        val showErrorView = model.hasError && !model.isLoading
        scheduleItemErrorContainer.isVisible = showErrorView

        if (!model.hasError) return

        scheduleItemErrorView.text = ErrorUtils.getErrorMessageText(model.error, spellingResHelper)
    }

    /**
     * A null `labels` hides the whole label strip; otherwise each label group follows its own
     * flag.
     */
    private fun updateLabelsBlockState() {
        val info = model.data.labels
        val isVisible = info != null
        scheduleItemLabelsContainer.isVisible = isVisible

        if (info != null) {
            scheduleItemPopularGroup.isVisible = info.isPopular
            scheduleItemCommercialGroup.isVisible = info.isCommercial
            scheduleItemReserveOnlyGroup.isVisible = info.isReserveOnly
            scheduleItemFreeTrialGroup.isVisible = info.isFreeTrial
        }
    }

    private fun updateLoadingState() {
        scheduleItemLoadingView.isVisible = model.isLoading
    }

    /**
     * Draws the pre-entry part of the reserve block from two optional states: `preEntryLaterState`
     * when reservation opens in the future, and `preEntryRunningState` when it is open now.
     */
    private fun updatePreEntryBlockState() {
        val laterState = model.data.preEntryLaterState
        val laterStateVisible = laterState != null

        scheduleItemPreEntryStartsAtView.isVisible = laterStateVisible
        // The remind button is offered only while a future opening exists and no reminder is set
        // yet; once `shouldNotifyPreEntryStarted` is true the button goes and the text changes to
        // the reminder notice.
        scheduleItemRemindButton.isVisible = laterState != null && !laterState.shouldNotifyPreEntryStarted

        if (laterState != null) {
            with(laterState) {
                val preReserveStringRes = R.string.schedule_pre_entry_starts_at

                // The opening moment is shown as a day/month/year date plus the schedule-formatted
                // time.
                val text =
                    getString(
                        preReserveStringRes,
                        preEntryStartAt.toString("dd/MM/yyyy"),
                        TimeUtils.formatScheduleTime(preEntryStartAt)
                    )

                scheduleItemPreEntryStartsAtView.text = if (shouldNotifyPreEntryStarted) {
                    getString(R.string.schedule_pre_entry_reminder_info, text)
                } else text
            }
        }


        // A blank `selectedCustomerId` picks the `reserve` label, and any selected customer picks
        // `to_reserve`.
        val reserveTextRes =
            if (model.data.selectedCustomerId.isBlank()) R.string.reserve else R.string.to_reserve

        val runningState = model.data.preEntryRunningState

        // With no running state, the reserve, continue, temporarily-reserved and comment views all
        // stay hidden.
        scheduleItemReserveButton.isVisible = runningState != null && runningState.canStartReserve
        scheduleItemReserveButton.text = getString(reserveTextRes)

        scheduleItemContinueReserveButton.isVisible = runningState != null && runningState.canContinueReserve

        scheduleItemPreEntryTemporarilyReservedView.isVisible = runningState != null && runningState.isTemporarilyReserved

        // The "ended" notice depends only on `schedulePreEntryEnded` being present, not on the
        // running state.
        scheduleItemPreEntryEndedView.isVisible = model.data.schedulePreEntryEnded != null

        scheduleItemCommentField.isVisible = runningState != null && runningState.canComment
        // Rewrites the field on every redraw, which also fires the TextWatcher. A null running
        // state sets empty text, so the presenter then gets an empty comment.
        scheduleItemCommentField.setText(runningState?.comment)
    }

    /**
     * Shows the reservation confirmation and its cancellation options. A missing reservation
     * returns early, so the cancel button and the cancellation-lost notice keep the hidden state
     * set by `updateReservationBlockState`.
     */
    private fun updateReservedBlockState() {
        val reservedState = model.data.reservedState
        val reservedStateVisible = reservedState != null
        scheduleItemPreEntryReservedIconView.isVisible = reservedStateVisible
        scheduleItemPreEntryReservedView.isVisible = reservedStateVisible

        if (reservedState == null) return
        // The confirmation wording differs between the main account (blank `selectedCustomerId`)
        // and a chosen relative.
        val textRes =
            if (model.data.selectedCustomerId.isBlank()) R.string.schedule_pre_entry_register_done else R.string.schedule_pre_entry_register_done_relative
        scheduleItemPreEntryReservedView.setText(getString(textRes))

        scheduleItemCancelReserveButton.isVisible = reservedState.isCancellationAvailable
        scheduleItemPreEntryCancellationLostView.isVisible = reservedState.isCancellationLost

        // When the cancellation window has passed, `cancellationHours` is turned into text by
        // `Utils.getHours` and placed into the late-cancel template.
        if (reservedState.isCancellationLost) {
            val time = Utils.getHours(context, reservedState.cancellationHours)
            scheduleItemPreEntryCancellationLostView.text = spellingResHelper.getString(
                R.string.schedule_pre_entry_register_done_late_for_cancel, time
            )
        }
    }

    /**
     * Trainer rows are drawn one per instructor, in list order, by index; the container is hidden
     * and rows are left untouched when the block is off.
     */
    private fun updateTrainersBlockState() {
        val instructorsVisible = model.data.hasInstructorsBlock
        scheduleItemTrainersContainer.isVisible = instructorsVisible

        if (!instructorsVisible) return

        model.data.instructors.forEachIndexed { index, instructor ->
            updateTrainerItemBlockState(index, instructor)
        }
    }

    /**
     * Shows the video preview: a fixed placeholder for URLs that `isVKVideo` matches, otherwise
     * the preview image loaded with Glide, with the same shape drawable as placeholder and error
     * image.
     */
    private fun updateVideoPreviewBlockState() {
        val hasVideo = model.data.hasVideoBlock
        scheduleItemVideoPreviewContainer.isVisible = hasVideo

        if (!hasVideo) return
        if (model.data.videoUrl.isVKVideo()) {
            showPlaceholderForVKVideo()
        } else {
            GlideApp.with(scheduleItemVideoPreviewView)
                .load(model.data.videoPreviewUrl)
                .placeholder(R.drawable.shape_bg_bottom_white_shadow)
                .error(R.drawable.shape_bg_bottom_white_shadow)
                .fitCenter()
                .into(scheduleItemVideoPreviewView)
        }
    }

    /**
     * Redraws the whole screen from `model`: status views first, then each content block, then the
     * options menu and the customer list. It runs once on view creation and again after every
     * `onDataLoaded`.
     */
    private fun updateViewState() {
        updateLoadingState()
        updateEmptyViewState()
        updateErrorViewState()

        updateQuickInfoBlockState()
        updateChangesBlockState()
        // Runs before the action buttons and the menu so that each block reads the same model in
        // one pass.
        updateReservationBlockState()
        updateCourseState()
        updateActionButtonsBlockState()
        updateTrainersBlockState()
        updateLabelsBlockState()
        updateWorkoutGroupBlockState()
        updateWorkoutDescriptionBlockState()
        updateVideoPreviewBlockState()
        updateWorkoutPicturesBlockState()

        activity?.invalidateOptionsMenu()

        val isCourseActivity = model.data.isCourseActivity
        val customers = model.data.customers

        // The customer list is hidden for course activities and when there is at most one customer
        // who is the default account. For example, no customers or one default customer hides it,
        // while one non-default customer or any two customers show it.
        scheduleItemAccountRelativesRecycleView.isVisible =
            !isCourseActivity && !(customers.size <= 1 && (customers.firstOrNull()?.isDefaultCustomer != false))
        // The adapter reads `model` through lambdas, so a full refresh is enough to show a new
        // customer list and selection; each item's view type, and so its layout, is checked again.
        scheduleItemAccountRelativesRecycleView.adapter?.notifyDataSetChanged()
    }

    /**
     * Toggles the waiting-list views between the "joined" state (icon, label, message, leave
     * button) and the "can join" state (availability text, join button). When the list is disabled
     * it returns early, so all of these views stay hidden.
     */
    private fun updateWaitingListRecordBlockState() {
        val waiting = model.data.waitingRecord

        if (!waiting.enabled) return

        val isRecorded = waiting.isRecorded

        scheduleItemWaitingListRecordedIconView.isVisible = isRecorded
        scheduleItemWaitingListReservedLabelView.isVisible = isRecorded
        scheduleItemWaitingListRecordedMessageView.isVisible = isRecorded

        scheduleItemWaitingListAvailableView.isVisible = !isRecorded
        scheduleItemWaitingListRecordButton.isVisible = !isRecorded

        scheduleItemWaitingListCancelButton.isVisible = isRecorded
    }

    /**
     * Text and links are applied even when the block is hidden, so the view always holds the
     * current description.
     */
    private fun updateWorkoutDescriptionBlockState() {
        val descriptionVisible = model.data.hasDescriptionBlock
        scheduleItemWorkoutDescriptionContainer.isVisible = descriptionVisible
        scheduleItemWorkoutDescriptionView.text = model.data.description

        LinkifyUtils.addLinks(scheduleItemWorkoutDescriptionView)
    }

    private fun updateWorkoutGroupBlockState() {
        val scheduleGroupNameVisible = model.data.hasGroupTitleBlock
        scheduleItemWorkoutGroupContainer.isVisible = scheduleGroupNameVisible

        // The group title and the workout type are shown on two lines joined by a newline,
        // whatever the visibility flag says.
        scheduleItemWorkoutGroupView.text = model.data.groupTitle + "\n" + model.data.workoutType
    }

    /**
     * The pager always gets the current list, and the container is hidden when the list is empty.
     */
    private fun updateWorkoutPicturesBlockState() {
        imagePagerAdapter.setItems(model.data.pictures)
        scheduleItemPicturesContainer.isVisible = model.data.pictures.isNotEmpty()
    }

    /**
     * Adds spacing for the first item, the last item and between items, then attaches an adapter
     * that reads customers from `model` on every call. That way `onDataLoaded` never needs to
     * build a new adapter.
     */
    private fun initCustomersRecyclerView() {
        listOf<RecyclerView.ItemDecoration>(
            FirstItemSpaceDecorator(0, resources.getDimensionPixelOffset(R.dimen.base_padding)),
            LastItemSpaceDecorator(0, resources.getDimensionPixelOffset(R.dimen.base_padding)),
            SpaceItemDecoration(0, resources.getDimensionPixelOffset(R.dimen.small_padding)),
        ).forEach { decoration ->
            scheduleItemAccountRelativesRecycleView.addItemDecoration(decoration)
        }

        // A single default account counts as zero items, so the adapter draws nothing in that
        // case; otherwise every customer is a row. A row is selected when its id equals
        // `selectedCustomerId`, and a tap sends that id to `presenter.selectCustomer`.
        scheduleItemAccountRelativesRecycleView.adapter = ScheduleItemCustomerRecyclerAdapter(
            this,
            R.layout.component_schedule_item_block_account_relatives_list_item_normal,
            R.layout.component_schedule_item_block_account_relatives_list_item_active,
            dataCountProvider = { // единственный основной аккаунт списком не показываем
                val customersCount = model.data.customers.size

                val isOnlyOneAccount =
                    customersCount == 1 && model.data.customers.first().isDefaultCustomer
                if (isOnlyOneAccount) 0 else customersCount
            },
            dataProvider = { position -> model.data.customers[position] },
            isSelected = { position -> model.data.customers[position].id == model.data.selectedCustomerId },
            onClickListener = { position ->
                presenter.selectCustomer(model.data.customers[position].id)
            },
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.schedule_item_activity_menu, menu)
    }

    /**
     * The calendar menu item is shown only when calendar is allowed and favourites are not
     * editable, which is when the action-button container is hidden.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_add_to_calendar)?.setVisible(
            model.data.canAddToCalendar && !model.data.canEditFavorites
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_add_to_calendar -> {
                addToCalendar()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The first load starts here, not in `onCreate`, so it waits until the base fragment reports
     * the screen ready.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        loadData()
    }

    // region [ Users schedule ]
    private fun loadData() {
        // Hands the parsed arguments to the presenter, which answers through `onDataLoaded`;
        // `loadData` is used both for the first load and for retry.
        presenter.setData(args)
    }

    /**
     * Replaces the model and redraws everything at once, so there is no partial state between old
     * and new data.
     */
    override fun onDataLoaded(model: ScheduleItemDetailsViewModel) {
        this.model = model
        updateViewState()
    }
    // endregion

    // region [ Reserve ]
    private fun getReserveContainerSubviews(): List<View> = listOf(
        scheduleItemPriceView,

        scheduleItemNoAvailableSlotsIconView,
        scheduleItemNoAvailableSlotsView,
        scheduleItemAvailableSlotsView,

        scheduleItemWaitingListRecordedIconView,
        scheduleItemWaitingListAvailableView,
        scheduleItemWaitingListReservedLabelView,
        scheduleItemWaitingListRecordedMessageView,
        scheduleItemWaitingListRecordButton,
        scheduleItemWaitingListCancelButton,

        scheduleItemPreEntryStartsAtView,

        scheduleItemPreEntryReservedIconView,
        scheduleItemPreEntryReservedView,

        scheduleItemPreEntryTemporarilyReservedView,

        scheduleItemPreEntryCancellationLostView,
        scheduleItemPreEntryEndedView,

        scheduleItemPreEntryHookView,

        scheduleItemCommentField,
        scheduleItemRemindButton,
        scheduleItemReserveButton,
        scheduleItemContinueReserveButton,
        scheduleItemCancelReserveButton,
    )

    // endregion

    // region [ Trainers ]
    data class TrainerViewHolder(
        val id: String,
        val title: TextView,
        val avatar: ImageView,
        val placeholder: Drawable?
    ) {
        // Sets the name and loads the avatar cropped to a circle, using the shared placeholder
        // while loading and on failure.
        fun updateData(trainerName: String, avatarUrl: String) {
            title.text = trainerName
            GlideApp.with(avatar)
                .load(avatarUrl)
                .placeholder(placeholder)
                .error(placeholder)
                .circleCrop()
                .into(avatar)
        }
    }

    /**
     * Reuses the existing child row at `index` when there is one, and inflates and appends a new
     * row otherwise. Each row's tag holds a `TrainerViewHolder`, and the row is redrawn only when
     * the instructor id at that position changes.
     */
    private fun updateTrainerItemBlockState(
        index: Int,
        instructor: ScheduleItemDetailsViewModel.Instructor
    ) {
        val itemView: View
        if (index < scheduleItemTrainerListLayout.childCount) {
            itemView = scheduleItemTrainerListLayout.getChildAt(index)
            // Reused rows always carry a `TrainerViewHolder` tag, because the only place rows are
            // added (the branch below) sets one.
            val viewHolder = itemView.tag as TrainerViewHolder
            if (viewHolder.id != instructor.id) {
                // `copy` keeps the same title and avatar views and swaps only the id, so the new
                // tag still points at this row's widgets.
                itemView.tag = viewHolder.copy(id = instructor.id).apply {
                    updateData(instructor.title, instructor.photo)
                }
            }
        } else {
            // Inflated without attaching, so the row can be themed by `withPalette` before
            // `addView` puts it into the list.
            itemView = layoutInflater
                .inflate(
                    R.layout.component_schedule_item_block_trainer_item,
                    scheduleItemTrainerListLayout, false
                )
                .withPalette()

            scheduleItemTrainerListLayout.addView(itemView)

            itemView.tag = TrainerViewHolder(
                id = instructor.id,
                title = itemView.findViewById(R.id.scheduleItemTrainerTitleView),
                avatar = itemView.findViewById(R.id.scheduleItemTrainerImageView),
                placeholder = trainerPhotoPlaceholder
            ).apply { updateData(instructor.title, instructor.photo) }
        }

        // The click handler reads the id from the tag at click time, so a row reused for another
        // instructor opens that instructor.
        itemView.setOnClickListener { view ->
            (view?.tag as? TrainerViewHolder)?.id?.let { trainerId ->
                navigateToTrainerDetails(trainerId)
            }
        }
    }

    /**
     * Opens the instructor screen in the same club as this entry, using `args.clubId`.
     */
    private fun navigateToTrainerDetails(trainerId: String) {
        activity?.let { startDesignInstructorDetails(it, trainerId, args.clubId) }
    }
    // endregion

    private fun addReminder() {
        // The snackbar is shown right after the presenter call, without waiting for any result
        // from it.
        presenter.updateReminder(callSendToServer = true, addReminder = true)
        showSnackbar(R.string.saved)
    }

    private fun addToWaitingList() {
        if (!startAuthIfNeeded()) {
            presenter.addToWaitingList()
        }
    }

    /**
     * Returns true after launching login when the user is not logged in, and false when logged in;
     * callers run their action only on false.
     */
    private fun startAuthIfNeeded() = if (!accountPrefs.isLoggedIn) {
        activity?.let { startDesignAuth(it) }
        true
    } else false

    private fun preEntry() {
        if (!startAuthIfNeeded()) {
            presenter.reserve()
        }
    }

    /**
     * Called by the presenter with the identifier that the club booking screen needs.
     */
    override fun navigateToReserve(paramId: String) {
        activity?.let { startDesignClubBooking(it, paramId) }
    }

    /**
     * Asks for confirmation first. The dialog carries `DIALOG_CANCEL_RESERVE`, and
     * `onPositiveButtonClicked` matches that code before cancelling through the presenter.
     */
    private fun cancelReserveActivated() {
        context?.let {
            AlertDialogFragment.AlertDialogBuilder(it)
                .setRequestCode(DIALOG_CANCEL_RESERVE)
                .setMessage(getString(R.string.dialog_cancel_reserve_message))
                .setPositiveButtonText(R.string.yes)
                .setNegativeButtonText(R.string.no)
                .build()
                .show(childFragmentManager, null)
        }
    }

    /**
     * Ignored while there is no data; otherwise the presenter flips the state and reports back
     * through `changeUserScheduleStateSuccessful` or `onUserScheduleUpdateFailed`.
     */
    private fun toggleFavoriteState() {
        if (model.isEmpty) return

        presenter.toggleUserSchedule()
    }

    /**
     * Needs both data and a real date-time interval; when either is missing nothing happens.
     * Otherwise the calendar event gets the interval's start and end in milliseconds, the workout
     * title and the club address.
     */
    private fun addToCalendar() {
        if (model.isEmpty) return
        val data = model.data
        val interval = model.data.realDateTimeInterval ?: return

        activity?.let {
            startCalendarEvent(
                it,
                workoutStartAt = interval.startMillis,
                workoutEndsAt = interval.endMillis,
                workoutTitle = data.workoutTitle,
                clubAddress = data.clubAddress
            )
        }
    }

    /**
     * Only the cancel-reserve dialog is handled; other request codes fall through with no effect.
     */
    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        when (requestCode) {
            DIALOG_CANCEL_RESERVE -> {
                presenter.cancelReserve(R.string.canceling_reserve_message)
            }
        }
    }

    /**
     * Opens the user's own schedule and then finishes the host activity, so this screen is not
     * left behind it.
     */
    override fun navigateToUserSchedule() {
        activity?.let { startDesignMySchedule(it) }
        activity?.finish()
    }

    override fun onUserScheduleUpdateFailed() {
        showSnackbar(R.string.message_user_schedule_update_failed)
    }

    override fun onReserveCanceled() {
        showSnackbar(R.string.reserve_canceled_message)
    }

    /**
     * Picks the "added" or "removed" message from the flag that the presenter passes in.
     */
    override fun changeUserScheduleStateSuccessful(isAdded: Boolean) {
        val messageRes = if (isAdded) {
            R.string.workout_added_to_user_schedule_toast
        } else {
            R.string.workout_removed_from_user_schedule_toast
        }
        showSnackbar(messageRes)
    }

    override fun navigateToCourseDetails() {
        startDesignCourseDetails(this)
    }

    /**
     * Declining the dialog needs no action, so the reservation stays as it is.
     */
    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {}

    /**
     * Row holder for one customer. The click listener is set once and reports `dataPosition` at
     * click time, so a recycled holder reports its current row.
     */
    class CustomerInfoViewHolder(
        view: View,
        private val dataProvider: (position: Int) -> ScheduleItemDetailsViewModel.CustomerInfo,
        private val onClickListener: (position: Int) -> Unit,
    ) : SimpleRecyclerViewHolder(view) {
        private val titleView: TextView = view.findViewById(R.id.scheduleItemAccountRelativeTitleView)
        private val subtitleView: TextView = view.findViewById(R.id.scheduleItemAccountRelativeSubTitleView)

        private val reservedView: View = view.findViewById(R.id.scheduleItemAccountRelativeReservedView)
        private val temporarilyReservedView: View = view.findViewById(R.id.scheduleItemAccountRelativeTemporarilyReservedView)

        init {
            view.setOnClickListener { onClickListener(dataPosition) }
        }

        override fun applyPosition(position: Int) {
            super.applyPosition(position)

            // Reads the customer for this position from the fragment's model through
            // `dataProvider`, so the row always shows current data.
            val data = dataProvider.invoke(position)

            reservedView.isVisible = data.isReserved
            temporarilyReservedView.isVisible = data.isTemporarilyReserved

            titleView.text = data.title
            // The default account is labelled with the fixed "my account" string instead of its
            // own subtitle.
            subtitleView.text = if (data.isDefaultCustomer) {
                itemView.context.getString(R.string.my_account)
            } else data.subtitle
        }
    }

    /**
     * Adapter whose count, data, selection and clicks all come from the lambdas it is given; it
     * keeps no list of its own.
     */
    class ScheduleItemCustomerRecyclerAdapter(
        paletteProvider: ColorStyler.PaletteProvider,
        @LayoutRes private val normalItemLayoutId: Int,
        @LayoutRes private val selectedItemLayoutId: Int,

        private val dataCountProvider: () -> Int,
        private val dataProvider: (position: Int) -> ScheduleItemDetailsViewModel.CustomerInfo,
        private val isSelected: (position: Int) -> Boolean,
        private val onClickListener: (position: Int) -> Unit,
    ) : BaseDesignRecyclerAdapter(paletteProvider = paletteProvider) {
        /**
         * Selected and normal rows use separate view types, so a change of selection makes
         * RecyclerView create a holder from the other layout.
         */
        private val viewTypeNormal = 1
        private val viewTypeSelected = 2

        override fun getItemViewType(position: Int): Int {
            return if (isSelected(position)) viewTypeSelected else viewTypeNormal
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SimpleRecyclerViewHolder = CustomerInfoViewHolder(
            view = createDesignView(parent, viewType),
            dataProvider = dataProvider,
            onClickListener = onClickListener,
        )

        override fun getItemCount(): Int = dataCountProvider()

        /**
         * Any view type other than the selected one gets the normal layout.
         */
        override fun getLayoutId(viewType: Int): Int = if (viewType == viewTypeSelected) {
            selectedItemLayoutId
        } else normalItemLayoutId
    }

    /**
     * Built from the current model on every read, even when the model is still empty.
     */
    override val shareContent: ShareContentProvider.ScheduleContent?
        get() = ShareContentProvider.ScheduleContent(
            date = model.data.startTime,
            workoutTitle = model.data.workoutTitle,
            clubTitle = model.data.clubTitle
        )

    /**
     * Fixed values, the same on every read.
     */
    override val availableShareTypes: List<Int>
        get() = listOf(0, 1, 2, 4, 5)

    override val shareContentType: Int
        get() = 3

    /**
     * The same layout is returned for every variant.
     */
    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_schedule_item_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_schedule_item_cards

    /**
     * An empty model gives an empty title; otherwise the start time is formatted with the pattern
     * "EE, dd MMM".
     */
    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String {
        return if (model.isEmpty) ""
        else model.data.startTime.toString("EE, dd MMM")
    }

    override fun getComponentName() = "schedule_detail"

    override fun isScrollRequired() = true

    /**
     * Plain substring test, so any URL that contains "vk.com" anywhere takes the placeholder path.
     */
    private fun String.isVKVideo() : Boolean {
        return this.contains("vk.com")
    }

    companion object {
        /**
         * Starts from the base screen argument bundle and merges in the extra bundle, if given;
         * matching keys take the extra bundle's values because `putAll` overwrites them.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): ScheduleItemFragment {
            return ScheduleItemFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply {
                    if (bundle != null) {
                        putAll(bundle)
                    }
                }
            }
        }

        /**
         * Request code that ties the cancel-reserve dialog to its handling in
         * `onPositiveButtonClicked`.
         */
        private const val DIALOG_CANCEL_RESERVE = 1
    }
}
