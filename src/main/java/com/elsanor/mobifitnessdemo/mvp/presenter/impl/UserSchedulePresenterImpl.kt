/*
 * Shows the signed-in account's own schedule and lets the view switch between the account holder
 * and their relatives. loadData fetches the account settings and builds the customer list, then
 * requests the schedule for the resolved customer. Each result is grouped by day into sections and
 * written into a BehaviorSubject that holds the whole view model. The view gets that model through
 * a debounced subscription that exists only while it is attached, and the selected customer id is
 * kept inside the model itself.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.dto.UserScheduleDto
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.view.UserScheduleView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleViewModel
import org.joda.time.DateTime
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.Locale
import java.util.concurrent.TimeUnit

class UserSchedulePresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleLogic: ScheduleLogic,
    private val customerProperties: CustomerProperties
) : BaseAppPresenter<UserScheduleView>(accountLogic), UserSchedulePresenter {

    /**
     * Seeded with EMPTY, so value always has a model. Every state change copies the current model
     * through update rather than replacing it.
     */
    private val modelSubject = BehaviorSubject.create<MyScheduleViewModel>(MyScheduleViewModel.EMPTY)

    private var modelSubscription: Subscription? = null

    private var account = AccountSettings.newInstance()

    private var customers = emptyList<MyScheduleViewModel.CustomerInfo>()

    override fun onViewAttached() {
        super.onViewAttached()
        // Only the last model emitted within a 50 ms quiet gap reaches the view, so isLoading=true
        // followed quickly by new items gives one onDataChanged call. The subject keeps changing
        // while the view is detached, and it replays its latest value when the view attaches
        // again.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe {
                view?.onDataChanged(it)
            }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
    }

    override fun loadData() {
        // The schedule request starts only after the account observable completes, so customers is
        // filled before selectedCustomerId is resolved.
        loadCustomers()
            .doOnCompleted {
                updateScheduleForSelectedCustomer()
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun loadCustomers(): Observable<Boolean> {
        return accountLogic.getAccountSettings()
            .doOnSubscribe {
                // isLoading is raised here and cleared by the doOnUnsubscribe in
                // updateScheduleForSelectedCustomer.
                modelSubject.update {
                    it.copy(
                        isLoading = true
                    )
                }
            }
            .doOnNext {
                account = it
                customers = createCustomers(it)
            }.map { true }
    }

    // The account holder goes first, followed by the relatives sorted by name
    private fun createCustomers(settings: AccountSettings): List<MyScheduleViewModel.CustomerInfo> {
        // The owner gets an empty id, which matches the empty-string fallback in
        // selectedCustomerId.
        val owner = MyScheduleViewModel.CustomerInfo(
            "",
            settings.getLocalisedFullName(),
            "",
            true
        )
        val customers = settings.relatives.values
            .map {
                MyScheduleViewModel.CustomerInfo(it.id, it.getLocalisedFullName(), it.relationship)
            }
            .sortedBy {
                // Titles are lower-cased in the default locale, so the sort ignores case.
                it.title.lowercase(Locale.getDefault())
            }.toMutableList()

        customers.add(0, owner)
        return customers.toList()
    }

    private fun updateScheduleForSelectedCustomer() {
        // The id is captured before the request. The filter drops a late result if the selection
        // changed meanwhile, so picking relative B while A's schedule loads discards A's result.
        val selectedCustomerId = selectedCustomerId
        scheduleLogic.getUserSchedule(selectedCustomerId)
            .filter { this@UserSchedulePresenterImpl.selectedCustomerId == selectedCustomerId }
            .map { dto ->
                updateViewModel(dto)
            }
            .doOnUnsubscribe {
                // Runs once the request ends, whether it completes or fails, so the spinner is
                // cleared in either case.
                modelSubject.update {
                    it.copy(
                        isLoading = false
                    )
                }
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())

    }

    private val selectedCustomerId: String
        get() {
            val selectedId = modelSubject.value.selectedCustomerId
            val selected = customers.find {
                it.id == selectedId
            }
            // Uses the stored id if it still matches a loaded customer. Otherwise it takes the
            // first customer, which is the owner once loaded. It gives "" when the list is empty.
            return selected?.id ?: customers.firstOrNull()?.id ?: ""
        }

    override fun selectCustomer(customerId: String) {
        // Items are cleared so the previous customer's classes do not stay on screen while the new
        // request runs.
        modelSubject.update {
            it.copy(
                selectedCustomerId = customerId,
                items = emptyList()
            )
        }
        updateScheduleForSelectedCustomer()
    }

    internal fun updateViewModel(dto: UserScheduleDto): Boolean {
        val isItemLabelsEnabled = customerProperties.isScheduleItemLabelsEnabled
        val items = mutableListOf<MyScheduleViewModel.GroupedItem>()

        addToGroups(isItemLabelsEnabled, dto.user, items)

        // Waiting-list entries are grouped separately after their label, so the same day can head
        // two sections.
        if (dto.waitingList.isNotEmpty()) {
            items += MyScheduleViewModel.WaitingListLabel()
            addToGroups(isItemLabelsEnabled, dto.waitingList, items)
        }

        // The resolved id is written back, so a stale selection becomes the one actually shown.
        modelSubject.update {
            it.copy(
                selectedCustomerId = this@UserSchedulePresenterImpl.selectedCustomerId,
                customers = this@UserSchedulePresenterImpl.customers,
                items = items.toList()
            )
        }
        return true
    }

    private fun addToGroups(
        isItemLabelsEnabled: Boolean,
        items: List<ScheduleItem>,
        groupItems: MutableList<MyScheduleViewModel.GroupedItem>
    ) {
        if (items.isEmpty()) {
            return
        }

        val modelItems = items.map {
            createScheduleItem(it, isItemLabelsEnabled)
        }
        // Items are keyed by the start of their day. groupBy keeps keys in first-seen order, so
        // sections follow the input order and do not re-sort.
        modelItems.groupBy({
            it.time.withTimeAtStartOfDay().millis
        }, { it })
            .forEach { (time, items) ->
                val title = DateTime(time).toString("EEE, d MMMM")
                groupItems += MyScheduleViewModel.Section(title)
                groupItems.addAll(items)
                groupItems += MyScheduleViewModel.SectionFooter()
            }
    }

    private fun createScheduleItem(
        item: ScheduleItem,
        isItemLabelsEnabled: Boolean = false
    ): MyScheduleViewModel.Item {
        // The change is flagged only when a change exists and is not silent. A missing change
        // defaults isSilent to true, which gives false. The four labels appear only when
        // isItemLabelsEnabled is true.
        return MyScheduleViewModel.Item(
            item.id,
            item.workout.color,
            item.dateInCurrentTimeZone,
            item.duration,
            item.workout.title,
            item.type,
            item.club?.title ?: "",
            item.room?.title ?: "",
            item.trainers,
            MyScheduleViewModel.Change(
                item.change?.title ?: "",
                item.change?.type ?: ScheduleChangeType.UNKNOWN,
                !(item.change?.isSilent ?: true)
            ),
            isNew = item.isNew && isItemLabelsEnabled,
            hasFirstFree = item.isFirstFree && isItemLabelsEnabled,
            isCommerce = item.isCommercial && isItemLabelsEnabled,
            hasCall = item.isPreEntry && isItemLabelsEnabled,
            isActive = item.realDate.isAfterNow,
            isCourseActivity = item.isCourseActivity
        )
    }
}
