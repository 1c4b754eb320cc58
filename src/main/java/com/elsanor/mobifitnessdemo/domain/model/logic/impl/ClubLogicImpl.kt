/*
 * Serves club data as RxJava Observables, combining ServerApi responses with an ORMLite cache in
 * DatabaseHelper. When a response reports its resource as modified, DtoMapper converts it and the
 * result is written to the database: clubs and their photos in their own tables, prizes as JSON in
 * a SerializedModel row. Unmodified responses are answered from the cache instead. ClubPrefs
 * supplies the default club id and receives the default club and a single-club flag. Several
 * methods, such as getClubsCount and saveDefaultClubInfoLocally, omit handleThreads and leave
 * scheduling to the subscriber.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.models.FullClub
import com.elsanor.mobifitnessdemo.api.models.Prize
import com.elsanor.mobifitnessdemo.api.models.settings.PrizeJson
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.ClubJson
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Photo
import com.elsanor.mobifitnessdemo.database.SerializedModel
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.event.DefaultClubChangedEvent
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.j256.ormlite.dao.RuntimeExceptionDao
import de.greenrobot.event.EventBus
import java.sql.SQLException
import java.util.concurrent.Callable
import rx.Observable

class ClubLogicImpl(
   private val serverApi: ServerApi,
    private val clubPrefs: ClubPrefs) : ClubLogic {

    override val defaultPrefs: ClubPrefs
        get() = clubPrefs

    private val db: DatabaseHelper = DatabaseHelper.getInstance()
    /**
     * The DAO getters fetch from the helper on every access rather than caching the DAO.
     */
    private val clubDao: RuntimeExceptionDao<Club, Long>
        get() = db.clubDao
    private val photoDao: RuntimeExceptionDao<Photo, Long>
        get() = db.photoDao

    /**
     * A null id falls back to the default club id in ClubPrefs.
     */
    override fun getClubFromDb(id: Long?): Observable<Club> = Observable
            .fromCallable { getClubFromDbSync(id ?: clubPrefs.id) }
            .handleThreads()

    /**
     * A missing row yields an empty Club instead of null.
     */
    private fun getClubFromDbSync(id: Long): Club
            = (clubDao.queryForId(id) ?: Club())

    /**
     * A modified response with a non-null result replaces the cache. Otherwise the cached list is
     * returned.
     */
    override fun getClubs(): Observable<List<Club>> = serverApi.getClubs()
            .map { res -> (if (res.isResourceModified) res.result?.let { saveToDbSync(it) } else null) ?: getClubsFromDbSync() }
            .doOnNext { list -> clubPrefs.singleClubFlag = list.size == 1 }
            .onErrorResumeNext { err -> getClubsFromDbSync().let { if (it.isEmpty()) Observable.error(err) else Observable.just(it) } }
            .handleThreads()

    override fun getClubsFromDb(): Observable<List<Club>> = Observable
            .fromCallable { getClubsFromDbSync() }
            .flatMap { if (it.isNotEmpty()) Observable.just(it) else Observable.error(ApiException(ApiErrorType.NO_NETWORK)) }
            .handleThreads()

    override fun getClubsCount(): Observable<Int> = Observable
            .fromCallable { clubDao.countOf().toInt() }

    override fun saveDefaultClubInfoLocally(id: Long?, isNotifyIfDifferent: Boolean): Observable<Boolean> = Observable
            .fromCallable {
                // A null id clears the default by storing an empty Club.
                if (id == null) {
                    clubPrefs.updateDefaultClub(Club())
                } else {
                    val oldClubId = clubPrefs.id
                    val defaultClub = getClubFromDbSync(id)
                    clubPrefs.updateDefaultClub(defaultClub)
                    // The event fires only when the default actually changes and the caller asked
                    // for notification.
                    if (oldClubId != id && isNotifyIfDifferent) {
                        EventBus.getDefault().post(DefaultClubChangedEvent(id))
                    }
                }
                true
            }

    override fun isBalanceReplenishmentEnabled(id: Long): Observable<Boolean> = Observable
            .fromCallable {
                // An unknown id, or any query error via onErrorReturn, yields false.
                if (clubDao.idExists(id)) {
                    clubDao.queryBuilder()
                            .setCountOf(true).where()
                            .idEq(id).and()
                            .eq("isBalanceReplenishEnabled", true).countOf() > 0
                } else false
            }
            .onErrorReturn { false }

    override fun hasIntegration(id: Long): Observable<Boolean> = Observable
            .fromCallable {
                if (clubDao.idExists(id)) {
                    clubDao.queryBuilder()
                            .setCountOf(true).where()
                            .idEq(id).and().isNotNull("integration").and().ne("integration", "").countOf() > 0L
                } else false
            }
            .onErrorReturn { false }

    override fun getFullClubFromServer(clubId: Long): Observable<FullClub> = serverApi.getClubById(clubId)
            .map { response ->
                val club: Club
                val data = response.result
                // A modified response upserts the club and replaces only this club's photos.
                // Otherwise the cached club, or an empty Club, is used.
                if (response.isResourceModified && data != null) {
                    club = DtoMapper.createClub(data)
                    clubDao.createOrUpdate(club)
                    clearClubPhoto(club)
                    savePhotos(club, data.photos)
                } else {
                    club = getClubSync(clubId)
                }
                FullClub(club, getClubPhotos(club))
            }.handleThreads()

    override fun getPrizes(): Observable<List<Prize>> = serverApi.getClubPrizes(clubPrefs.id)
            .map { response ->
                val prizes = if (response.isResourceModified) {
                    // A modified response with a null result stores an empty list, overwriting
                    // previously cached prizes.
                    val data = response.result ?: emptyList<PrizeJson>()
                    savePrizesSync(data)
                    data
                } else {
                    getPrizesSync()
                }
                prizes.map { DtoMapper.createPrize(it) }
            }.handleThreads()

    /**
     * SQL errors are printed and produce an empty photo list.
     */
    private fun getClubPhotos(club: Club): List<Photo> = try {
        photoDao.queryBuilder().where()
                .eq("ownerType", Photo.OwnerType.CLUB).and()
                .eq("ownerId", club.id).query()
    } catch(e: SQLException) {
        e.printStackTrace()
        emptyList()
    }

    private fun getClubsFromDbSync(): List<Club> = try {
        // Orders by position descending and skips rows without a title.
        clubDao.queryBuilder().orderBy("position", false).where()
                .isNotNull("title").query()
    } catch(e: SQLException) {
        throw RuntimeException(e)
    }

    /**
     * Runs inside DatabaseUtils.callInTransaction. All clubs and club photos are cleared first, so
     * clubs missing from the response disappear from the cache.
     */
    private fun saveToDbSync(data: List<ClubJson>): List<Club> = data.let {
        DatabaseUtils.callInTransaction(Callable {
                clearClubData()
                val dao = clubDao
                val list = it.map { json ->
                    DtoMapper.createClub(json).apply {
                        dao.createOrUpdate(this)
                        savePhotos(this, json.photos ?: emptyList())
                    }
                }
                // The returned list is sorted ascending by position, then id. For example,
                // positions 2, 1, 1 with ids 5, 9, 3 give ids 3, 9, 5. This differs from the
                // descending order of getClubsFromDbSync.
                list.sortedWith(compareBy({ it.position }, { it.id }))
            }
        )
    }

    private fun clearClubData() {
        // Deletes every club row, but only photos whose owner type is CLUB.
        db.clear(Club::class.java)
        val qb = photoDao.deleteBuilder()
        qb.where().eq("ownerType", Photo.OwnerType.CLUB)
        qb.delete()
    }

    private fun clearClubPhoto(club: Club) {
        try {
            val qb = photoDao.deleteBuilder()
            qb.where().eq("ownerType", Photo.OwnerType.CLUB).and().eq("ownerId", club.id)
            qb.delete()
        } catch (e: SQLException) {
            // Failures are logged rather than thrown, so the caller still saves the new photos.
            LogHelper.e("DB", "clear photo error", e)
        }
    }

    private fun savePhotos(club: Club, data: List<ClubJson.ClubPhotoJson>?) {
        photoDao.run {
            // A null list saves nothing.
            data?.forEach { create(DtoMapper.createPhoto(club.id, it)) }
        }
    }


    private fun getClubSync(id: Long): Club = when {
        clubDao.idExists(id) -> clubDao.queryForId(id)
        else -> Club()
    }

    private fun savePrizesSync(data: List<PrizeJson>) {
        db.serializedModelDao.let {
            // Uses the same fixed row id that getPrizesSync reads, creating the row on first save.
            var model = it.queryForId(4)
            if (model == null) {
                model = SerializedModel()
                model.id = 4
            }
            model.data = Gson().toJson(data)
            it.createOrUpdate(model)
        }
    }

    /**
     * A missing row or null data yields an empty list.
     */
    private fun getPrizesSync(): List<PrizeJson> = db.serializedModelDao.queryForId(4)
            ?.let { model ->
                model.data?.let { Gson().fromJson<List<PrizeJson>>(it, object : TypeToken<List<PrizeJson?>>() {}.type) }
            } ?: emptyList()
}
