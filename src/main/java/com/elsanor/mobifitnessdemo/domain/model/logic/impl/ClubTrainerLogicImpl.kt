/*
 * Loads trainer lists and single trainers from the server, caches them in local ORMLite tables,
 * and reads them back as Trainer objects. getTrainers saves a changed response through saveToDb,
 * then always answers from the database query in getTrainersFromDbSync, which filters by club and
 * by the stored trainer filter. saveToDb runs in one DatabaseUtils.callInTransaction block: it
 * drops old links, upserts each trainer, rebuilds club and workout-type links, prunes trainers no
 * longer sent for the club, and records the club id in Prefs. When the network call fails, both
 * read paths fall back to stored rows. Filter and workout-type queries are passed to
 * trainerFilterLogic with the club id as a string.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.ClubTrainer
import com.elsanor.mobifitnessdemo.database.ClubTrainerClubChain
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.TrainerFilter
import com.elsanor.mobifitnessdemo.database.TrainerWorkoutTypeChain
import com.elsanor.mobifitnessdemo.database.WorkoutType
import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.j256.ormlite.stmt.Where
import rx.Observable
import java.sql.SQLException

class ClubTrainerLogicImpl(
    private val serverApi: ServerApi,
    private val trainerFilterLogic: ClubTrainerFilterLogic
) : ClubTrainerLogic {

    private val TAG = "ClubTrainerLogic"
    private val database = DatabaseHelper.getInstance()

    override fun getTrainers(clubId: Long): Observable<List<Trainer>> {
        val trainersObservable =
            if (clubId > 0) serverApi.getTrainersForClub(clubId) else serverApi.allTrainers

        // An unchanged response is not written, but the list still comes from the database, so the
        // filter applies either way. A modified response is expected to carry a non-null result.
        return trainersObservable.map { trainers ->
            if (trainers.isResourceModified) {
                saveToDb(trainers.result!!, clubId, true)
            }
            getTrainersFromDbSync(clubId)
        }
            .onErrorResumeNext { throwable ->
                val trainersFromDb = getTrainersFromDbSync(clubId)
                // Both network errors and errors thrown while saving end up here.
                // getTrainersFromDbSync also returns an empty list on SQLException, so a database
                // failure surfaces as the original error too.
                if (trainersFromDb.isEmpty())
                    Observable.error(throwable)
                else
                    Observable.just(trainersFromDb)
            }
            .map { it.map { trainer ->
                mapTrainer(trainer)
            }}
            .handleThreads()
    }

    /**
     * Holds the club ids whose full trainer list has been saved. It is stored as one Prefs object
     * under pref_loaded_trainers.
     */
    data class LoadedTrainersInfo(val ids: MutableList<Long> = ArrayList())

    private fun getTrainersFromDbSync(clubId: Long): List<ClubTrainer> {
        try {
            val trainersQuery = database.clubTrainerDao.queryBuilder()
            // Position is sorted descending and name ascending. Trainers without a position get
            // Int.MAX_VALUE, so positions 1, 5 and none come out as none, 5, 1.
            trainersQuery.orderBy("position", false)
                .orderBy("name", true)

            // The clause stays null when clubId is 0 or below and the filter is off; then every
            // stored trainer is returned.
            var where: Where<ClubTrainer, String>? = null
            if (clubId > 0) {
                val clubTrainerQuery =
                    database.clubTrainerClubChainDao.queryBuilder()
                clubTrainerQuery.selectColumns("trainerId")
                    .where()
                    .eq("clubId", clubId)
                where = trainersQuery.where()
                where.`in`("id", clubTrainerQuery)
            }

            // This blocks the calling thread until the filter observable emits. If it completes
            // without a value, first() throws.
            val filter = trainerFilterLogic.getTrainerFilter(clubId.toString())
                .toBlocking()
                .first()
            if (filter.isEnabled) {
                val trainerWorkoutTypeQuery = database.trainerWorkoutTypeDao.queryBuilder()
                trainerWorkoutTypeQuery.selectColumns("trainerId").where().`in`("groupId", *filter.groups.toTypedArray())
                // Conditions are ANDed. With club 7 and groups a and b, a trainer must be linked
                // to club 7 and have a workout-type row whose groupId is a or b.
                if (where == null)
                    where = trainersQuery.where()
                else
                    where.and()
                where!!.`in`("id", trainerWorkoutTypeQuery)
            }
            // An empty filter.groups list still adds an in() clause with no values.
            return trainersQuery.query()
        } catch (e: SQLException) {
            LogHelper.printStackTrace(e)
        }
        return ArrayList()
    }

    internal fun mapTrainer(trainer: ClubTrainer): Trainer {
        return DtoMapper.createTrainer(trainer)
    }

    private fun saveToDb(trainersJson: List<TrainerJson>, clubId: Long, removeTrainers: Boolean): List<ClubTrainer> {
        return DatabaseUtils.callInTransaction {
            // The club's trainer-club links are removed before re-import; they are recreated
            // from each trainer's club list below. With clubId 0 the stored trainers and all
            // trainer-club links are cleared, so a full list replaces them.
            if (removeTrainers) removeTrainers(clubId)

            val trainerDao = database.clubTrainerDao
            LogHelper.i(TAG, "On trainer came = " + trainersJson.size + ", was total " + trainerDao.countOf())

            val trainers = ArrayList<ClubTrainer>()

            for (trainerJson in trainersJson) {
                // The stored row is loaded rather than replaced so that copyTrainerFields can keep
                // old values where the JSON field is null.
                val trainer = if (trainerDao.idExists(trainerJson.id)) {
                    trainerDao.queryForId(trainerJson.id)
                } else {
                    ClubTrainer()
                }


                copyTrainerFields(trainerJson, trainer)
                // Links are only rebuilt on list refreshes. Single-trainer saves from getTrainer
                // pass false and leave existing links untouched.
                if (removeTrainers) {
                    saveTrainerClubConnectionToDb(trainerJson)
                    saveTrainerWorkoutTypeConnectionToDb(trainerJson)
                }

                trainerDao.createOrUpdate(trainer)
                trainers.add(trainer)
            }

            // Pruning is only needed per club. For clubId 0 or below, removeTrainers already
            // cleared both tables.
            if (removeTrainers && clubId > 0) {
                deleteOldTrainersForClub(trainers, clubId)
            }

            // save new loaded trainers info; a single-trainer save does not load the club
            if (removeTrainers) {
                // The getter re-reads Prefs each time. The id is appended on every refresh, so a
                // club id can appear more than once in the list.
                val loadedTrainersInfo = loadedTrainersInfo
                loadedTrainersInfo.ids.add(clubId)
                Prefs.putObject(R.string.pref_loaded_trainers, loadedTrainersInfo)
            }

            // Trainers come back in the same order as trainersJson. saveTrainerToDbSync relies on
            // this when it takes index 0.
            return@callInTransaction trainers
        }
    }

    /**
     * The id, phone, flags, rating, count and position are always overwritten; flags become false,
     * rating and count 0, and position Int.MAX_VALUE when missing. Most text fields keep the
     * stored value when the JSON has null. The telegram, odnoklassniki and WhatsApp links are set
     * straight from the JSON, null included.
     */
    private fun copyTrainerFields(trainerJson: TrainerJson, trainer: ClubTrainer) {
        trainer.id = (trainerJson.id)
        trainer.phone = (trainerJson.phone)
        trainer.canTrainPersonally = trainerJson.canTrainPersonally == true
        trainer.canTrainGroups = trainerJson.canTrainGroups == true
        trainer.rating = (trainerJson.rating?.toFloat() ?: 0f)
        trainer.commentsCount = (trainerJson.commentsCount?.toInt() ?: 0)
        trainer.position = (trainerJson.position?.toInt() ?: Int.MAX_VALUE)

        trainer.name = trainerJson.name ?: trainer.name
        trainer.city = trainerJson.city ?: trainer.city
        trainer.description = trainerJson.description ?: trainer.description
        trainer.coverPhotoUrl = (trainerJson.coverPhotoUrl ?: trainer.coverPhotoUrl)
        trainer.photoUrl = (trainerJson.photo ?: trainer.photoUrl)
        trainer.post = trainerJson.post ?: trainer.post
        trainer.biography = trainerJson.biography ?: trainer.biography
        trainer.awards = trainerJson.awards ?: trainer.awards

        trainer.vkUrl = trainerJson.vkUrl ?: trainer.vkUrl
        trainer.facebookUrl = (trainerJson.facebookUrl ?: trainer.facebookUrl)
        trainer.instagramUrl = trainerJson.instagramUrl ?: trainer.instagramUrl
        trainer.telegramUrl = trainerJson.telegramUrl
        trainer.odnoklassnikiUrl = trainerJson.okUrl
        trainer.whatsAppUrl = trainerJson.whatsAppUrl
    }


    /**
     * This runs after the club's links were rebuilt from the response. It deletes links for club
     * trainers whose id is not in the saved list, for example C when the links name A, B, C and A
     * and B were saved.
     */
    private fun deleteOldTrainersForClub(trainers: List<ClubTrainer>, clubId: Long) {
        val trainerIds = trainers.map { it.id }

        try {
            val builder = database.clubTrainerClubChainDao.queryBuilder()
            builder.selectColumns("trainerId")
                .where()
                .eq("clubId", clubId)
            val trainerIdsForClub = builder.query()
                .map { it.trainerId }
                .toMutableList()

            // This keeps only the linked ids that are absent from the saved trainers.
            val trainerIdsToDelete = trainerIdsForClub.filterNotTo(ArrayList<String>()) { trainerIds.contains(it) }

            // delete trainer-club connections for deleted trainers
            database.clubTrainerClubChainDao.delete(
                database.clubTrainerClubChainDao.queryBuilder()
                    .where()
                    .`in`("trainerId", trainerIdsToDelete)
                    .and()
                    .eq("clubId", clubId)
                    .query()
            )

            // collect workout group ids of deleted trainers
            val workoutGroupIds = database.trainerWorkoutTypeDao.queryBuilder()
                .where()
                .`in`("trainerId", trainerIdsToDelete)
                .query()
                .mapNotNull { it.groupId }
                .distinct()
            // The list is copied into a MutableList<String?> to use as the value list of the
            // second in() filter below.
            val nullWorkoutGroupIds: MutableList<String?> = workoutGroupIds.toMutableList()

            // delete trainer-workoutType connections for deleted trainers
            database.trainerWorkoutTypeDao.delete(
                database.trainerWorkoutTypeDao.queryBuilder()
                    .where()
                    .`in`("trainerId", trainerIdsToDelete)
                    .and()
                    .`in`("groupId", nullWorkoutGroupIds)
                    .query()
            )

            // delete workoutTypes
            val workoutTypeIdsToDelete = ArrayList<String>()
            // Runs after the link rows are deleted. A group id with no remaining
            // trainerWorkoutType rows is removed from workoutTypeDao, while one still linked to
            // another trainer is kept.
            for (workoutGroupId in workoutGroupIds) {
                val counts = database.trainerWorkoutTypeDao.queryBuilder()
                    .setCountOf(true)
                    .where()
                    .eq("groupId", workoutGroupId)
                    .countOf()
                if (counts == 0L) workoutTypeIdsToDelete.add(workoutGroupId)
            }
            database.workoutTypeDao.deleteIds(workoutTypeIdsToDelete)

        } catch (e: SQLException) {
            LogHelper.e(TAG, "error on deleteOldTrainersForClub $clubId")
            // Rethrown unchecked, so the failure leaves saveToDb and reaches onErrorResumeNext in
            // getTrainers, which then serves stored rows.
            throw RuntimeException("error on deleting old trainer info", e)
        }

    }

    /**
     * When nothing is stored yet, this returns an empty LoadedTrainersInfo.
     */
    private val loadedTrainersInfo: LoadedTrainersInfo
        get() {
            val loadedTrainersInfo = Prefs.getObject(R.string.pref_loaded_trainers, LoadedTrainersInfo::class.java)
            return loadedTrainersInfo ?: LoadedTrainersInfo()
        }

    /**
     * clubId 0 or below means the all-trainers list and wipes both tables. saveToDb calls this
     * for every list refresh.
     */
    private fun removeTrainers(clubId: Long) {
        if (clubId > 0) {
            val clubTrainerClubChainDeleteBuilder = database.clubTrainerClubChainDao.deleteBuilder()
            clubTrainerClubChainDeleteBuilder.where().eq("clubId", clubId)
            clubTrainerClubChainDeleteBuilder.delete()
        } else {
            // Only ClubTrainer and the club links are cleared here; trainerWorkoutType rows and
            // Club rows stay.
            database.clear(ClubTrainer::class.java)
            database.clear(ClubTrainerClubChain::class.java)
        }
    }

    private fun saveTrainerClubConnectionToDb(trainerJson: TrainerJson) {
        val clubTrainerClubChainDao = database.clubTrainerClubChainDao
        // A trainer whose clubs field is null gets no club links.
        trainerJson.clubs?.forEach { chClubId ->
            val clubId = chClubId.toLong()
            // Creates a Club row with only its id if none exists, so each link has a club to point
            // to.
            saveClub(clubId)
            clubTrainerClubChainDao.create(ClubTrainerClubChain(trainerJson.id, clubId))
        }
    }

    private fun saveClub(clubId: Long) {
        val clubDao = database.clubDao
        if (clubDao.queryForId(clubId) == null) {
            val club = Club()
            club.id = (clubId)
            clubDao.create(club)
        }
    }

    /**
     * Workout types without an id are skipped. An existing group or workout type is not updated,
     * so a changed title from the server is not written. The link row is upserted with
     * createOrUpdate.
     */
    private fun saveTrainerWorkoutTypeConnectionToDb(json: TrainerJson) {
        val trainerWorkoutTypeDao = database.trainerWorkoutTypeDao
        val workoutTypeDao = database.workoutTypeDao
        val workoutTypesGroupDao = database.workoutTypesGroupDao

        json.workoutTypes
            ?.filter { it.id != null }
            ?.forEach { workoutTypeJson ->
                if (workoutTypeJson.categoryId != null && !workoutTypesGroupDao.idExists(workoutTypeJson.categoryId)) {
                    workoutTypesGroupDao.create(WorkoutTypesGroup(workoutTypeJson.categoryId, workoutTypeJson.categoryTitle))
                }
                if (!workoutTypeDao.idExists(workoutTypeJson.id)) {
                    workoutTypeDao.createIfNotExists(WorkoutType(workoutTypeJson.id, workoutTypeJson.title, workoutTypeJson.categoryId))
                }
                val chain = TrainerWorkoutTypeChain(json.id, workoutTypeJson.id)
                trainerWorkoutTypeDao.createOrUpdate(chain)
            }
    }

    /**
     * Unlike the list path, a changed response is saved and returned directly, without the club or
     * filter query. An unchanged one is read by id from the database.
     */
    override fun getTrainer(trainerId: String, clubId: Long): Observable<Trainer> {
        return serverApi.getTrainerById(trainerId, clubId)
            .map { trainer ->
                if (trainer.isResourceModified) {
                    saveTrainerToDbSync(trainer.result!!, clubId)
                } else {
                    database.clubTrainerDao.queryForId(trainerId)
                }
            }
            .onErrorResumeNext { throwable ->
                // fall back to the stored trainer if there is one
                if (database.clubTrainerDao.idExists(trainerId)) {
                    // Only a trainer already stored by an earlier load can replace the error.
                    Observable.just(database.clubTrainerDao.queryForId(trainerId))
                } else Observable.error(throwable)
            }
            .map { mapTrainer(it) }
            .handleThreads()
    }

    private fun saveTrainerToDbSync(json: TrainerJson, clubId: Long): ClubTrainer {
        // Passing false skips link removal, link rebuilding, pruning and the Prefs update. The
        // returned list has exactly one element.
        return saveToDb(listOf(json), clubId, false)[0]
    }

    override fun getGroupedWorkoutTypesForClub(clubId: Long): Observable<List<WorkoutTypesGroup>> {
        return trainerFilterLogic.getGroupedWorkoutTypesForClub(clubId.toString())
    }

    override fun getTrainerFilter(clubId: Long): Observable<TrainerFilter> {
        // Unlike getTrainersFromDbSync, which uses the one-argument form, this passes true as a
        // second argument.
        return trainerFilterLogic.getTrainerFilter(clubId.toString(), true)
    }

    override fun hasWorkoutTypes(clubId: Long): Observable<Boolean> {
        return trainerFilterLogic.hasWorkoutTypes(clubId.toString())
    }
}
