/*
 * Shows one club's details in a bottom sheet: a photo pager that advances on its own, the title,
 * the address, the distance to the user and a row of action buttons. The club id and a selectable
 * flag come from the arguments set by newInstance. Each onResume asks the presenter to load the
 * club, and onDataLoaded stores the model and then refreshes the photos, the text and the buttons.
 * Location fixes come from a LocationManager that the host activity provides; updates run between
 * onResume and onPause, and each fix recomputes the distance. Picking the club dismisses the sheet
 * and reports the choice to the host through Callback.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.LocationManager
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecord
import com.elsanor.mobifitnessdemo.ui.common.startMapRoute
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import com.elsanor.mobifitnessdemo.ui.common.startSimpleShare
import com.elsanor.mobifitnessdemo.ui.utils.distanceFormat
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppPagerIndicator
import com.elsanor.mobifitnessdemo.ui.widgets.LifeCycleTimer
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ImagePagerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import javax.inject.Inject

/**
 * Implements ClubView so the presenter can push the loaded data through onDataLoaded and booking
 * readiness through onRecordPrepared.
 */
class ClubDetailsBottomSheetDialogFragment : DesignMvpBottomSheetDialogFragment<ClubView, ClubPresenter>(), ClubView {

    interface Callback {
        /**
         * Gets the club id parsed to Long, which is 0 when the argument is not numeric, and the
         * loaded title, which may be null.
         */
        fun onClubSelected(item: Long, title: String?)
    }

    @Inject
    lateinit var mapManager: MapManager

