/*
 * Keeps one in-memory trainer filter per club in a BehaviorSubject, loads it from preferences or
 * rebuilds it from the club's workout types in the database, and saves it back on request.
 * getTrainerFilter, restoreFilter and resetFilter push a filter into the club's subject,
 * toggleFilterWorkoutGroup edits that pushed value in place, and applyFilter persists it. Toggling
 * and applying do nothing until one of the loading calls has emitted a value for that club.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.ClubTrainer
import com.elsanor.mobifitnessdemo.database.ClubTrainerClubChain
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.TrainerFilter
import com.elsanor.mobifitnessdemo.database.WorkoutType
import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs
import com.elsanor.mobifitnessdemo.utils.LogHelper
import java.sql.SQLException
import rx.Observable
import rx.subjects.BehaviorSubject

class ClubTrainerFilterLogicImpl(private val trainerFilterPrefs: TrainerFilterPrefs,
                                 private val db: DatabaseHelper) : ClubTrainerFilterLogic {

    /**
     * Subjects are created lazily per club id and never removed, so every observer of a club
     * shares one subject and new subscribers get its latest filter.
     */
    private val filterCache: HashMap<String, BehaviorSubject<TrainerFilter>> = HashMap()

    override fun observeTrainerFilter(clubId: String): Observable<TrainerFilter> = getSubject(clubId)

    private fun getSubject(clubId: String): BehaviorSubject<TrainerFilter> {
        return filterCache[clubId] ?: BehaviorSubject.create<TrainerFilter>().also {
            filterCache[clubId] = it
        }
    }

    override fun toggleFilterWorkoutGroup(clubId: String, groupId: String?) {
        val subject = getSubject(clubId)
        if (subject.hasValue()) {
            // apply mutates the current filter instance and returns it, so the same object is
            // re-emitted to observers rather than a copy.
            subject.value.apply {
                // A null group id means the "all" option; the filter's own isEnabled value is
                // passed back into onAllWorkoutTypesChosen.
                if (groupId == null) onAllWorkoutTypesChosen(isEnabled)
                else toggleGroup(groupId)
            }.let(subject::onNext)
        }
    }

    override fun applyFilter(clubId: String): Observable<Boolean> {
        return Observable.fromCallable {
            val subject: BehaviorSubject<TrainerFilter> = getSubject(clubId)
            // Returns false without saving when no filter has been loaded for this club yet.
            if (subject.hasValue()) {
                val filter = subject.value
                trainerFilterPrefs.saveTrainerFilter(clubId, filter)
                true
            } else false
        }.handleThreads()

    }

    override fun resetFilter(clubId: String): Observable<Boolean> {
        return Observable.fromCallable {
            // refresh = true forces a re-merge with the database; the merged filter is saved
            // inside getTrainerFilterSync before everything is marked chosen, so that selection is
            // only persisted by a later applyFilter.
            val filter = getTrainerFilterSync(clubId, refresh = true)
            filter.onAllWorkoutTypesChosen(true)
            filter
        }.handleThreads().doOnNext { getSubject(clubId).onNext(it) }.map { true }
    }

    /**
     * With refresh = false a stored filter is returned as is, without checking the database.
     */
    override fun restoreFilter(clubId: String) = getTrainerFilter(clubId, refresh = false)

    override fun getTrainerFilter(clubId: String, refresh: Boolean): Observable<TrainerFilter> =
            Observable.fromCallable { getTrainerFilterSync(clubId, refresh) }.doOnNext {
                getSubject(clubId).onNext(it)
            }.handleThreads()

    // Merges the stored filter with the workout types currently available in the club
    private fun getTrainerFilterSync(clubId: String, refresh: Boolean = false): TrainerFilter {
        val localFilter = trainerFilterPrefs.getTrainerFilter(clubId)
        // Without refresh a stored filter short-circuits the database merge.
        if (localFilter != null && !refresh) return localFilter
        // Collects the ids of all workout types in the club's groups, dropping empty groups, null
        // types and null ids.
        val actualAllTypesGroups: Set<String> = getGroupedWorkoutTypesForClubSync(clubId)
                .filterNot { it.types.isNullOrEmpty() }
                .flatMap { group ->
                    group.types.filterNotNull().filterNot { type -> type.id == null }.map { type -> type.id }
                }
                .toHashSet()
        val localAllTypesGroups: Set<String> = localFilter?.allGroups.orEmpty()
        val newGroups: List<String> = (actualAllTypesGroups.filterNot {
            localAllTypesGroups.contains(it)
        })
        val deletedGroups: List<String> = (localAllTypesGroups.filterNot {
            actualAllTypesGroups.contains(it)
        })
        // The stored selection set is modified in place. Example: stored allGroups {a, b}, groups
        // {a}; database gives {b, c}; new is [c], deleted is [a], so groups becomes {c}.
        val actualGroups: HashSet<String> = (localFilter?.groups ?: HashSet())
        actualGroups.addAll(newGroups)
        actualGroups.removeAll(deletedGroups)
        val actualFilter = TrainerFilter(actualAllTypesGroups, actualGroups)
        trainerFilterPrefs.saveTrainerFilter(clubId, actualFilter)
        return actualFilter
    }

    override fun getGroupedWorkoutTypesForClub(clubId: String): Observable<List<WorkoutTypesGroup>> {
        return Observable.fromCallable {
            getGroupedWorkoutTypesForClubSync(clubId)
        }.handleThreads()
    }

    /**
     * Walks club to trainer-link rows to trainer ids to trainer workout types to workout types to
     * groups, each step filtering by the previous step's ids.
     */
    private fun getGroupedWorkoutTypesForClubSync(clubId: String): List<WorkoutTypesGroup> {
        try {
            val splitQuery = db.clubTrainerClubChainDao.queryBuilder().apply {
                selectColumns("trainerId")
                where().eq("clubId", clubId)
            }
            val clubTrainerIds = splitQuery.query().map(ClubTrainerClubChain::trainerId)
            val clubTrainerChainQuery = db.clubTrainerDao.queryBuilder().apply {
                selectColumns("id")
                where().`in`("id", clubTrainerIds)
            }
            val clubTrainerChains = clubTrainerChainQuery.query().map(ClubTrainer::id)
            val trainerTypeChainIdsQuery = db.trainerWorkoutTypeDao.queryBuilder().apply {
                selectColumns("groupId")
                where().`in`("trainerId", clubTrainerChains)
            }
            // The groupId column of each trainer workout type row is matched against workout type
            // ids below.
            val typesIds = trainerTypeChainIdsQuery.query().map { it.groupId }

            val clubTypes = db.workoutTypeDao.queryBuilder().apply {
                orderBy("title", true)
                where().`in`("id", typesIds)
            }.query().toList()

            val clubGroupIds = clubTypes.map { it.workoutGroupId }.distinct()
            // Drops cached group objects, because the loop below appends types to each group's
            // types list and must start from freshly loaded groups.
            db.workoutTypesGroupDao.clearObjectCache()
            val clubGroups = db.workoutTypesGroupDao.queryBuilder().apply {
                orderBy("title", true)
                where().`in`("id", clubGroupIds)
            }.query().toList()
            // Both lists are ordered by title, so each group's types keep title order.
            clubGroups.forEach { group ->
                clubTypes.forEach { type ->
                    if (type.workoutGroupId == group.id) group.types.add(type)
                }
            }
            return clubGroups
        } catch (e: SQLException) {
            LogHelper.printStackTrace(e)
            // Any SQL failure yields an empty list, which getTrainerFilterSync treats as a club
            // with no types.
            return emptyList()
        }
    }

    override fun hasWorkoutTypes(clubId: String): Observable<Boolean> {
        return Observable.fromCallable {
            try {
                val clubTrainersQuery = db.clubTrainerClubChainDao.queryBuilder().apply {
                    selectColumns("trainerId")
                    where().eq("clubId", clubId)
                }
                // The trainer-id query is used as a subquery, so the count runs as a single
                // database statement.
                val clubTrainersTypesCountQuery = db.trainerWorkoutTypeDao.queryBuilder().apply {
                    where().`in`("trainerId", clubTrainersQuery)
                }
                clubTrainersTypesCountQuery.countOf() > 0
            } catch (e: SQLException) {
                LogHelper.printStackTrace(e)
                false
            }
        }.handleThreads()
    }

}
