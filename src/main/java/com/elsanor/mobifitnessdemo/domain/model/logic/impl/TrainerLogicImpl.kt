/*
 * Keeps a local database of trainers, their club links and their workout-type links in step with
 * the server, and answers trainer and workout-type queries from that database. Network reads in
 * getTrainers and getTrainer write any modified response through saveToDb and then return what the
 * database holds. If the network fails, they fall back to stored rows. The set of club ids whose
 * full trainer list has been saved is kept in preferences as LoadedTrainersInfo. The "DbFirst"
 * entry points check that set to decide whether the server needs to be asked at all.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.TrainerClubChain
import com.elsanor.mobifitnessdemo.database.TrainerWorkoutTypeChain
import com.elsanor.mobifitnessdemo.database.WorkoutType
import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ServicesHelper
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.j256.ormlite.stmt.Where

import java.sql.SQLException

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Depends on serverApi for remote trainer data and on clubPrefs only for the current club id used
 * when an active-trainer query gets no club. Every database read and write goes through the shared
 * DatabaseHelper instance.
 */
class TrainerLogicImpl(
        private val serverApi: ServerApi,
        private val clubPrefs: ClubPrefs
) : TrainerLogic {
    private val db = DatabaseHelper.getInstance()

    /**
     * A positive clubId asks for one club's trainers; zero or a negative id asks for all trainers.
     * The result is always read back from the database, so filtering and ordering come from
     * getTrainersFromDbSync, not from the server's order.
     */
    override fun getTrainers(clubId: Long): Observable<List<Trainer>> {
        val trainersObservable =
                if (clubId > 0) serverApi.getTrainersForClub(clubId)
                else serverApi.allTrainers

        return trainersObservable
                .map {
                    // Only a modified, non-null response rewrites stored data, with removeOld set
                    // to true. An unmodified response simply returns what was stored before.
                    if (it.isResourceModified && it.result != null) {
                        LogHelper.i(TAG, "Trainers data changed")
                        saveToDb(it.result, clubId, true)
                    }
                    // getTrainersFromDbSync catches SQLException and returns an empty list, so a
                    // database error here produces an empty emission rather than an error.
                    getTrainersFromDbSync(clubId)
                }
                .onErrorResumeNext { e ->
                    val list = getTrainersFromDbSync(clubId)
                    // On any upstream error, cached trainers are served when there are any. The
                    // original error reaches the subscriber only when the database has nothing for
                    // this club and filter.
                    if (list.isEmpty()) {
                        return@onErrorResumeNext Observable.error(e)
                    }
                    return@onErrorResumeNext Observable.just(list)
                }
                .handleThreads()
    }

    /**
     * Builds one query: ordered by position descending, then name ascending, narrowed by optional
     * subqueries. For example, clubId 5 with an enabled filter gives roughly "id IN (trainerIds
     * linked to club 5) AND id IN (trainerIds whose groupId is in the filter's groups)". clubId 0
     * with no filter returns every trainer.
     */
    private fun getTrainersFromDbSync(clubId: Long): List<Trainer> {
        var trainersList: List<Trainer> = ArrayList()

        try {
            // select trainers
            val trainerQb = db.trainerDao.queryBuilder()
            trainerQb.orderBy("position", false)
            trainerQb.orderBy("name", true)

            // Stays null until the first condition is added. That way, the second condition can
            // tell whether it must be joined with and().
            var trainerWhere: Where<Trainer, String>? = null
            if (clubId > 0) {
                val trainerClubQb = db.trainerClubDao.queryBuilder()
                trainerClubQb
                        .selectColumns("trainerId")
                        .where()
                        .eq("clubId", clubId)
                trainerWhere = trainerQb.where()
                trainerWhere.`in`("id", trainerClubQb)
            }

            // query workout types
            val filter = Prefs.getTrainerFilter(clubId)
            if (filter != null && filter.isEnabled) {
                val trainerWorkoutQb = db.trainerWorkoutTypeDao.queryBuilder()
                trainerWorkoutQb.selectColumns("trainerId").where().`in`("groupId", *filter.groups.toTypedArray())
                if (trainerWhere == null) {
                    trainerWhere = trainerQb.where()
                } else {
                    trainerWhere.and()
                }
                trainerWhere.`in`("id", trainerWorkoutQb)
            }

            trainersList = trainerQb.query()
        } catch (e: SQLException) {
            LogHelper.printStackTrace(e)
        }

        return trainersList
    }

    override fun getAllActiveTrainersDbFirst(clubId: Long): Observable<List<Trainer>> {
        return getActiveTrainers(clubId)
    }

    /**
     * A club whose full list was saved before is answered from the database without any network
     * call. Otherwise the server path in getTrainers runs, which also records the club on success.
     */
    override fun getTrainersDbFirst(clubId: Long): Observable<List<Trainer>> {
        val loadedTrainersInfo = loadedTrainersInfo
        return if (loadedTrainersInfo.ids.contains(clubId)) {
            getTrainersFromDb(clubId)
        } else {
            getTrainers(clubId)
        }
    }

    /**
     * A modified response is saved with removeOld false: trainer fields and the row itself are
     * written, but club and workout-type links and the loaded-club set stay untouched. An
     * unmodified response returns the stored row, which can be null if the trainer was never
     * saved.
     */
    override fun getTrainer(trainerId: String, clubId: Long): Observable<Trainer> {
        return serverApi.getTrainerById(trainerId, clubId).map { response ->
            if (response.isResourceModified && response.result != null) {
                return@map saveTrainerToDbSync(response.result, clubId)
            }
            db.trainerDao.queryForId(trainerId)
        }.onErrorResumeNext { e ->
            if (db.trainerDao.idExists(trainerId)) {
                return@onErrorResumeNext Observable.just(db.getTrainerDao().queryForId(trainerId))
            }
            Observable.error(e)
        }.handleThreads()
    }

    override fun getGroupedWorkoutTypesForClub(clubId: Long): Observable<List<WorkoutTypesGroup>> {
        // defer delays the database work until subscription. The synchronous query then runs on
        // the IO scheduler and delivers on the Android main thread.
        return Observable
                .defer { Observable.just(getGroupedWorkoutTypesForClubSync(clubId)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun getActiveTrainers(clubId: Long): Observable<List<Trainer>> {
        return if (loadedTrainersInfo.ids.contains(clubId)) {
            getActiveTrainersFromDb(clubId)
        } else {
            // The network list is discarded and only used to refresh the database. Emission then
            // comes from the narrower active-trainer query.
            getTrainers(clubId).flatMap { trainers -> getActiveTrainersFromDb(clubId) }
        }
    }

    private fun getActiveTrainersFromDb(clubId: Long): Observable<List<Trainer>> {
        return Observable.fromCallable { getActiveTrainersFromDbSync(clubId) }.handleThreads()
    }

    private fun getTrainersFromDb(clubId: Long): Observable<List<Trainer>> {
        return Observable.fromCallable { getTrainersFromDbSync(clubId) }.handleThreads()
    }

    /**
     * Returns the saved Trainer objects in the same order as trainersJson. With removeOld false,
     * only trainer rows are written, and neither link tables nor the loaded-club preference
     * change.
     */
    private fun saveToDb(trainersJson: List<TrainerJson>, clubId: Long, removeOld : Boolean): List<Trainer> {
        return DatabaseUtils.callInTransaction {
            // With removeOld and a club id, every club link for that club is dropped first and
            // then recreated from the response in the loop below; with clubId 0 all trainers and
            // club links are cleared, so a full list replaces them.
            if (removeOld) {
                removeTrainers(clubId)
            }

            val trainerDao = db.trainerDao
            val trainers = ArrayList<Trainer>(trainersJson.size)

            for (trainerJson in trainersJson) {
                val trainer: Trainer
                // An existing row is loaded and updated, not replaced by a fresh object, before
                // the JSON fields are copied onto it.
                if (!trainerDao.idExists(trainerJson.id)) {
                    trainer = Trainer()
                } else {
                    trainer = trainerDao.queryForId(trainerJson.id)
                }
                ServicesHelper.copyTrainerFields(trainerJson, trainer)
                if (removeOld) {
                    saveTrainerClubConnectionToDb(trainerJson)
                    saveTrainerWorkoutTypeConnectionToDb(trainerJson)
                }
                trainerDao.createOrUpdate(trainer)
                trainers.add(trainer)
            }
            // delete removed trainers
            if (removeOld && clubId > 0) {
                deleteOldTrainersForClub(trainers, clubId)
            }

            // save trainers loaded info
            if (removeOld) {
                // Read, add, write back: the preference is loaded again, the club id is appended
                // and the whole object is stored. clubId 0 is recorded too and marks the
                // all-trainers list as loaded. addId does not check for duplicates, so a club
                // saved twice appears twice.
                val loadedTrainersInfo = loadedTrainersInfo
                loadedTrainersInfo.addId(clubId)
                Prefs.putObject(R.string.pref_loaded_trainers, loadedTrainersInfo)
            }
            trainers
        }
    }

    /**
     * Compares the trainer ids now linked to clubId against the ids just saved. For trainers no
     * longer present, it deletes their club links for this club and all their schedule chains. It
     * also deletes their workout-type chains, and workout types left without any chain.
     */
    private fun deleteOldTrainersForClub(trainers: List<Trainer>, clubId: Long) {
        val idListNew = ArrayList<String>()
        for (trainer in trainers) {
            if (trainer.id != null) {
                idListNew.add(trainer.id)
            }
        }
        try {
            // clear trainer-clubId
            val trainerClubQb = db.trainerClubDao.queryBuilder()
            trainerClubQb.selectColumns("trainerId").where().eq("clubId", clubId)

            val trainerClubChainList = trainerClubQb.query()

            val idListPrev = ArrayList<String>(trainerClubChainList.size)
            for (chain in trainerClubChainList) {
                idListPrev.add(chain.trainerId)
            }
            // Example: previous links {a, b, c} and new ids {a, c} give idListRemoved {b}.
            val idListRemoved = ArrayList<String>()
            for (id in idListPrev) {
                if (!idListNew.contains(id)) {
                    idListRemoved.add(id)
                }
            }
            // delete trainer refs
            val selected = db.trainerClubDao.queryBuilder().where().`in`("trainerId", idListRemoved).and().eq("clubId", clubId).query()
            db.trainerClubDao.delete(selected)

            // delete trainer schedule chain
            db.trainerScheduleChainDao.delete(
                    db.trainerScheduleChainDao.queryBuilder().where().`in`("trainerId", idListRemoved).query()
            )
            // delete trainer workoutType refs
            val trainerWorkoutChainList = db.trainerWorkoutTypeDao.queryBuilder().where().`in`("trainerId", idListRemoved).query()
            val idListWorkoutTypeGroupRemoved = ArrayList<String>(trainerWorkoutChainList.size)
            for (chain in trainerWorkoutChainList) {
                idListWorkoutTypeGroupRemoved.add(chain.groupId)
            }

            val idListWorkoutTypeGroupRemovedUnique = idListWorkoutTypeGroupRemoved.distinct().toSet()
            db.trainerWorkoutTypeDao.delete(
                   db.trainerWorkoutTypeDao.queryBuilder().where().`in`("trainerId", idListRemoved).and().`in`("groupId", idListWorkoutTypeGroupRemovedUnique).query()
           )

            // delete workout types that are no longer referenced
            val idListWorkoutTypeGroupDeleted = HashSet<String>()
            // Counting runs after the chains above are deleted. A group id still used by any other
            // trainer's chain therefore survives, and only ids with a count of 0 are deleted from
            // the workout type table.
            for (id in idListWorkoutTypeGroupRemovedUnique) {
                if (db.trainerWorkoutTypeDao.queryBuilder().setCountOf(true).where().eq("groupId", id).countOf() == 0L) {
                    idListWorkoutTypeGroupDeleted.add(id)
                }
            }
            db.workoutTypeDao.deleteIds(idListWorkoutTypeGroupDeleted)
        } catch (e: SQLException) {
            LogHelper.e(TAG, "error on deleteOldTrainersForClub " + clubId)
            // Wrapped as a RuntimeException so the failure leaves saveToDb, unlike the read
            // methods, which only log.
            throw RuntimeException("error on deleting old trainer info", e)
        }
    }

    /**
     * Read from preferences on every access, so each caller sees the latest stored set. A missing
     * preference yields an empty set, which makes every club look not yet loaded.
     */
    private val loadedTrainersInfo: LoadedTrainersInfo
        get() {
            val info = Prefs.getObject(R.string.pref_loaded_trainers, LoadedTrainersInfo::class.java)

            return info ?: LoadedTrainersInfo()
        }

    /**
     * Serialised as a whole into preferences under pref_loaded_trainers. ids holds club ids, with
     * 0 standing for the all-trainers load.
     */
    class LoadedTrainersInfo {
        val ids: MutableList<Long> = ArrayList()

        fun addId(id: Long) {
            ids.add(id)
        }
    }

    @Throws(SQLException::class)
    private fun removeTrainers(clubId: Long) {
        // For a real club, only that club's link rows are deleted and trainer rows stay. For club
        // 0, both trainer and trainer-club tables are emptied.
        if (clubId > 0) {
            val deleteBuilder = db.trainerClubDao.deleteBuilder()
            deleteBuilder.where().eq("clubId", clubId)
            deleteBuilder.delete()
        } else {
            db.clear<Trainer>(Trainer::class.java)
            db.clear<TrainerClubChain>(TrainerClubChain::class.java)
        }

    }

    /**
     * Each club id from the JSON is turned into a Long. saveClub makes sure a Club row with that
     * id exists before the link row is created. A null clubs list adds no links.
     */
    private fun saveTrainerClubConnectionToDb(trainerJson: TrainerJson) {
        val trainerClubDao = db.trainerClubDao
        val clubs = trainerJson.clubs
        if (clubs != null) {
            for (clubId in clubs) {
                saveClub(clubId.toLong())
                trainerClubDao.create(TrainerClubChain(trainerJson.id, clubId.toLong()))
            }
        }
    }

    /**
     * Workout types without an id are skipped. Groups and types are only created when missing, so
     * an existing type or group keeps its stored title even if the JSON carries a new one.
     */
    private fun saveTrainerWorkoutTypeConnectionToDb(trainerJson: TrainerJson) {
        val trainerWorkoutTypeDao = db.trainerWorkoutTypeDao
        val workoutTypeDao = db.workoutTypeDao
        val workoutTypesGroupDao = db.workoutTypesGroupDao

        val workoutTypes = trainerJson.workoutTypes
        if (workoutTypes != null) {
            val validWorkoutTypes = workoutTypes.filter { it.id != null }
            for (workoutType in validWorkoutTypes) {
                if (workoutType.categoryId != null && !workoutTypesGroupDao.idExists(workoutType.categoryId)) {
                    workoutTypesGroupDao.create(WorkoutTypesGroup(workoutType.categoryId, workoutType.categoryTitle))
                }
                if (!workoutTypeDao.idExists(workoutType.id)) {
                    workoutTypeDao.createIfNotExists(WorkoutType(workoutType.id, workoutType.title, workoutType.categoryId))
                }
                trainerWorkoutTypeDao.createOrUpdate(TrainerWorkoutTypeChain(trainerJson.id, workoutType.id))
            }
        }
    }

    /**
     * Creates a Club holding only its id when none exists; existing clubs are left as they are.
     */
    private fun saveClub(clubId: Long) {
        val clubDao = db.clubDao
        if (clubDao.queryForId(clubId) == null) {
            val club = Club()
            club.id = clubId
            clubDao.create(club)
        }
    }

    /**
     * "Active" here means linked to the club and present in the trainer schedule chain table. No
     * date or other condition is applied. A clubId of 0 or below falls back to the club id from
     * clubPrefs.
     */
    private fun getActiveTrainersFromDbSync(clubId: Long): List<Trainer> {
        var trainersList: List<Trainer> = ArrayList()

        try {
            val queryClubId = if (clubId > 0) clubId else clubPrefs.id

            val trainerQb = db.trainerDao.queryBuilder()
            trainerQb.orderBy("position", false)
            trainerQb.orderBy("name", true)

            val trainerWhere = trainerQb.where()

            val trainerClubQb = db.trainerClubDao.queryBuilder()
            trainerClubQb.selectColumns("trainerId").where().eq("clubId", queryClubId)

            val subQueryScheduledActual = db.trainerScheduleChainDao.queryBuilder()
            subQueryScheduledActual.selectColumns("trainerId")

            // ORMLite's and(2) combines the two preceding in() clauses into a single AND
            // condition.
            trainerWhere.`in`("id", trainerClubQb).`in`("id", subQueryScheduledActual).and(2)
            trainersList = trainerQb.query()
        } catch (e: SQLException) {
            LogHelper.printStackTrace(e)
        }

        return trainersList
    }

    private fun saveTrainerToDbSync(trainerJson: TrainerJson, clubId: Long): Trainer {
        // saveToDb returns one Trainer per input element, so first() on a one-element list is the
        // trainer just saved.
        return saveToDb(listOf(trainerJson), clubId, false).first()
    }

    /**
     * Walks the links step by step. First come the club's trainer ids, then those that exist in
     * the trainer table, then their chain groupId values. Those values are matched against workout
     * type ids and sorted by title. Finally the types' group ids are used to load the groups, also
     * sorted by title. Any SQLException is logged and yields an empty list.
     */
    private fun getGroupedWorkoutTypesForClubSync(clubId: Long): List<WorkoutTypesGroup> {
        var result: List<WorkoutTypesGroup> = ArrayList()
        try {
            val trainerChainQb = db.trainerClubDao.queryBuilder()
            trainerChainQb.selectColumns("trainerId")
            trainerChainQb.where().eq("clubId", clubId)

            val trainerClubChainItems = trainerChainQb.query()
            val trainerClubChainIds = ArrayList<String>(trainerClubChainItems.size)

            for (item in trainerClubChainItems) {
                trainerClubChainIds.add(item.trainerId)
            }

            LogHelper.i(TAG, "ids TrainerClubChain " + trainerClubChainIds.size + " of total " + db.trainerClubDao.countOf())

            val trainerQb = db.trainerDao.queryBuilder()
            trainerQb.selectColumns("id")
            trainerQb.where().`in`("id", trainerClubChainIds)

            val trainerItems = trainerQb.query()
            val trainerIds = ArrayList<String>(trainerItems.size)

            for (item in trainerItems) {
                trainerIds.add(item.id)
            }

            LogHelper.i(TAG, "ids Trainer " + trainerIds.size + " of total " + db.trainerDao.countOf())

            val trainerWorkoutTypeChainQb = DatabaseHelper.getInstance().trainerWorkoutTypeDao.queryBuilder()
            trainerWorkoutTypeChainQb.selectColumns("groupId").where().`in`("trainerId", trainerIds)

            val trainerWorkoutTypes = trainerWorkoutTypeChainQb.query()
            val workoutTypeGroupIds = ArrayList<String>(trainerWorkoutTypes.size)

            for (item in trainerWorkoutTypes) {
                workoutTypeGroupIds.add(item.groupId)
            }

            LogHelper.i(TAG, "ids TrainerWorkoutTypeChain " + workoutTypeGroupIds.size + " of total " + db.trainerWorkoutTypeDao.countOf())

            // The groupId values collected from the chains are looked up here as workout type ids.
            val workoutTypeItems = db.workoutTypeDao.queryBuilder().orderBy("title", true).where().`in`("id", workoutTypeGroupIds).query()

            LogHelper.i(TAG, "items WorkoutType " + workoutTypeItems.size + " of total " + db.workoutTypeDao.countOf())

            val workoutTypeCategoryIds = ArrayList<String>(workoutTypeItems.size)
            for (item in workoutTypeItems) {
                workoutTypeCategoryIds.add(item.workoutGroupId)
            }
            val workoutTypeCategoryIdsUnique = workoutTypeCategoryIds.distinct()
            // Clears the group DAO's object cache so the query below returns newly built group
            // objects, not cached instances. Types are then appended to these objects in the loop
            // that follows.
            db.workoutTypesGroupDao.clearObjectCache()

            LogHelper.i(TAG, "ids WorkoutType " + workoutTypeCategoryIdsUnique.size + " of selected " + workoutTypeItems.size)

            val trainerWorkoutTypeGroupQb = db.workoutTypesGroupDao.queryBuilder()
            trainerWorkoutTypeGroupQb.orderBy("title", true).where().`in`("id", workoutTypeCategoryIdsUnique)

            result = trainerWorkoutTypeGroupQb.query()

            // Attaches each type to its group. For example, types A and B in group g1 and C in g2
            // give g1.types [A, B] and g2.types [C]. A type with a null workoutGroupId is attached
            // to no group.
            for (group in result) {
                for (workoutType in workoutTypeItems) {
                    if (workoutType.workoutGroupId != null && workoutType.workoutGroupId == group.id) {
                        group.types.add(workoutType)
                    }
                }
            }

            LogHelper.i(TAG, "items groups " + result.size + " of total " + db.workoutTypesGroupDao.countOf())
            LogHelper.i(TAG, "result groups " + result.size + " of total " + result.size)
        } catch (e: SQLException) {
            LogHelper.printStackTrace(e)
        }

        return result
    }

    companion object {
        private val TAG = "TrainerLogic"
    }

}
