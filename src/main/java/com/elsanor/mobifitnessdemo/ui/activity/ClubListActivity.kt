/*
 * Shows fitness clubs as tabs built from the screen configuration: a list and, when the map is
 * enabled, a map. The intent action picks one of three modes: browse, select a club for the
 * caller, or set a default club. User actions (sort, search, city choice, club tap) go to the
 * presenter. The presenter replies through onDataLoaded, which stores the model, refreshes the
 * toolbar and menu, and hands the model to the fragments in componentMap. The location manager is
 * configured in onCreate, started in onStart and stopped in onStop, and it feeds customer
 * locations to the presenter.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.LocationManager
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpActivity
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubDetails
import com.elsanor.mobifitnessdemo.ui.dialog.ClubDetailsBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout
import com.elsanor.mobifitnessdemo.utils.update
import javax.inject.Inject

class ClubListActivity : DesignMvpActivity<ClubsView, ClubsPresenter>(),
    ClubsView,
        ClubListFragment.Callback,
        ClubDetailsBottomSheetDialogFragment.Callback,
        SingleChoiceBottomSheetDialogFragment.OnFragmentListener,
        LocationManager.ManagerProvider {

    /**
     * Starts as an empty model until the first onDataLoaded, and the menu and toolbar read from it
     * before then.
     */
    private var model = ClubListViewModel()

    private lateinit var toolbarStub: ViewStub
    private lateinit var toolbarTitleContainer: View
    private lateinit var toolbarTitleView: TextView
    private lateinit var toolbarSubtitleView: TextView
    private lateinit var toolbarSubtitleSpinnerIconView: View

    /**
     * Snapshot of the cities at the moment the dialog opened, so the returned position maps to the
     * list the user actually saw even if the model changed meanwhile.
     */
    private var selectableCities = emptyList<ClubListViewModel.City>()

    /**
     * Select mode is opened for a result, so it runs modal, without the drawer and with no
     * navigation action.
     */
    override fun getNavigationAction(): String = if (isSelectClub) "none" else "clubs"

    override fun isModal(): Boolean = isSelectClub

    override fun isDrawerEnabled(): Boolean = !isSelectClub

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.clubs_activity_menu, menu)
        // The title is shown by the custom toolbar view (createToolbar), not the toolbar's own.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        initSortMenuItem(menu.findItem(R.id.menu_sort))
        initSearchView(menu.findItem(R.id.menu_search))
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The item is hidden with fewer than two sort types, because cycling through a single type
     * would change nothing.
     */
    private fun initSortMenuItem(item: MenuItem?) {
        val icon = when (model.sortType) {
            "sort_by_distance" -> R.drawable.ic_sort_by_location_ascending_outline_black_24dp
            else -> R.drawable.ic_sort_by_order_ascending_outline_black_24dp
        }
        item?.setIcon(icon)
        item?.isVisible = model.sortTypes.count() > 1
    }

    /**
     * onPrepareOptionsMenu runs again after every invalidateOptionsMenu, so the filter is
     * reapplied here: an expanded search view keeps its query, and a collapsed one resets the
     * filter to empty.
     */
    private fun initSearchView(item: MenuItem?) {
        item ?: return
        // The helper instance is not kept; applySearch is passed to it as the callback.
        SearchMenuItemHelper(item, ::applySearch)
        val searchView = item.actionView as? SearchView ?: return
        val filter = if (item.isActionViewExpanded) searchView.query.toString() else ""
        applySearch(filter)
    }

    companion object {
    private const val RESULT_CLUB_ID = "club_id"
    private const val RESULT_CLUB_TITLE = "club_title"
    private const val PARAM_CUSTOMER_ID = "customer_id"
    private const val ACTION_SET_DEFAULT = "action_set_default"
    private const val ACTION_SELECT = "action_select"
    private const val DIALOG_CITIES = 1
    private const val DIALOG_CHOOSE_CITY_TAG = "choose_city"

        fun createIntent(activity: Activity): Intent {
            return Intent(activity, ClubListActivity::class.java)
        }

        /**
         * Because the customerId getter turns a missing extra into an empty string, calling this
         * with the default behaves the same as omitting the extra.
         */
        fun createSetDefaultIntent(activity: Activity, customerId: String = ""): Intent {
            return Intent(activity, ClubListActivity::class.java)
                .setAction(ACTION_SET_DEFAULT)
                .putExtra(PARAM_CUSTOMER_ID, customerId)
        }

        fun createSelectIntent(activity: Activity): Intent {
            return Intent(activity, ClubListActivity::class.java)
                .setAction(ACTION_SELECT)
        }

        /**
         * -1 marks a missing extra, so a result without a club id, or a null intent, yields null.
         */
        fun getClubIdFromData(intent: Intent?): Long? =
            intent?.getLongExtra(RESULT_CLUB_ID, -1)?.takeIf { it != -1L }
    }

    // region Toolbar

    override fun createToolbar(): Toolbar {
        // Assigns the lateinit toolbar views, so updateToolbar must not run before this method has
        // inflated the stub.
        toolbarStub = findViewById(R.id.toolbarStub)
        toolbarStub.setLayoutResource(R.layout.toolbar_clubs_screen)
        val toolbarView: View = toolbarStub.inflate()
        val toolbar = toolbarView.findViewById<Toolbar>(R.id.toolbar)

        toolbarTitleContainer = toolbarView.findViewById(R.id.toolbarTitleContainer)
        toolbarTitleView = toolbarView.findViewById(R.id.toolbarTitleView)
        toolbarSubtitleView = toolbarView.findViewById(R.id.toolbarSubtitleView)
        toolbarSubtitleSpinnerIconView = toolbarView.findViewById(R.id.toolbarSubtitleSpinnerIconView)

        toolbarTitleView.text = activityTitle
        toolbarTitleContainer.setOnClickListener { selectCity() }
        updateToolbar()

        return toolbar
    }

    private fun updateToolbar() {
        // A blank city means no filter and is shown as the "any city" text.
        val city = model.city.ifBlank { getString(R.string.any_city) }
        toolbarSubtitleView.text = city

        // The spinner icon appears only when there is more than one city to choose from.
        val hasSpinnerIcon = model.cities.count() > 1 && toolbarSubtitleView.text.isNotBlank()
        toolbarSubtitleSpinnerIconView.visibility = if (hasSpinnerIcon) View.VISIBLE else View.GONE

        // A disabled container ignores clicks, so selectCity can only be reached when at least two
        // cities exist.
        toolbarTitleContainer.isEnabled = model.cities.count() > 1
    }

    private fun selectCity() {
        // Dismissing any dialog already shown under the same tag keeps repeated taps from stacking
        // two choosers.
        val fragment = supportFragmentManager.findFragmentByTag(DIALOG_CHOOSE_CITY_TAG)
        (fragment as? DialogFragment)?.dismissAllowingStateLoss()

        selectableCities = model.cities
        val cities = model.cities.map { it.title }
        // -1 leaves no row checked; indexOf also returns -1 when the current city is not among the
        // titles.
        val checkedIndex = if (model.city.isBlank()) -1 else cities.indexOf(model.city)

        SingleChoiceBottomSheetDialogFragment
            .newInstance(DIALOG_CITIES, null, getString(R.string.any_city), checkedIndex, cities)
            .show(supportFragmentManager, DIALOG_CHOOSE_CITY_TAG)
    }

    override fun onSingleChoiceDialogResult(dialogId: Int, position: Int) {
        if (dialogId != DIALOG_CITIES) return
        // A position outside the snapshot, such as the "any city" row, becomes an empty title,
        // which clears the city filter.
        // After recreation the snapshot is empty, so the current model's cities are used instead.
        val title = selectableCities.ifEmpty { model.cities }.getOrNull(position)?.title.orEmpty()
        presenter.setCity(title)
    }

    // endregion

    override fun getActivityTitle(): String? = when (intent.action) {
            ACTION_SET_DEFAULT -> spellingResHelper.getString(R.string.login_club_hint)
            ACTION_SELECT -> spellingResHelper.getString(R.string.activity_title_clubs_schedule)
            else -> super.getActivityTitle() ?: spellingResHelper.getString(R.string.activity_title_clubs)
        }

    override fun getScreenName(): String = "clubs"

    /**
     * Set-default mode stays reachable without authorization; every other mode defers to the base
     * class.
     */
    override fun isScreenAuthorizedOnly(): Boolean = intent.action != ACTION_SET_DEFAULT && super.isScreenAuthorizedOnly()

    private val isSelectClub: Boolean
        get() = intent.action == ACTION_SELECT

    @Inject lateinit var locationManager: LocationManager
    private lateinit var launcher: ActivityResultLauncher<String>
    @Inject lateinit var mapManager: MapManager

    override fun provideLocationManager(): LocationManager {
        return locationManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        screenTabs = findViewById<AppLinearLayout>(R.id.screenTabs)

        // registerForActivityResult has to be called before the activity starts, which is why the
        // launcher is created in onCreate.
        launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            locationManager.updateLocationPermissionState(granted)
        }

        locationManager.setup(this, object : LocationManager.PermissionRequestHandler {
            override fun requestPermission() {
                launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        })
        locationManager.permissionRequestsLeft = 1
        locationManager.setLocationListener { location -> presenter.setCustomerLocation(location) }
        locationManager.setErrorListener { }

        // Seeds the manager with the current permission state; later changes arrive through the
        // launcher callback.
        val permissionGranted = ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        locationManager.updateLocationPermissionState(permissionGranted)
    }

    /**
     * Maps component ids to argument bundles; in browse mode both clubs_list and local/clubs_map
     * get null.
     */
    override fun getParamsForComponent(id: String): Bundle? =
        when (id) {
            "clubs_list" -> getBundleForClubList()
            "local/clubs_map" -> getBundleForClubMap()
            else -> super.getParamsForComponent(id)
        }

    private fun getBundleForClubList(): Bundle? {
        return when (intent.action) {
            ACTION_SET_DEFAULT -> ClubListFragment.withActionSetDefault()
            ACTION_SELECT -> ClubListFragment.withActionSelect()
            else -> null
        }
    }

    private fun getBundleForClubMap(): Bundle? {
        return when (intent.action) {
            // Set-default and select both open the map in its select mode, so a club picked there
            // comes back through the same selection path as the list.
            ACTION_SET_DEFAULT -> ClubsMapFragment.withActionSelect()
            ACTION_SELECT -> ClubsMapFragment.withActionSelect()
            else -> null
        }
    }

    /**
     * In set-default mode the presenter saves the club and finishes through onDefaultClubSet; in
     * select mode the result returns at once; otherwise the club details open.
     */
    override fun onClubSelected(clubId: Long, clubTitle: String?) {
        when (intent.action) {
            ACTION_SET_DEFAULT -> presenter.setDefaultClub(clubId, customerId)
            ACTION_SELECT -> finishWithResult(clubId, clubTitle)
            else -> startDesignClubDetails(this, clubId.toString(), clubTitle)
        }
    }

    private val customerId: String
        get() = intent.getStringExtra(PARAM_CUSTOMER_ID).orEmpty()

    private fun finishWithResult(clubId: Long, clubTitle: String?) {
        val data = Intent()
                .putExtra(RESULT_CLUB_ID, clubId)
                .putExtra(RESULT_CLUB_TITLE, clubTitle)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    // Adds the map tab when the screen configuration does not contain it
    override fun getScreenInfo(screenId: String?): ScreenInfo {
        // The map component is appended after the configured ones, so it becomes the last tab.
        // populateFrameWithComponents removes it again when the map is disabled.
        val screenInfo = super.getScreenInfo(screenId)

        val hasMap = screenInfo.components.any { it.id == "local/clubs_map" }
        if (hasMap) return screenInfo

        return screenInfo.copy(
                components = screenInfo.components.update {
                    add(createClubsMapComponent())
                })
    }

    private fun createClubsMapComponent(): ComponentInfo =
        ComponentInfo("local/clubs_map", "", 1, emptyMap())

    override fun onDefaultClubSet(clubId: Long) {
        // The title is looked up in the currently loaded groups; if the club is not among them,
        // the result carries a null title.
        val club = model.groups.flatMap { it.items }
            .firstOrNull { it.id == clubId }
        finishWithResult(clubId, club?.title)
    }

    override fun loadDataOnResume() {
        super.loadDataOnResume()
        // Reloads on every resume; customerId is empty except in set-default mode.
        presenter.loadClubs(customerId)
    }

    override fun onStart() {
        super.onStart()
        // Location updates start only when the map is enabled. They stop in onStop, so every
        // stop is matched by the next start.
        if (mapManager.isMapEnabled) {
            locationManager.requestLocationUpdates()
        }
    }

    override fun onStop() {
        super.onStop()
        locationManager.stopLocationUpdates()
    }

    private fun onMenuItemSortClicked(): Boolean {
        if (model.sortTypes.isEmpty()) return false
        // Cycles to the next type: with [a, b, c] and current c, (2+1)%3=0 gives a; an unknown
        // current type gives indexOf -1, so (−1+1)%3=0 also picks the first.
        val index = (model.sortTypes.indexOf(model.sortType) + 1) % model.sortTypes.count()
        val sortType = model.sortTypes[index]
        presenter.setSortType(sortType)
        return true
    }

    override fun onDataLoaded(model: ClubListViewModel) {
        // The menu is rebuilt only when the sort icon or its visibility could change. Rebuilding
        // also reruns initSearchView, which reapplies the filter.
        val isSortChanged = this.model.sortType != model.sortType || this.model.sortTypes != model.sortTypes
        this.model = model
        if (isSortChanged) invalidateOptionsMenu()

        // Safe casts skip fragments missing from componentMap, such as the map when it is
        // disabled.
        updateToolbar()

        (componentMap["clubs_list"] as? ClubListFragment)?.setData(model)
        (componentMap["local/clubs_map"] as? ClubsMapFragment)?.setData(model)
    }

    override fun requestRecreation() {
    }

    internal fun applySearch(filter: String) {
        presenter.setFilter(filter)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.menu_sort) {
            onMenuItemSortClicked()
        } else
            super.onOptionsItemSelected(item)

    override fun populateFrameWithComponents(fragments: List<DesignActivity.ComponentDetails>) {
        val mapEnabled = mapManager.isMapEnabled
        // The map is filtered out before registration, so componentMap never holds it while the
        // map is disabled.
        val fragmentsToUse = if (mapEnabled) fragments else fragments.filter { it.info.id != "local/clubs_map" }

        fragmentsToUse.forEach { item -> componentMap[item.info.id] = item.fragment }
        (componentMap["local/clubs_map"] as? ClubsMapFragment)?.mapManager = mapManager

        screenPager.adapter = DesignTabPagerAdapter(supportFragmentManager, fragmentsToUse)
        screenPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // onScreenPrepared is called only for a resumed fragment; a page selected before
                // its fragment resumes is skipped here.
                val adapter = screenPager.adapter as? DesignActivity.DesignTabPagerAdapter ?: return
                val id = adapter.currentComponent?.info?.id ?: return
                val fragment = componentMap[id] as DesignFragment?
                if (fragment?.isResumed == true) {
                    fragment.onScreenPrepared()
                }
            }
        })

        screenTabs.visibility = View.VISIBLE

        // Tabs are wired up only with two or more components; a single component hides the tab
        // layout.
        if (fragmentsToUse.count() > 1) {
            screenTabLayout.setupWithViewPager(screenPager)
        } else {
            screenTabLayout.visibility = View.GONE
        }
    }
}
