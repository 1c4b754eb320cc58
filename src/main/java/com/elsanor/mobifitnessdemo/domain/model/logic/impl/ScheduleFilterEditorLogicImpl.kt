/*
 * Keeps one in-memory schedule filter model per club, edits it through queued changes, and
 * persists it only on request. observeModel creates the club's subject, emits a placeholder, then
 * loads filter options and the saved filter from the data source and the current week's schedule.
 * Editors turn each setter call into a Change pushed onto changesSubject, whose single subscriber
 * applies it to the club's current model and reports the outcome through the change's own subject.
 * observeModel must have loaded a value for the club before edits succeed. applyFilter saves the
 * current filter, while resetFilter and cancelChanges replace the model with freshly loaded data.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.domain.model.datasource.ScheduleFilterDataSource
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.AsyncSubject
import rx.subjects.BehaviorSubject
import rx.subjects.Subject

class ScheduleFilterEditorLogicImpl(
  private val scheduleFilterDataSource:ScheduleFilterDataSource,
  private val scheduleLogic:ScheduleLogic
):ScheduleFilterEditorLogic {

  /**
   * One queued edit: action maps the club's current filter to the new one, and applySubject, an
   * AsyncSubject, delivers a single true, or an error, only after the change has been processed.
   */
  data class Change(val clubId:String,
                    val applySubject:Subject<Boolean, Boolean> = AsyncSubject.create(),
                    val action:((ScheduleFilter) -> ScheduleFilter)
  )

  /**
   * Each setter builds a Change but only enqueues it when subscribed, so every subscription
   * enqueues and applies the edit again.
   */
  class ScheduleFilterEditorImpl(
    private val clubId:String,
    private val filterProvider:Observable<ScheduleFilterModel>,
    private val applyChange: (Change) -> (Unit)
  ):ScheduleFilterEditorLogic.ScheduleFilterEditor{

    override fun setAvailableSlots(enable: Boolean):Observable<Boolean> {
      // defer creates a fresh Change per subscription, so each subscriber waits on its own
      // applySubject.
      return Observable.defer {
        val change = Change(clubId,  action = { it.copy(availableSlots = enable) })
        applyChange.invoke(change)
        change.applySubject.asObservable()
      }
    }

    override fun setDayInterval(intervalId: Int, enable: Boolean):Observable<Boolean> {
      return Observable.defer {
        val change = Change(clubId ,  action = {
          it.copy(dayIntervals = it.dayIntervals.changeExists(enable,intervalId))
        })
        applyChange.invoke(change)
        change.applySubject.asObservable()
      }
    }

    override fun setAllTrainers(enable: Boolean):Observable<Boolean> {
      return Observable.defer {
        val change = Change(clubId ,  action = { it.copy(allTrainers = enable) })
        applyChange.invoke(change)
        change.applySubject.asObservable()
      }
    }

    override fun setTrainer(id: String, enable: Boolean):Observable<Boolean> {
      return Observable.defer {
        val change = Change(clubId ,  action = {
          it.copy(trainers = it.trainers.changeExists(enable,id))
        })
        applyChange.invoke(change)
        change.applySubject.asObservable()
      }
    }

    override fun setIncludeWithoutTrainer(enable: Boolean):Observable<Boolean> {
      return Observable.defer {
        val change = Change(clubId ,  action = { it.copy(includeWithoutTrainer = enable) })
        applyChange.invoke(change)
        change.applySubject.asObservable()
      }
    }

    override fun setIncludeWithoutRoom(enable: Boolean):Observable<Boolean> {
      return Observable.defer {
        val change = Change(clubId ,  action = { it.copy(includeWithoutRoom = enable) })
        applyChange.invoke(change)
        change.applySubject.asObservable()
      }
    }

    override fun setAllWorkouts(enable: Boolean):Observable<Boolean> {
      return Observable.defer {
        val change = Change(clubId ,  action = { it.copy(allWorkouts = enable) })
        applyChange.invoke(change)
        change.applySubject.asObservable()
      }
    }

    override fun setSectionWorkout(sectionId: String, enable: Boolean):Observable<Boolean> {
      // Reads the current model once to collect the distinct workout ids of the section with the
      // given id.
      return filterProvider
        .first()
        .map { it.workoutSectionList.firstOrNull { section -> section.id == sectionId }?.items?.distinctBy { it.id }?.map { it.id }.orEmpty() }
        .flatMap {
          // An unknown section or a section with no items emits false and enqueues nothing.
          if (it.isEmpty()) {
            Observable.just(false)
          } else {
            val change = Change(clubId, action = { model ->
              model.copy(workouts = model.workouts.changeExists(enable, *it.toTypedArray()))
            })
            applyChange.invoke(change)
            change.applySubject.asObservable()
          }
        }
    }

    override fun setWorkouts(id: Array<String>, enable: Boolean):Observable<Boolean> {
      return Observable.defer {
        val change = Change(clubId)
        { model ->
          model.copy(workouts = model.workouts.changeExists(enable,*id))
        }

        applyChange.invoke(change)
        change.applySubject
      }
    }

    override fun setWorkout(id: String, enable: Boolean):Observable<Boolean> {
      return Observable.defer {
        val change = Change(clubId)
        {
          model ->
            model.copy(workouts = model.workouts.changeExists(enable, id))
        }
        applyChange.invoke(change)
        change.applySubject
      }
    }

    override fun setAllRooms(enable: Boolean):Observable<Boolean> {
      return Observable.defer {
        val change = Change(clubId ,  action = { it.copy(allRooms = enable) })
        applyChange.invoke(change)
        change.applySubject.asObservable()
      }
    }

    override fun setRoom(id: String, enable: Boolean):Observable<Boolean> {
      return Observable.defer {
        val change = Change(clubId ,  action = {
          it.copy(rooms = it.rooms.changeExists(enable,id))
        })
        applyChange.invoke(change)
        change.applySubject.asObservable()
      }
    }

    /**
     * Adds the items when checked and removes them otherwise, returning a new set; for example {1,
     * 2} with checked false and item 2 gives {1}.
     */
    private fun <T> Set<T>.changeExists(checked:Boolean, vararg filterItem:T):Set<T> {
      // An empty item list returns the receiver unchanged without copying.
      if(filterItem.isEmpty())return this
      val mSet = toMutableSet()
      if(checked){
        mSet.addAll(filterItem)
      }else{
        mSet.removeAll(filterItem)
      }
      return mSet.toSet()
    }
  }

  /**
   * Per-club model subjects, created on first access by getSubject and never removed.
   */
  private val subjectsMap = mutableMapOf<String,BehaviorSubject<ScheduleFilterModel>>()

  /**
   * Queue of pending edits; its one subscriber is attached in init, so changes are handled in the
   * order they are pushed.
   */
  private val changesSubject = BehaviorSubject.create<Change>()

  /**
   * Monitor used by observeModel so that only one load starts per club.
   */
  private val lockObject = "lockObject"

  init {
    // Applies each queued change to the already loaded model of its club
    changesSubject.doOnNext { change ->
      try {
        val subject = getSubject(change.clubId)
        // Edits made before any observeModel call for this club fail here instead of being applied
        // to nothing.
        if (!subject.hasValue()) throw NoSuchElementException("Has not loaded ScheduleFilterModel for club ${change.clubId}")
        subject.update { it.copy(filter = change.action(it.filter)) }
        change.applySubject.onNext(true)
        change.applySubject.onCompleted()
      }catch (e:Exception){
        // Catching here keeps the failure on this change's subject, so the shared changesSubject
        // stream is not terminated and later changes still run.
        change.applySubject.onError(e)
      }
    }.handleThreads(Schedulers.computation(), Schedulers.computation()).subscribe(SimpleRxSubscriber())
  }

  /**
   * Emitting EMPTY first makes hasValue true immediately, so later calls skip the load. Edits that
   * arrive before loading finishes act on the placeholder and are overwritten when the loaded
   * model arrives. The trailing filter passes only models whose clubId matches the argument.
   */
  override fun observeModel(clubId: String) = synchronized(lockObject) {
    getSubject(clubId).apply {
      if (!hasValue()) {
        onNext(ScheduleFilterModel.EMPTY)
        createFilterModel(clubId).doOnNext {
          onNext(it)
        }.handleThreads().subscribe(SimpleRxSubscriber())
      }
    }
  }.filter { it.clubId == clubId }

  /**
   * Synchronized on the instance, so two threads asking for the same club get the same subject.
   */
  @Synchronized
  private fun getSubject(clubId:String) = subjectsMap[clubId] ?: BehaviorSubject.create<ScheduleFilterModel>().also { subjectsMap[clubId] = it }

  /**
   * Emits once both the saved filter and the current week's schedule have emitted, pairing them in
   * order.
   */
  private fun createFilterModel(clubId:String) = Observable.zip(scheduleFilterDataSource.getFilter(clubId),scheduleLogic.getScheduleByCurrentWeek()) { filter, items ->
    val trainerList = items.flatMap { it.trainers }
    val workouts = items.map { it.workout }.distinctBy { it.id }
    val rooms = items.map { it.room }
    // A session counts as without trainer when its trainer list is null or empty, and as without
    // room when its room is null.
    val hasWithoutTrainer = items.any { it.trainers.isNullOrEmpty() }
    val hasWithoutRoom = items.any { it.room == null }
    // Workouts with no group are keyed by an empty string, so they appear in no section built
    // below.
    val grouped = workouts.groupBy { it.group?.id.orEmpty() }
    // Sections are taken from the distinct workout groups, ordered by sortOrder and then by title;
    // a group whose id is null gets an empty workout list.
    val sectionWorkouts = workouts.asSequence().mapNotNull { it.group }.distinctBy { it.id.orEmpty() }.sortedWith(compareBy({ it.sortOrder }, { it.title })).map {
      ScheduleFilterModel.WorkoutSection(it.id.orEmpty(), it.title.orEmpty(), it.id?.let{ grouped[it].orEmpty() } ?: emptyList())
    }.toList()
    ScheduleFilterModel(
      clubId = clubId,
      workoutSectionList = sectionWorkouts.distinctBy { it.id },
      trainerList = trainerList.filterNotNull().distinctBy { it.id },
      roomList = rooms.filterNotNull().distinctBy { it.id },
      filter = filter.copy(
        hasWithoutTrainers = hasWithoutTrainer,
        hasWithoutRoom = hasWithoutRoom
      )
    )
  }

  /**
   * Reloads options from sources but replaces the filter with EMPTY, keeping only the computed
   * availability flags and discarding both edits and the saved filter, until applyFilter is called.
   */
  override fun resetFilter(clubId:String) = createFilterModel(clubId)
    .map { it.copy(filter = ScheduleFilter.EMPTY.copy(hasWithoutTrainers = it.filter.hasWithoutTrainers, hasWithoutRoom = it.filter.hasWithoutRoom)) }
    .doOnNext { getSubject(clubId).onNext(it) }
    .map { true }

  /**
   * Uses subjectsMap directly rather than getSubject, so a club that was never observed emits
   * false and gets no subject; otherwise the current model's filter is saved and saveFilter's
   * result is emitted.
   */
  override fun applyFilter(clubId:String) = subjectsMap[clubId]
    ?.first()
    ?.flatMap { scheduleFilterDataSource.saveFilter(clubId, it.filter) } ?: Observable.just(false)

  /**
   * Reloads from the sources, so unsaved edits are replaced by the saved filter and the current
   * options.
   */
  override fun cancelChanges(clubId:String) = createFilterModel(clubId)
    .doOnNext { getSubject(clubId).onNext(it) }
    .map { true }

  /**
   * The editor reads models from the club's subject and forwards every change to the shared queue.
   */
  override fun getEditor(clubId:String):ScheduleFilterEditorLogic.ScheduleFilterEditor = ScheduleFilterEditorImpl(clubId, getSubject(clubId), { changesSubject.onNext(it) })

}
