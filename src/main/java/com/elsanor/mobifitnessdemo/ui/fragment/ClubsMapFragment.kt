/*
 * Shows clubs from a ClubListViewModel as markers on a map provided by MapManager, and opens a
 * club details bottom sheet when a club's marker is tapped. The view setup configures the manager
 * and asks it to set up the map, whose callback draws the markers; setData redraws them for a new
 * model. Start and stop calls are forwarded to the manager, and an argument flag selects the
 * details sheet's select action.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.dialog.ClubDetailsBottomSheetDialogFragment

class ClubsMapFragment : DesignFragment() {
    //------ Design properties ----------------

    /**
     * On click [Fit points] button will adjust zoom
     * so that all points will be visible inside the map
     */
    lateinit var mapManager: MapManager
    //------ Business properties and methods ---------------

    /**
     * Initially empty
     */
    private var markerClubIdsMap: Map<String, String> = emptyMap()

    private var model = ClubListViewModel()

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String =
        spellingHelper.getString(R.string.clubs_on_map)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMap()
    }

    private fun initMap() {
        // When the map is disabled, the container is hidden and no marker listener, fit button
        // handler or map setup is registered.
        if (!mapManager.isMapEnabled) {
            view?.findViewById<View>(R.id.mapContainer)?.isVisible = false
            return
        }
        mapManager.markerColor = palette.primary
        // Returns true only when the tapped marker is a key of markerClubIdsMap; its value is used
        // as the club id, and the details sheet opens in the mode given by isSelectAction. Other
        // markers return false.
        mapManager.markerClickedListener = listener@{ markerId ->
            markerClubIdsMap[markerId]?.let { clubId ->
                ClubDetailsBottomSheetDialogFragment.newInstance(clubId, isSelectAction).show(parentFragmentManager, null)
                return@listener true
            }
            false
        }
        view?.findViewById<View>(R.id.clubsMapFitPointsButton)?.setOnClickListener { mapManager.moveCameraToBounds() }
        val context = requireContext()
        // The ready callback draws the markers, so markers appear as soon as the map is set up,
        // even before setData is called.
        mapManager.setupMap(context, childFragmentManager, R.id.mapContainer) { updateMap() }
    }

    override fun onStart() {
        super.onStart()
        mapManager.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapManager.onStop()
    }

    /**
     * False when there are no arguments or the flag was never put, so only bundles built with
     * withActionSelect enable it.
     */
    private val isSelectAction: Boolean
        get() = arguments?.getBoolean(PARAM_IS_ACTION_SELECT) ?: false

    //-------------- Logic

    fun setData(model: ClubListViewModel) {
        // Replaces the model and redraws at once, so later calls override earlier data.
        this.model = model
        updateMap()
    }

    private fun updateMap() {
        mapManager.let { manager ->
            manager.clearMap()
            // Items from all groups are flattened, items with an empty location are dropped, and
            // each item's id is passed as a string with its title and location; the returned map
            // replaces the previous one.
            markerClubIdsMap = model.groups
                .flatMap { it.items }
                .filter { !it.location.isEmpty() }
                .map { MapManager.MarkerData(it.id.toString(), it.title, it.location) }
                .let { manager.createMarkers(it, true) }
            // With exactly one marker, for example a single club, its info window opens
            // automatically.
            if (markerClubIdsMap.size == 1) {
                manager.showInfoWindow(markerClubIdsMap.keys.firstOrNull())
            }
        }
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_clubs_map

    override fun getComponentName(): String = "local/clubs_map"

    companion object {
        private const val PARAM_IS_ACTION_SELECT = "param_is_action_select"

        fun newInstance(screen: String, args: Bundle? = null): ClubsMapFragment =
            ClubsMapFragment().apply {
                // Entries from args are copied over the bundle from getArgBundle, so a bundle from
                // withActionSelect passed here makes isSelectAction true.
                arguments = getArgBundle(screen).apply { args?.let(::putAll) }
            }

        fun withActionSelect(args: Bundle? = null): Bundle =
            (args ?: Bundle()).apply {
                putBoolean(PARAM_IS_ACTION_SELECT, true)
            }
    }
}
