/*
 * Builds the filtered, sorted and grouped club list that a clubs screen shows, and keeps it in an
 * immutable view model that is replaced by copy on each change. Clubs arrive through loadClubs,
 * and the public setters change the filter, city, customer location or sort type. Each real change
 * pushes true into a shared subject. While a view is attached, that subject is debounced and
 * triggers updateViewModel, which reads the default club from settings, rebuilds cities and
 * groups, and hands the result to the view. The useCacheData flag records whether the current
 * model was already built, so a re-attach does not reset the chosen city.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel.City
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel.Group
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel.Item
import com.elsanor.mobifitnessdemo.utils.prepareForSearch
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class ClubsPresenterImpl(
    accountLogic: AccountLogic,
    private val clubLogic: ClubLogic,
    private val serverPrefs: ServerPrefs,
    private val pinnableInfoSender: PinnableInfoSender,
    private val mapManager: MapManager
) : BaseBlockingPresenter<ClubsView>(accountLogic), ClubsPresenter {

    /**
     * Since false sorts before true, negating isDefault puts the default club first, then titles
     * follow ignoring case.
     */
    private val comparatorByOrder: Comparator<Item> = compareBy(
        { !it.isDefault },
        { it.title.lowercase() }
    )

    /**
     * Clubs with unknown distance map to Double.MAX_VALUE and so sort after every measured club,
     * but still before ties are broken by title.
     */
    private val comparatorByDistance: Comparator<Item> = compareBy(
        { !it.isDefault },
        { it.distance?.toDouble() ?: Double.MAX_VALUE },
        { it.title.lowercase() }
    )

    private var dataChangesSubscription: Subscription? = null
    /**
     * Only cleared by unsubscribing, never nulled: loadClubs treats an unsubscribed subscription
     * as finished.
     */
    private var clubLoadSub: Subscription? = null
    private var useCacheData = false
    /**
     * Stays 0 when the settings value does not parse as a Long.
     */
    private var defaultClubId = 0L
    /**
     * Starts with false, which the attach pipeline filters out; as a BehaviorSubject it replays
     * the last true to a new subscriber, so changes made while detached still cause one rebuild on
     * re-attach.
     */
    private val dataChangesSubject = BehaviorSubject.create(false)
    private var clubs = listOf<Club>()

    private var viewModel = ClubListViewModel()

    override fun onViewDetached() {
        super.onViewDetached()

        dataChangesSubscription?.unsubscribe()
        dataChangesSubscription = null
        clubLoadSub?.unsubscribe()
        useCacheData = false
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // On a fresh attach the city is recomputed from the cached city list, so a blank city
        // falls back to the default club's city.
        if (!useCacheData) {
            viewModel = viewModel.copy(city = getCurrentCity(viewModel.cities))
        }

        // Debouncing merges bursts, e.g. typing three characters within 200 ms yields a single
        // rebuild.
        dataChangesSubscription = dataChangesSubject
            .filter { it }
            .debounce(200, TimeUnit.MILLISECONDS)
            .flatMap { updateViewModel() }
            .subscribe(SimpleRxSubscriber())
    }

    private fun updateViewModel(): Observable<Boolean> =
        accountLogic
            .getSettingsDbFirst()
            .map {
                // Must be set before the city and group steps, because both getDefaultClubCity and
                // isDefault read it; cities come before groups because getFilteredItems filters by
                // the city that updateModelCities may change.
                defaultClubId = it.defaultClubId.toLongOrNull() ?: 0L
                updateModelCities()
                updateModelClubGroups()
                useCacheData = true
                viewModel
            }
            .handleThreads()
            .doOnNext { view?.onDataLoaded(it) }
            .map { true }

    private fun updateModelCities() {
        val cities = getCities().sortBySortType()
        viewModel = viewModel.copy(city = getCurrentCity(cities), cities = cities, sortTypes = getSortTypes())
    }

    private fun getSortTypes(): List<String> {
        // Distance sorting is offered only if the customer location is known and at least one club
        // has non-zero coordinates.
        val hasResolvedLocations = !viewModel.customerLocation.isEmpty()
                && clubs.any { it.latitude != 0.0 || it.longitude != 0.0 }
        return listOfNotNull(
            SORT_BY_ORDER,
            SORT_BY_DISTANCE.takeIf { hasResolvedLocations }
        )
    }

    // One entry per city, carrying the distance of its nearest club
    private fun getCities() = clubs.map {
        val distance = distanceClubToCustomer(LatLngLocation(it.latitude, it.longitude))
        // Every club must have a non-null city here. For two clubs in one city at 3 and unknown
        // distance, the city keeps distance 3.
        City(it.city!!, distance)
    }.groupBy { it.title }.mapNotNull { it.value.minByOrNull { item -> item.distance?.toDouble() ?: Double.MAX_VALUE } }

    // The nearest city goes first, the rest follow in comparator order
    private fun List<City>.sortBySortType(): List<City> {
        var defaultCity = minByOrNull { it.distance?.toDouble() ?: Double.MAX_VALUE }
            ?.takeIf { it.distance != null }
        var cities = if (defaultCity != null) {
            filter { it != defaultCity }
        } else {
            this
        }
        return (listOf(defaultCity) + cities.sortedWith(getCityComparator())).filterNotNull()
    }

    /**
     * Groups are ordered by city title, case-sensitively; items keep their incoming order inside
     * each group.
     */
    private fun List<Item>.groupItems() = groupBy { it.city }
        .map { Group(it.key, it.value) }
        .sortedBy { it.title }

    private fun getCityComparator(): Comparator<City> =
        if (viewModel.sortType == SORT_BY_DISTANCE) {
            compareBy({ it.distance?.toDouble() ?: Double.MAX_VALUE }, { it.title.lowercase() })
        } else {
            compareBy { it.title.lowercase() }
        }

    private fun getCurrentCity(cities: List<City>): String =
        if (cities.size == 1) {
            cities.first().title
        } else if (!useCacheData && viewModel.city.isBlank()) {
            this.getDefaultClubCity()
        } else {
            viewModel.city
        }

    /**
     * Fallback order: the default club's city, then the club prefs city, then the server prefs
     * city.
     */
    private fun getDefaultClubCity(): String =
        clubs.firstOrNull { it.id == defaultClubId }?.city
            ?: clubLogic.defaultPrefs.city
            ?: serverPrefs.city

    private fun updateModelClubGroups() {
        val items = getFilteredItems()
            .map { it.mapClubToModelItem() }
            .sortedWith(getClubComparator())
        val groups = if (viewModel.sortType == SORT_BY_ORDER) {
            // Because items are already filtered by city, clubs from more than one city appear
            // only when no city is selected.
            val firstLevelGroups = items.distinctBy { it.city }
                .takeIf { it.size > 1 }
            if (firstLevelGroups != null) {
                items.getGroupsByCity()
            } else {
                items.getGroupsSimple()
            }
        } else {
            items.getGroupsSimple()
        }
        viewModel = viewModel.copy(groups = groups)
    }

    private fun getFilteredItems(): List<Club> =
        clubs.filter { club ->
            val searchFilter = viewModel.filter.prepareForSearch()
            (
                searchFilter.isEmpty() ||
                        club.title?.prepareForSearch()?.contains(searchFilter, true) == true ||
                        club.city?.prepareForSearch()?.contains(searchFilter, true) == true
                    )
                    && (viewModel.city.isEmpty() || viewModel.city == club.city)
        }

    private fun Club.mapClubToModelItem(): Item {
        val location = LatLngLocation(latitude, longitude)
        return Item(
            id = id,
            title = title.orEmpty(),
            address = address.orEmpty(),
            imageUrl = logo.orEmpty(),
            isDefault = id == defaultClubId,
            city = city!!,
            distance = distanceClubToCustomer(location),
            position = -position, // reverse
            location = location,
        )
    }

    /**
     * Returns null unless both the club and the customer locations are non-empty, which keeps such
     * clubs at the end of distance sorting.
     */
    private fun distanceClubToCustomer(location: LatLngLocation) =
        if (!location.isEmpty() && !viewModel.customerLocation.isEmpty())
            mapManager.computeDistance(location, viewModel.customerLocation)
        else
            null

    private fun getClubComparator() = if (viewModel.sortType == SORT_BY_DISTANCE) comparatorByDistance else comparatorByOrder

    /**
     * Produces up to two untitled groups, default club first, dropping any empty one.
     */
    private fun List<Item>.getGroupsSimple() = listOf(
        filter { it.isDefault },
        filter { !it.isDefault },
    )
        .filterNot { it.isEmpty() }
        .map { Group("", it) }

    private fun List<Item>.getGroupsByCity(): List<Group> {
        val defaultClub = firstOrNull { it.isDefault }
        // The default club gets its own leading group even though groupItems would otherwise sort
        // it among the city titles.
        val defaultClubGroup = if (defaultClub != null) {
            listOf(defaultClub).groupItems()
        } else {
            emptyList()
        }
        val otherGroups = filter { !it.isDefault }.groupItems()
        return (defaultClubGroup + otherGroups).toList()
    }

    override fun setFilter(filter: String?) {
        // A null argument counts as an empty filter; an unchanged value triggers no rebuild.
        if (viewModel.filter != (filter ?: "")) {
            viewModel = viewModel.copy(filter = filter ?: "")
            dataChangesSubject.onNext(true)
        }
    }

    override fun setCity(city: String?) {
        if (viewModel.city != (city ?: "")) {
            viewModel = viewModel.copy(city = city ?: "")
            dataChangesSubject.onNext(true)
        }
    }

    override fun setCustomerLocation(location: LatLngLocation) {
        val prevCustomerLocation = viewModel.customerLocation
        // Updates that move less than 10 in computeDistance's units are ignored.
        if (mapManager.computeDistance(prevCustomerLocation, location).toDouble() < 10.0) {
            return
        }

        // The first non-empty location switches sorting to distance once; later location changes
        // keep the user's sort type.
        val setDistanceSortType = prevCustomerLocation.isEmpty()
                && !location.isEmpty()
                && viewModel.sortType != SORT_BY_DISTANCE
        viewModel = viewModel.copy(
            customerLocation = location,
            sortType = if (setDistanceSortType) SORT_BY_DISTANCE else viewModel.sortType
        )
        dataChangesSubject.onNext(true)
    }

    override fun setSortType(sortType: String) {
        // Only sort types currently offered by getSortTypes are accepted.
        if (sortType != viewModel.sortType && viewModel.sortTypes.contains(sortType)) {
            viewModel = viewModel.copy(sortType = sortType)
            dataChangesSubject.onNext(true)
        }
    }

    override fun setDefaultClub(clubId: Long, customerId: String) {
        // The executing flag stays set from subscription until unsubscription, and the view is
        // told only on success.
        accountLogic
            .setDefaultClub(clubId, customerId)
            .handleThreads()
            .doOnSubscribe { setExecutingRequest(true) }
            .doOnUnsubscribe { setExecutingRequest(false) }
            .subscribe(object : PresenterRxObserver<Boolean>() {
                override fun onNext(data: Boolean) {
                    runViewAction {
                        view?.onDefaultClubSet(clubId)
                    }
                }
            })
    }

    override fun loadClubs(customerId: String) {
        // A call made while a load is still running is ignored.
        clubLoadSub?.let {
            if (!it.isUnsubscribed) {
                return
            }
        }

        putCustomerInfo(customerId)

        clubLoadSub = clubLogic.getClubs()
            .doOnNext {
                // Each emission replaces the whole club list and requests a rebuild.
                clubs = it
                dataChangesSubject.onNext(true)
            }
            .subscribe(PresenterRxObserver())
    }

    private fun putCustomerInfo(customerId: String) {
        // A blank customer id is not published.
        if (customerId.isNotBlank()) {
            pinnableInfoSender.put(
                PinnableInfo(
                    id = PINNABLE_ACCOUNT_TINY_INFO,
                    data = customerId
                )
            )
        }
    }

    override fun saveState(): Bundle {
        // Marks the model as built, so the next attach keeps the current city instead of
        // recomputing it.
        this.useCacheData = true
        return super.saveState()
    }

    private companion object {
        /**
         * These keys are both the entries of sortTypes and the values compared against sortType.
         */
        const val SORT_BY_ORDER = "sort_by_order"
        const val SORT_BY_DISTANCE = "sort_by_distance"
        const val PINNABLE_ACCOUNT_TINY_INFO = "pinnable_account_tiny_info"
    }

}