    private var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host counts as a callback only if it implements Callback; otherwise the select and
        // details buttons just dismiss the sheet.
        callback = context as? Callback
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the sheet keeps no reference to the activity it has left.
        callback = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.component_clubs_map_info, container, false)
    }


    private lateinit var clubsMapInfoSelectButton: AppMaterialButton
    private lateinit var clubsMapInfoDetailsButton: AppMaterialButton
    private lateinit var clubsMapInfoBookingButton: AppMaterialButton
    private lateinit var clubsMapInfoCallButton: AppMaterialButton
    private lateinit var clubsMapInfoRouteButton: AppMaterialButton
    private lateinit var clubsMapInfoShareButton: AppMaterialButton

    private lateinit var clubsMapInfoPhotoPagerView: ViewPager
    private lateinit var clubsMapInfoPageIndicatorView: AppPagerIndicator
    private lateinit var clubsMapInfoTitleView: TextView
    private lateinit var clubsMapInfoAddressView: TextView
    private lateinit var clubsMapInfoDistanceView: TextView

    /**
     * onDataLoaded replaces this whole object; until then, click handlers read this default
     * instance.
     */
    private var model = ClubDetailsViewModel()
    /**
     * Last fix from the location listener; null until the first one arrives.
     */
    private var customerLocation: LatLngLocation? = null

    private lateinit var imagePagerAdapter: ImagePagerAdapter
    private lateinit var pagerTimer: LifeCycleTimer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clubsMapInfoSelectButton = view.findViewById(R.id.clubsMapInfoSelectButton)
        clubsMapInfoDetailsButton = view.findViewById(R.id.clubsMapInfoDetailsButton)
        clubsMapInfoBookingButton = view.findViewById(R.id.clubsMapInfoBookingButton)
        clubsMapInfoCallButton = view.findViewById(R.id.clubsMapInfoCallButton)
        clubsMapInfoRouteButton = view.findViewById(R.id.clubsMapInfoRouteButton)
        clubsMapInfoShareButton = view.findViewById(R.id.clubsMapInfoShareButton)
        clubsMapInfoPhotoPagerView = view.findViewById(R.id.clubsMapInfoPhotoPagerView)
        clubsMapInfoPageIndicatorView = view.findViewById(R.id.clubsMapInfoPageIndicatorView)
        clubsMapInfoTitleView = view.findViewById(R.id.clubsMapInfoTitleView)
        clubsMapInfoAddressView = view.findViewById(R.id.clubsMapInfoAddressView)
        clubsMapInfoDistanceView = view.findViewById(R.id.clubsMapInfoDistanceView)

        // Runs after every view field is bound, because all three setup steps use those fields.
        initViewListeners()
        startLocationManager()
        initViewPager()
    }


    private fun startLocationManager() {
        // The listener can fire at any time. updateClubDistance returns early while the sheet is
        // not visible, but the fix is still stored for the next refresh.
        getLocationManager()?.setLocationListener {
            customerLocation = it
            updateClubDistance()
        }
    }

    private fun getLocationManager(): LocationManager? {
        return (activity as? LocationManager.ManagerProvider)?.provideLocationManager()
    }

    private fun initViewListeners() {
        clubsMapInfoSelectButton.setOnClickListener { onSelected() }
        clubsMapInfoDetailsButton.setOnClickListener { onSelected() }
        clubsMapInfoBookingButton.setOnClickListener { presenter.prepareForRecord() }
        clubsMapInfoCallButton.setOnClickListener { activity?.startPhoneCall(model.phone) }
        clubsMapInfoRouteButton.setOnClickListener { onRoute() }
        clubsMapInfoShareButton.setOnClickListener { shareClub() }
    }

    private fun onSelected() {
        dismissAllowingStateLoss()
        // The sheet is dismissed before the host is told. Allowing state loss lets the dismissal
        // go through even after the state has been saved.
        callback?.onClubSelected(getClubId().toLongOrNull() ?: 0L, model.title)
    }

    private fun onRoute() {
        // With no location there is no route, and the route button is hidden as well.
        if (model.location.isEmpty()) return
        startMapRoute(location = model.location)
    }

    private fun shareClub() {
        val text = with(model) { "$title\n$address\n$siteUrl\n$description" }
        // Newlines count as whitespace, so the text is blank only when all four fields render
        // empty; in that case nothing is shared.
        if (!text.isBlank()) {
            activity?.startSimpleShare(text)
        }
    }

    private fun initViewPager() {
        imagePagerAdapter = ImagePagerAdapter()
        pagerTimer = LifeCycleTimer(
            owner = this,
            timeout = 6000,
            action = {
                // Advance to the next photo, wrapping around to the first one
                val count = clubsMapInfoPhotoPagerView.adapter?.count ?: 0
                if (count != 0) {
                    // Example: with 3 photos and the current item at 2, (2 + 1) % 3 = 0, which
                    // wraps back to the first photo.
                    val currentItem = (clubsMapInfoPhotoPagerView.currentItem + 1) % count
                    clubsMapInfoPhotoPagerView.currentItem = currentItem
                }
            }
        )
        clubsMapInfoPhotoPagerView.adapter = imagePagerAdapter
        clubsMapInfoPhotoPagerView.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Any page change, by swipe or by timer, restarts the 6000 countdown, so the next
                // auto-advance is measured from the latest change.
                pagerTimer.scheduleTimer()
            }
        })

        clubsMapInfoPageIndicatorView.setViewPager(clubsMapInfoPhotoPagerView)
    }

    override fun onResume() {
        super.onResume()
        // The club is reloaded on every resume, so coming back to the sheet refreshes its data.
        presenter.loadClub(getClubId())
        getLocationManager()?.requestLocationUpdates()
    }

    override fun onPause() {
        // Updates stop before super.onPause, mirroring the request made in onResume.
        getLocationManager()?.stopLocationUpdates()
        super.onPause()
    }

    /**
     * A missing argument gives "0", which onSelected turns into 0L.
     */
    private fun getClubId() = arguments?.getString(ARG_CLUB_ID) ?: "0"

    private fun isSelectable() = arguments?.getBoolean(ARG_IS_SELECTABLE, false) ?: false

    override fun onDataLoaded(data: ClubDetailsViewModel) {
        model = data
        // Photos and buttons are always updated, but updateClubInfo skips its work while the sheet
        // is not visible.
        updateClubPhotos()
        updateClubInfo()
        updateButtons()
    }

    private fun updateClubPhotos() {
        // Uses the normal-size URL and falls back to the high-size one; a photo with neither is
        // dropped.
        val photos = model.photos.mapNotNull { it.normal ?: it.high }
        imagePagerAdapter.setItems(photos)
        // Auto-advance and the indicator only make sense with two or more photos; a single photo
        // shows without either.
        pagerTimer.enabled = photos.size > 1
        clubsMapInfoPhotoPagerView.visibility = if (photos.isNotEmpty()) View.VISIBLE else View.GONE
        clubsMapInfoPageIndicatorView.visibility = if (photos.size > 1) View.VISIBLE else View.GONE
    }

    private fun updateClubInfo() {
        if (!isVisible) return

        clubsMapInfoTitleView.text = model.title
        clubsMapInfoAddressView.text = model.address
        updateClubDistance()
    }

    private fun updateClubDistance() {
        if (!isVisible) return

        val distance = if (model.location.isEmpty()) {
            null
        } else {
            // The distance is formatted only when computeDistanceNullable returns a value; a null
            // leaves the view hidden through setTextOrHide.
            mapManager.computeDistanceNullable(
                model.location,
                customerLocation
            )?.let { resources.distanceFormat(it) }
        }

        clubsMapInfoDistanceView.setTextOrHide(distance)
    }


    private fun updateButtons() {
        val isSelectable = isSelectable()

        clubsMapInfoCallButton.visibility = if (model.phone.isNotBlank()) View.VISIBLE else View.GONE
        // The select and details buttons are mutually exclusive: a selectable sheet shows select,
        // any other sheet shows details.
        clubsMapInfoSelectButton.visibility = if (isSelectable) View.VISIBLE else View.GONE
        clubsMapInfoDetailsButton.visibility = if (!isSelectable) View.VISIBLE else View.GONE
        // Booking appears only on a non-selectable sheet whose club allows salon booking.
        clubsMapInfoBookingButton.visibility =
            if (!isSelectable && model.allowSalonBooking) View.VISIBLE else View.GONE
        clubsMapInfoBookingButton.text = getBookingOnlineLabel()
        clubsMapInfoRouteButton.visibility = if (model.location.isNotEmpty()) View.VISIBLE else View.GONE
        clubsMapInfoShareButton.visibility = View.VISIBLE
    }

    private fun getBookingOnlineLabel(): String {
        // Uses the title of the navigation item whose action is "salon" when that title is not
        // blank, and the booking_online string otherwise.
        val item = franchisePrefs.findNavigationItemByAction("salon")
        return item.title.takeIfNotBlank()
            ?: spellingHelper.getString(R.string.booking_online)
    }


    override fun onRecordPrepared() {
        // The presenter calls this after the booking button triggers prepareForRecord; it opens
        // the salon record screen for this club id.
        activity?.startDesignSalonRecord(getClubId())
    }

    companion object {
        private const val ARG_CLUB_ID = "clubId"
        private const val ARG_IS_SELECTABLE = "isSelectable"

        /**
         * selectable defaults to false, which shows the details and booking buttons instead of the
         * select button.
         */
        fun newInstance(clubId: String, selectable: Boolean = false) =
            ClubDetailsBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CLUB_ID, clubId)
                    putBoolean(ARG_IS_SELECTABLE, selectable)
                }
            }
    }
}
