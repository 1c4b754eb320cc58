/*
 * Shows the rent template's slots as grouped, priced rows and lets the user remove a group. On
 * attach, a debounced subscription forwards view state to the view, then loadData combines the
 * template stream, mapped through buildDetails, with the club's money format and writes both into
 * the state subject. removeItem reads that latest state to find which slots to remove.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RentTemplateDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentTemplateDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentTemplateDetailsViewState

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class RentTemplateDetailsPresenterImpl @Inject constructor(
        accountLogic: AccountLogic,
        private val rentLogic: RentLogic,
        private val countryLogic: CountryLogic,
        private val clubPrefs: ClubPrefs
) : BaseAppPresenter<RentTemplateDetailsView>(accountLogic), RentTemplateDetailsPresenter {

    private var viewStateSub: Subscription? = null
    private var templateSub: Subscription? = null
    /**
     * Starts with an empty state, so the view gets a value as soon as it subscribes and removeItem
     * always has a value to read.
     */
    private val viewStateSubject = BehaviorSubject.create(RentTemplateDetailsViewState())
    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce passes only the last state of a quick burst of updates to the view.
        viewStateSub = viewStateSubject
                .debounce(50L, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }
        loadData()
    }

    override fun onViewDetached() {
        templateSub?.unsubscribe()
        viewStateSub?.unsubscribe()
        super.onViewDetached()
    }

    private fun loadData() {
        val templateObservable: Observable<List<RentTemplate.SlotGroup>> = rentLogic
                .observeTemplate()
                .map { buildDetails(it) }
                .handleThreads()
        // Emits only after both the template and the money format have emitted, then again
        // whenever either changes; each emission replaces slots and format in the view state.
        templateSub = Observable.combineLatest(templateObservable, countryLogic.getMoneyFormatForClub(clubPrefs.id.toString())) { slots, format ->
            viewStateSubject.update { copy(slots, format, false) }
        }
                .subscribe(PresenterRxObserver())
    }

    // Merges adjacent slots into groups with summed price and length
    private fun buildDetails(template: RentTemplate) = template.slots?.sortedBy { it.dateTime }?.let { list ->
        if (list.isEmpty()) emptyList<RentTemplate.SlotGroup>()
        else {
            val serviceTitle = template.room.title
            // Resource titles are joined with commas; a null resource list gives an empty string.
            val resources = template.resources?.joinToString(", ") { it.title } ?: ""
            val groups = mutableListOf<RentTemplate.SlotGroup>()
            var groupPrice = list.first().price
            var groupDuration = list.first().length
            var groupSlots = mutableListOf(list.first().dateTime)
            for (i in 1..list.lastIndex) {
                val next = list[i]
                // A new group starts only when the next slot begins strictly after the group's
                // end, its first start plus the summed length. E.g. slots 10:00/60, 11:00/60,
                // 13:00/60: 10:00+60=11:00 is not before 11:00, so they merge into 120 minutes;
                // 10:00+120=12:00 is before 13:00, so 13:00 opens a new group.
                if (groupSlots[0].plusMinutes(groupDuration).isBefore(next.dateTime)) {
                    groups.add(RentTemplate.SlotGroup(groupSlots.toList(), serviceTitle, resources, groupPrice, groupDuration))
                    groupPrice = next.price
                    groupDuration = next.length
                    groupSlots = mutableListOf(next.dateTime)
                } else {
                    groupPrice += next.price
                    groupDuration += next.length
                    groupSlots.add(next.dateTime)
                }
            }
            // The group still open when the loop ends is never added inside it, so it is added
            // here.
            groups.add(RentTemplate.SlotGroup(groupSlots.toList(), serviceTitle, resources, groupPrice, groupDuration))
            groups
        }
    } ?: emptyList()


    override fun removeItem(position: Int) {
        // position indexes the items of the latest state; a position outside that list throws.
        rentLogic.removeSlots(viewStateSubject.value.items[position].slots)
    }

}
