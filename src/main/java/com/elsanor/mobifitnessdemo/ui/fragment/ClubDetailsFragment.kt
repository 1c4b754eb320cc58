/*
 * Shows one club's details: a photo carousel, title, address, description, current load, action
 * and social buttons, a map with one marker, and the distance from the user. onScreenReady asks
 * the presenter to load the club identified by clubId. The result comes back through onDataLoaded,
 * which replaces model and redraws every section from it, so each update method reads only model
 * and current view state. The location manager comes from the host activity; its listener stores
 * customerLocation and recomputes the distance. Updates are requested in onScreenReady and stopped
 * in onPause. The fragment also supplies the club's social links as share content.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.LocationManager
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignGroupSchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorList
import com.elsanor.mobifitnessdemo.ui.common.startDesignPhotoPager
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecord
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordStaffs
import com.elsanor.mobifitnessdemo.ui.common.startEmailDelivery
import com.elsanor.mobifitnessdemo.ui.common.startMapRoute
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import com.elsanor.mobifitnessdemo.ui.common.startSimpleShare
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.utils.distanceFormat
import com.elsanor.mobifitnessdemo.ui.utils.getClubLoadTitle
import com.elsanor.mobifitnessdemo.ui.widgets.AppFloatingActionButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppPagerIndicator
import com.elsanor.mobifitnessdemo.ui.widgets.LifeCycleTimer
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ImagePagerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.LinkifyUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import javax.inject.Inject

class ClubDetailsFragment : DesignMvpFragment<ClubView, ClubPresenter>(), ClubView,
    ShareContentProvider {
    private lateinit var clubDetailsClubLoadingContainer: View
    private lateinit var clubDetailsDescriptionContainer: View
    private lateinit var clubDetailsNavigationsContainer: View
    private lateinit var clubDetailsMapContainer: View
    private lateinit var clubDetailsSocialsContainer: View
    private lateinit var clubDetailsBookingContainer: View
    private lateinit var clubDetailsMakeDefaultButton: AppFloatingActionButton

    private lateinit var clubDetailsPageIndicatorView: AppPagerIndicator
    private lateinit var clubDetailsTitleView: TextView
    private lateinit var clubDetailsAddressView: TextView
    private lateinit var clubDetailsCallButton: AppMaterialButton
    private lateinit var clubDetailsRouteButton: AppMaterialButton
    private lateinit var clubDetailsShareButton: AppMaterialButton
    private lateinit var clubDetailsEmailButton: AppMaterialButton
    private lateinit var clubDetailsSiteButton: AppMaterialButton
    private lateinit var clubDetailsScheduleButton: AppMaterialButton
    private lateinit var clubDetailsBookingButton: AppMaterialButton
    private lateinit var clubDetailsTrainersButton: AppMaterialButton
    private lateinit var clubDetailsStaffsButton: AppMaterialButton
    private lateinit var clubDetailsVirtualTourButton: AppMaterialButton
    private lateinit var clubDetailsPhotoPagerView: ViewPager
    private lateinit var clubDetailsDescriptionView: TextView
    private lateinit var clubDetailsDistanceView: TextView
    private lateinit var clubDetailsWorkTimeButton: AppMaterialButton

    /**
     * Filled by initViews from the socials container and emptied in onDestroyView. The values are
     * lambdas that read model when called, so visibility checks and clicks use the latest loaded
     * club, not the one current when the map was built.
     */
    private var socialButtonMap: Map<View, () -> String> = mapOf()

    private lateinit var imagePagerAdapter: ImagePagerAdapter
    /**
     * Created in initViewPager with a 6000 ms period; updateClubPhotos enables it only when there
     * are at least two pictures.
     */
    private lateinit var pagerTimer: LifeCycleTimer
    /**
     * Stays null until the location listener delivers a fix; until then no distance is shown and
     * the route starts without an origin.
     */
    private var customerLocation: LatLngLocation? = null
    @Inject
    lateinit var mapManager: MapManager
    /**
     * Starts as EMPTY so that menu preparation, clicks and map setup before the first load have
     * something to read. Each onDataLoaded replaces it wholesale.
     */
    private var model = ClubDetailsViewModel.EMPTY

    /**
     * The fragment argument wins; otherwise it falls back to the default club id from account
     * settings. If neither is set, the !! throws, so the fragment needs one of them.
     */
    private val clubId: String
        get() = arguments?.getString(ARG_CLUB_ID)
            ?: accountPrefs.getSettings().defaultClubId!!
    /**
     * Non-null only when the host activity implements LocationManager.ManagerProvider. Every use
     * goes through ?., so the screen still works without location support.
     */
    val locationManager: LocationManager?
        get() = (activity as? LocationManager.ManagerProvider)?.provideLocationManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The listeners are registered here in onCreate, before onScreenReady starts location
        // updates, so no fix or error arrives without a handler.
        locationManager?.apply {
            setPermissionRequestsLeft(1)
            setLocationListener { location ->
                customerLocation = location
                // updateClubDistance returns early while the fragment isn't visible. A fix that
                // arrives then is still stored and used on the next data load.
                updateClubDistance()
            }
            setErrorListener { throwable ->
                LogHelper.e(TAG, "Obtain location failure", throwable)
                // Failures are always logged, but the snackbar is shown only while the fragment is
                // visible.
                if (isVisible) {
                    showSnackbar(R.string.could_not_obtain_location)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.club_activity_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // updateMap calls invalidateOptionsMenu, so this check runs again after each load. With
        // the initial EMPTY model the item stays hidden.
        menu.findItem(R.id.menu_show_map).isVisible = !model.location.isEmpty()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_show_map -> {
                // showRoute does nothing if the location is empty or the fragment is detached, but
                // the menu event is still reported as consumed.
                showRoute()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references to the destroyed view's buttons; the next initViews builds a new map.
        socialButtonMap = mapOf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first because the later steps use its lateinit fields, and
        // initViewListeners iterates socialButtonMap, which initViews fills.
        initViews(view)
        initViewListeners()
        initViewPager()
        initMap()
    }

    private fun initMap() {
        if (mapManager.isMapEnabled) {
            // The callback calls updateMap. If it runs before data arrives, the EMPTY model hides
            // the map; onDataLoaded calls updateMap again, so whichever runs last shows the
            // current club.
            mapManager.setupMap(requireContext(), childFragmentManager, R.id.mapContainer) {
                mapManager.setControlsEnabled(false)
                updateMap()
            }
        } else {
            // With the map disabled, the container is hidden here, and updateMap keeps it hidden
            // because it also checks isMapEnabled.
            clubDetailsMapContainer.visibility = View.GONE
        }
    }

    private fun updateMap() {
        val location = model.location
        // Makes onPrepareOptionsMenu re-check the new location for the show-map item.
        requireActivity().invalidateOptionsMenu()

        val mapEnabled = mapManager.isMapEnabled
        // The map and the route button need both a non-empty location and an enabled map.
        clubDetailsMapContainer.visibility =
            if (!location.isEmpty() && mapEnabled) View.VISIBLE else View.GONE
        clubDetailsRouteButton.visibility =
            if (!location.isEmpty() && mapEnabled) View.VISIBLE else View.GONE

        if (!location.isEmpty()) {
            mapManager.clearMap()
            mapManager.markerColor = palette.primary
            // Draws a single marker keyed by the club's id and titled with its name.
            mapManager.createMarkers(
                listOf(MapManager.MarkerData(model.id, model.title, location)),
                true
            )
            mapManager.moveCamera(location, 13)
        }
    }

    private fun initViews(view: View) {
        clubDetailsClubLoadingContainer =
            view.findViewById(R.id.clubDetailsClubLoadingContainer)
        clubDetailsDescriptionContainer = view.findViewById(R.id.clubDetailsDescriptionContainer)
        clubDetailsNavigationsContainer = view.findViewById(R.id.clubDetailsNavigationsContainer)
        clubDetailsMapContainer = view.findViewById(R.id.clubDetailsMapContainer)
        clubDetailsSocialsContainer = view.findViewById(R.id.clubDetailsSocialsContainer)
        clubDetailsBookingContainer = view.findViewById(R.id.clubDetailsBookingContainer)
        clubDetailsMakeDefaultButton = view.findViewById(R.id.clubDetailsMakeDefaultButton)
        clubDetailsAddressView = view.findViewById(R.id.clubDetailsAddressView)
        clubDetailsCallButton = view.findViewById(R.id.clubDetailsCallButton)
        clubDetailsRouteButton = view.findViewById(R.id.clubDetailsRouteButton)
        clubDetailsShareButton = view.findViewById(R.id.clubDetailsShareButton)
        clubDetailsEmailButton = view.findViewById(R.id.clubDetailsEmailButton)
        clubDetailsSiteButton = view.findViewById(R.id.clubDetailsSiteButton)
        clubDetailsScheduleButton = view.findViewById(R.id.clubDetailsScheduleButton)
        clubDetailsBookingButton = view.findViewById(R.id.clubDetailsBookingButton)
        clubDetailsTrainersButton = view.findViewById(R.id.clubDetailsTrainersButton)
        clubDetailsStaffsButton = view.findViewById(R.id.clubDetailsStaffsButton)
        clubDetailsVirtualTourButton = view.findViewById(R.id.clubDetailsVirtualTourButton)
        clubDetailsPhotoPagerView = view.findViewById(R.id.clubDetailsPhotoPagerView)
        clubDetailsPageIndicatorView = view.findViewById(R.id.clubDetailsPageIndicatorView)
        clubDetailsTitleView = view.findViewById(R.id.clubDetailsTitleView)
        clubDetailsDescriptionView = view.findViewById(R.id.clubDetailsDescriptionView)
        clubDetailsDistanceView = view.findViewById(R.id.clubDetailsDistanceView)
        clubDetailsWorkTimeButton = view.findViewById(R.id.clubDetailsWorkTimeButton)

        // Built after the socials container is found, because the lookup searches inside it.
        socialButtonMap = clubDetailsSocialsContainer.createSocialButtonMap()
    }

    private fun updateButtons() {
        clubDetailsShareButton.visibility = View.VISIBLE
        // Work hours, email and site get their visibility from setTextOrHide; the other buttons
        // are toggled here by model flags or blank checks.
        clubDetailsWorkTimeButton.setTextOrHide(model.workingHours)
        clubDetailsScheduleButton.visibility = if (model.hasSchedule) View.VISIBLE else View.GONE
        clubDetailsTrainersButton.visibility = if (model.allowInstructors) View.VISIBLE else View.GONE
        // The instructor and staff labels come from franchise navigation items with the actions
        // "instructors" and "staff". Both fall back to the same club_trainers string.
        clubDetailsTrainersButton.text = getTrainersLabel("instructors")
        clubDetailsStaffsButton.visibility = if (model.allowStaffs) View.VISIBLE else View.GONE
        clubDetailsStaffsButton.text = getTrainersLabel("staff")
        clubDetailsCallButton.visibility = if (model.phone.isBlank()) View.GONE else View.VISIBLE
        clubDetailsEmailButton.setTextOrHide(model.email)
        clubDetailsSiteButton.setTextOrHide(model.siteUrl)
        clubDetailsVirtualTourButton.visibility =
            if (model.virtualTourUrl.isBlank()) View.GONE else View.VISIBLE
        clubDetailsVirtualTourButton.text = spellingResHelper.getString(R.string.drawer_virtual_club_tour)
        // The booking container and its button follow the same flag.
        clubDetailsBookingContainer.visibility = if (model.allowSalonBooking) View.VISIBLE else View.GONE
        clubDetailsBookingButton.visibility = if (model.allowSalonBooking) View.VISIBLE else View.GONE
        clubDetailsBookingButton.text = getBookingOnlineLabel()

        clubDetailsSocialsContainer.apply {
            // Each social button is shown only when its URL is non-blank. For example, if only the
            // VK URL is set, one button is visible, so the container below is shown.
            socialButtonMap.forEach { button, url ->
                button.visibility = if (url().isBlank()) View.GONE else View.VISIBLE
            }
            visibility = if (socialButtonMap.any { it.key.visibility == View.VISIBLE }) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * An extension on the socials container, so each findViewById searches only inside that
     * container.
     */
    private fun View.createSocialButtonMap(): Map<View, () -> String> {
        return mapOf(
            findViewById<View>(R.id.clubDetailsShareVkButton) to { model.socialVkUrl },
            findViewById<View>(R.id.clubDetailsShareFacebookButton) to { model.socialFacebookUrl },
            findViewById<View>(R.id.clubDetailsShareInstagramButton) to { model.socialInstagramUrl },
            findViewById<View>(R.id.clubDetailsShareTwitterButton) to { model.socialTwitterUrl },
            findViewById<View>(R.id.clubDetailsShareTelegramButton) to { model.socialTelegramUrl },
            findViewById<View>(R.id.clubDetailsShareOdnoklassnikiButton) to { model.socialOdnoklassnikiUrl },
            findViewById<View>(R.id.clubDetailsShareWhatsAppButton) to { model.socialWhatsappUrl }
        )
    }

    private fun initViewListeners() {
        clubDetailsMakeDefaultButton.setOnClickListener { makeClubDefault() }
        clubDetailsAddressView.setOnClickListener { showRoute() }
        // The activity?.apply pattern used here and below ignores clicks that arrive after the
        // fragment is detached.
        clubDetailsCallButton.setOnClickListener { activity?.apply { startPhoneCall(this, model.phone) } }
        clubDetailsRouteButton.setOnClickListener { showRoute() }
        clubDetailsShareButton.setOnClickListener { shareClub() }
        clubDetailsEmailButton.setOnClickListener { activity?.apply { startEmailDelivery(this, model.email) } }
        clubDetailsSiteButton.setOnClickListener { activity?.apply { startWebExternal(this, model.siteUrl) } }
        clubDetailsScheduleButton.setOnClickListener {
            // The schedule, trainers, staff and record screens all receive clubId from arguments
            // or settings, not model.id.
            activity?.apply { startDesignGroupSchedule(this, GroupScheduleArgsDto(clubId)) }
        }
        // Booking goes through the presenter first; the presenter then calls onRecordPrepared,
        // which opens the record screen.
        clubDetailsBookingButton.setOnClickListener { presenter.prepareForRecord() }
        clubDetailsTrainersButton.setOnClickListener { activity?.apply { startDesignInstructorList(this, clubId) } }
        clubDetailsStaffsButton.setOnClickListener {
            activity?.apply {
                startDesignSalonRecordStaffs(this, clubId)
            }
        }
        clubDetailsVirtualTourButton.setOnClickListener { activity?.apply { startWebExternal(this, model.virtualTourUrl) } }
        socialButtonMap.forEach { button, url ->
            button.setOnClickListener {
                // url() is evaluated at click time, so the link always comes from the current
                // model.
                activity?.apply { startWebExternal(this, url()) }
            }
        }
    }

    /**
     * The filled star is shown right away. The loading dialog stays up while
     * model.settingDefaultClub is true, and onDefaultClubChangeFinished sets the final icon after
     * the next load.
     */
    private fun makeClubDefault() {
        clubDetailsMakeDefaultButton.setImageResource(R.drawable.ic_star_filled_black_24dp)
        showLoadingDialog(R.string.loading)
        presenter.setAsDefaultClub()
    }

    private fun showRoute() {
        val location = model.location
        // The isAdded check is needed because startMapRoute receives the fragment itself.
        if (!location.isEmpty() && isAdded) {
            startMapRoute(this, customerLocation, location)
        }
    }

    private fun updateClubInfo() {
        // Reads the pager visibility, so updateClubPhotos must run before this, as onDataLoaded
        // ensures. For example, a 112 px button visible over a pager is shifted by -56f; with no
        // photos the offset is 0.
        clubDetailsMakeDefaultButton.translationY =
            if (clubDetailsPhotoPagerView.visibility == View.VISIBLE)
                -clubDetailsMakeDefaultButton.height / 2f
            else
                0f

        clubDetailsTitleView.text = model.title
        // Always joins both parts, so with a blank city and an address "Main St" this shows ",
        // Main St".
        clubDetailsAddressView.text = "${model.city}, ${model.address}"

        clubDetailsDescriptionContainer.visibility =
            if (model.description.isBlank()) View.GONE else View.VISIBLE
        LinkifyUtils.addLinks(clubDetailsDescriptionView, model.description)

        updateClubDistance()
    }

    private fun updateClubLoad() {
        // The title and value views are looked up inside the load container on every call.
        val titleView = clubDetailsClubLoadingContainer.findViewById<TextView>(R.id.clubLoadTitleView)
        val valueView = clubDetailsClubLoadingContainer.findViewById<TextView>(R.id.clubLoadValueView)

        titleView.text = getClubLoadTitle(spellingResHelper, model.loadSpelling)
        valueView.text = model.currentLoad
        // Hidden when the load value is blank or the spelling is NONE, although the texts above
        // are still set.
        clubDetailsClubLoadingContainer.visibility =
            if (model.currentLoad.isBlank() || model.loadSpelling == Club.LoadSpelling.NONE)
                View.GONE
            else View.VISIBLE
    }

    private fun updateClubPhotos() {
        // The pager prefers the normal image and the full-screen viewer prefers high. Both
        // mapNotNull calls drop exactly the photos where both are null, so the pager position
        // matches the viewer's index.
        val pictures = model.photos.mapNotNull { photo -> photo.normal ?: photo.high }
        imagePagerAdapter.setItems(pictures)
        pagerTimer.enabled = pictures.size > 1

        clubDetailsPhotoPagerView.visibility =
            if (pictures.isEmpty()) View.GONE else View.VISIBLE
        // With 0 pictures both the pager and the indicator are hidden; with 1 only the indicator
        // is hidden.
        clubDetailsPageIndicatorView.visibility =
            if (pictures.size <= 1) View.GONE else View.VISIBLE
    }

    private fun shareClub() {
        // If all four fields are empty, the text is three newlines, which counts as blank, so
        // nothing is shared.
        val text = "${model.title}\n${model.address}\n${model.siteUrl}\n${model.description}"
        if (text.isNotBlank()) {
            activity?.apply { startSimpleShare(this, text) }
        }
    }

    private fun initViewPager() {
        imagePagerAdapter = ImagePagerAdapter().apply {
            // Opens the full-screen photo viewer at the tapped position.
            onSelectListener = { _, _, position ->
                activity?.apply {
                    startDesignPhotoPager(
                        this,
                        model.photos.mapNotNull { it.high ?: it.normal },
                        position
                    )
                }
            }
        }

        // Every 6000 ms the carousel moves to the next page and wraps around. With 3 pages and
        // current page 2: (2 + 1) % 3 = 0.
        pagerTimer = LifeCycleTimer(this, 6_000L) {
            val pageCount = clubDetailsPhotoPagerView.adapter?.count ?: 0
            // With 0 or 1 pages there is nothing to rotate.
            if (pageCount <= 1) return@LifeCycleTimer
            val currentItem = clubDetailsPhotoPagerView.currentItem
            val nextItem = (currentItem + 1) % pageCount
            clubDetailsPhotoPagerView.currentItem = nextItem
        }

        clubDetailsPhotoPagerView.adapter = imagePagerAdapter
        clubDetailsPhotoPagerView.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Runs scheduleTimer after every page change, whether from a swipe or from the
                // timer itself.
                pagerTimer.scheduleTimer()
            }
        })

        // The indicator is bound after the adapter is set on the pager.
        clubDetailsPageIndicatorView.setViewPager(clubDetailsPhotoPagerView)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loading starts here rather than in onViewCreated; location updates begin at the same
        // point and are stopped in onPause.
        presenter.loadClub(clubId)
        locationManager?.requestLocationUpdates()
    }

    override fun onDataLoaded(data: ClubDetailsViewModel) {
        model = data
        // Keeps the dialog opened by makeClubDefault until the presenter reports the change has
        // finished.
        if (!model.settingDefaultClub) {
            dismissLoadingDialog()
        }
        // Photos must come before info, because updateClubInfo reads the pager visibility that
        // updateClubPhotos sets.
        updateClubPhotos()
        updateClubInfo()
        updateClubLoad()
        updateButtons()
        updateMap()
        onDefaultClubChangeFinished(model.isDefault)
    }

    private fun updateClubDistance() {
        // This runs from both the location listener and updateClubInfo, so a skipped call is
        // redone on the next fix or load.
        if (!isVisible) return
        // Before the first fix, or for a club without a location, an empty string goes to
        // setTextOrHide.
        val distanceFormat = if (model.location.isEmpty() || customerLocation == null) {
            ""
        } else {
            // customerLocation is a mutable property, so it is not smart-cast after the null
            // check; the !! relies on that check in the same expression.
            resources.distanceFormat(mapManager.computeDistance(model.location, customerLocation!!)).orEmpty()
        }
        clubDetailsDistanceView.setTextOrHide(distanceFormat)
    }

    private fun getBookingOnlineLabel(): String {
        // If the franchise "salon" item has a blank title, the booking_online string is used
        // instead.
        return franchisePrefs.findNavigationItemByAction("salon").title
            .takeIfNotBlank() ?: spellingResHelper.getString(R.string.booking_online)
    }

    private fun getTrainersLabel(action: String): String {
        // Same fallback rule as the booking label, written with takeIf instead of takeIfNotBlank.
        return franchisePrefs.findNavigationItemByAction(action).title
            .takeIf { it.isNotBlank() } ?: spellingResHelper.getString(R.string.club_trainers)
    }

    override fun onStart() {
        super.onStart()
        // The map manager receives the fragment's start and stop events.
        mapManager.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapManager.onStop()
    }

    private fun onDefaultClubChangeFinished(isDefault: Boolean) {
        clubDetailsMakeDefaultButton.setImageResource(
            if (isDefault) R.drawable.ic_star_filled_black_24dp
            else R.drawable.ic_star_outline_black_24dp
        )
        // Once the club is the default, the button is disabled, so this screen cannot unset it.
        clubDetailsMakeDefaultButton.isEnabled = !isDefault
    }

    /**
     * Called by the presenter after prepareForRecord finishes.
     */
    override fun onRecordPrepared() {
        activity?.apply { startDesignSalonRecord(this, clubId) }
    }

    /**
     * Built from the current model each time it is read, so it reflects the last loaded club.
     */
    override val shareContent: Any get() = with(model) {
        ShareContentProvider.ClubContent(
            socialTwitterUrl,
            socialVkUrl,
            socialInstagramUrl,
            socialFacebookUrl,
            socialTelegramUrl,
            socialOdnoklassnikiUrl,
            socialWhatsappUrl,
        )
    }

    override val availableShareTypes: List<Int> get() {
        return listOf(0, 1, 3, 2, 8, 7, 9)
    }

    override val shareContentType = 5

    override fun onPause() {
        super.onPause()
        // Updates stop whenever the fragment pauses and resume only through the request in
        // onScreenReady.
        locationManager?.stopLocationUpdates()
    }

    override fun getComponentName() = COMPONENT_NAME

    /**
     * The variant is ignored; every variant uses the same canvas layout, and the same holds for
     * the cards layout.
     */
    override fun getCanvasLayoutId(variant: String) = R.layout.component_club_details_1_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_club_details_1_cards

    companion object {
        private const val TAG = "ClubDetailsFragment"
        private const val COMPONENT_NAME = "clubs_detail"

        private const val ARG_CLUB_ID = "clubId"

        /**
         * The screen argument bundle from DesignFragment.getArgBundle is merged with extras;
         * Bundle.putAll overwrites keys the two share. Use withClubId to put a club id into
         * extras.
         */
        fun newInstance(screen: String, extras: Bundle? = null): ClubDetailsFragment {
            return ClubDetailsFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply { extras?.let { putAll(it) } }
            }
        }

        /**
         * Writes into the given bundle, or a new one if none is passed, and returns that same
         * bundle.
         */
        fun withClubId(extras: Bundle? = null, clubId: String): Bundle {
            return (extras ?: Bundle()).apply { putString(ARG_CLUB_ID, clubId) }
        }
    }
}
