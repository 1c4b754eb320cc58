/*
 * Loads and stores a club's schedule filter as rows of ScheduleFilterRelation, one row per switch
 * or selected item, with an integer type code saying which ScheduleFilter field the row belongs
 * to. getFilter first checks whether the club has any rows at all, then rebuilds the filter from
 * its enabled rows. If no rows exist, it returns an empty ScheduleFilter. saveFilter always
 * deletes every row of the club and writes the full set again, so the type codes used in
 * readFilterSync and saveFilterSync must stay in step.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.ScheduleFilterRelation
import com.elsanor.mobifitnessdemo.domain.model.datasource.ScheduleFilterDataSource
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import rx.Observable

/**
 * Реализация источника данных для фильтров расписания.
 */
class ScheduleFilterDataSourceImpl(
    val db: DatabaseHelper
) : ScheduleFilterDataSource {

    private val scheduleFilterRelationDao = db.scheduleFilterRelationDao

    /**
     * The database work is deferred until subscription; the count and the read are separate
     * queries, not one snapshot.
     */
    override fun getFilter(clubId: String): Observable<ScheduleFilter> {
        return Observable.fromCallable {
            if (hasSavedFilterSync(clubId)) {
                readFilterSync(clubId)
            } else {
                // Возвращаем дефолтный (пустой) фильтр, если записей в БД нет
                ScheduleFilter()
            }
        }
    }

    /**
     * Counts rows of either enabled state, so after any save it is true even when every switch was
     * saved as false.
     */
    private fun hasSavedFilterSync(clubId: String): Boolean {
        return scheduleFilterRelationDao.queryBuilder()
            .where().eq("clubId", clubId)
            .countOf() > 0
    }

    private fun readFilterSync(clubId: String): ScheduleFilter {
        // Only enabled rows are fetched. A switch saved as false therefore has no row here and
        // falls back to getSwitchValue's false default.
        val relations = scheduleFilterRelationDao.queryBuilder()
            .where().eq("clubId", clubId).and().eq("enabled", true)
            .query()

        // Keys are the type codes: 0 days, 1 trainers, 2 workouts, 5 rooms, and 4 and 6 to 12
        // switches.
        val grouped = relations.groupBy { it.type }

        // Тип 0 — интервалы дней
        val dayIntervals = grouped[0]
            ?.mapNotNull { it.targetId?.toIntOrNull() }
            ?.toSet() ?: emptySet()

        // Types 4 and 6 to 8 are switch rows that have no targetId.
        val availableSlots = getSwitchValue(grouped, 4)
        val allTrainers = getSwitchValue(grouped, 6)
        val allWorkouts = getSwitchValue(grouped, 7)
        val allRooms = getSwitchValue(grouped, 8)

        val workouts = getSetOfTargets(grouped, 2)
        val trainers = getSetOfTargets(grouped, 1)
        val rooms = getSetOfTargets(grouped, 5)

        // Types 9 to 12 are switch rows that have no targetId.
        val includeWithoutTrainer = getSwitchValue(grouped, 9)
        val includeWithoutRoom = getSwitchValue(grouped, 10)
        val hasWithoutTrainers = getSwitchValue(grouped, 11)
        val hasWithoutRoom = getSwitchValue(grouped, 12)

        return ScheduleFilter(
            dayIntervals = dayIntervals,
            trainers = trainers,
            workouts = workouts,
            availableSlots = availableSlots,
            includeWithoutTrainer = includeWithoutTrainer,
            includeWithoutRoom = includeWithoutRoom,
            rooms = rooms,
            allTrainers = allTrainers,
            allWorkouts = allWorkouts,
            allRooms = allRooms,
            hasWithoutTrainers = hasWithoutTrainers,
            hasWithoutRoom = hasWithoutRoom
        )
    }

    /**
     * A missing group gives false. Only the first row is looked at, since saveFilterSync writes
     * one row per switch type.
     */
    private fun getSwitchValue(
        grouped: Map<Int, List<ScheduleFilterRelation>>,
        type: Int
    ): Boolean {
        return grouped[type]?.firstOrNull()?.isEnabled ?: false
    }

    /**
     * Rows with a null targetId are skipped, and duplicates collapse into the set.
     */
    private fun getSetOfTargets(
        grouped: Map<Int, List<ScheduleFilterRelation>>,
        type: Int
    ): Set<String> {
        return grouped[type]?.mapNotNull { it.targetId }?.toSet() ?: emptySet()
    }

    /**
     * The delete and the re-insert are both run through one DatabaseUtils.callInTransaction call
     * rather than as separate steps.
     */
    override fun saveFilter(clubId: String, filter: ScheduleFilter): Observable<Boolean> {
        return Observable.fromCallable {
            DatabaseUtils.callInTransaction {
                saveFilterSync(clubId, filter)
            }
        }
    }

    /**
     * Example: trainers {"a","b"} and dayIntervals {7} give 8 switch rows plus 2 trainer rows plus
     * 1 day row, 11 rows in all. Any DAO exception propagates; otherwise the result is always
     * true.
     */
    private fun saveFilterSync(clubId: String, filter: ScheduleFilter): Boolean {
        // 1. Удаляем всё для клуба
        val deleteBuilder = scheduleFilterRelationDao.deleteBuilder()
        // Deletes enabled and disabled rows alike, so stale selections from an earlier save cannot
        // survive.
        deleteBuilder.where().eq("clubId", clubId)
        deleteBuilder.delete()

        val newRelations = mutableListOf<ScheduleFilterRelation>()

        // 2. Switches
        newRelations.add(createRelation(clubId, 4, enabled = filter.availableSlots))
        // All eight switches are written even when false, each carrying its value in isEnabled.
        newRelations.add(createRelation(clubId, 6, enabled = filter.allTrainers))
        newRelations.add(createRelation(clubId, 7, enabled = filter.allWorkouts))
        newRelations.add(createRelation(clubId, 8, enabled = filter.allRooms))
        newRelations.add(createRelation(clubId, 9, enabled = filter.includeWithoutTrainer))
        newRelations.add(createRelation(clubId, 10, enabled = filter.includeWithoutRoom))
        newRelations.add(createRelation(clubId, 11, enabled = filter.hasWithoutTrainers))
        newRelations.add(createRelation(clubId, 12, enabled = filter.hasWithoutRoom))

        // 3. Коллекции
        filter.dayIntervals.forEach { days ->
            newRelations.add(createRelation(clubId, 0, days.toString()))
        }
        // Collection rows take createRelation's default enabled = true, so readFilterSync's
        // enabled query returns them.
        filter.trainers.forEach { id ->
            newRelations.add(createRelation(clubId, 1, id))
        }
        filter.workouts.forEach { id ->
            newRelations.add(createRelation(clubId, 2, id))
        }
        filter.rooms.forEach { id ->
            newRelations.add(createRelation(clubId, 5, id))
        }

        newRelations.forEach { scheduleFilterRelationDao.createOrUpdate(it) }

        return true
    }

    /**
     * targetId defaults to null for switches, and enabled defaults to true for collection items.
     */
    private fun createRelation(
        clubId: String,
        type: Int,
        targetId: String? = null,
        enabled: Boolean = true
    ): ScheduleFilterRelation {
        return ScheduleFilterRelation().apply {
            this.clubId = clubId
            this.type = type
            this.targetId = targetId
            this.isEnabled = enabled
        }
    }
}
