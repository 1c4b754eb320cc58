/*
 * Keeps a local copy of a club's videos in step with the server and serves reads from that copy. A
 * fetch replaces the stored videos and their club links when the server reports a change, then the
 * list is read back from the database, filtered by the club in preferences. If the fetch fails,
 * stored videos are returned instead, and the error reaches the caller only when none are stored.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.VideoJson
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Video
import com.elsanor.mobifitnessdemo.database.VideoClubChain
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils

class VideoLogicImpl constructor(private val serverApi: ServerApi,
                                 private val clubPrefs: ClubPrefs) : VideoLogic {
    private val db = DatabaseHelper.getInstance()

    override fun getVideos(): rx.Observable<List<Video>> {
        return serverApi.getVideos(clubPrefs.id)
                .map { response ->
                    response.result?.takeIf { response.isResourceModified }
                            ?.let { saveToDb(it) }
                    getVideosFromDb()
                }
                .onErrorResumeNext { error ->
                    val videos = getVideosFromDb()
                    when {
                        // With nothing stored, the original network error is passed on, so callers
                        // see a failure rather than an empty list.
                        videos.isEmpty() -> rx.Observable.error(error)
                        else -> rx.Observable.just(videos)
                    }
                }
                .handleThreads()
    }

    override fun getVideo(videoId: Long): rx.Observable<Video> {
        return rx.Observable.fromCallable {
            // queryForId gives null for an unknown id, which becomes an ApiException with
            // UNKNOWN_ERROR.
            db.videoDao.queryForId(videoId)?: throw ApiException(ApiErrorType.UNKNOWN_ERROR)
        }.handleThreads()
    }

    private fun saveToDb(videos: List<VideoJson>) {
        DatabaseUtils.callInTransaction {
            db.apply {
                // Both tables are cleared before the new rows go in, so videos missing from the
                // response disappear locally.
                clear(Video::class.java)
                clear(VideoClubChain::class.java)
                val clubs = listOf(clubPrefs.id)
                // Entries without an id are dropped before mapping, and each stored video is
                // linked only to the club held in preferences at save time.
                videos.filter { it.id != null }.map(DtoMapper::createVideo).forEach { video ->
                    videoDao.create(video)
                    saveVideosClubsToDb(video.id, clubs)
                }
            }
        }
    }

    private fun saveVideosClubsToDb(videoId: Long, clubIds: List<Long>) {
        DatabaseHelper.getInstance().apply {
            clubIds.forEach { clubId ->
                videoClubDao.create(VideoClubChain(videoId, clubId))
            }
        }
    }

    private fun getVideosFromDb(): List<Video> {
        val videoBuilder = DatabaseHelper.getInstance().videoDao.queryBuilder().apply {
            // false sorts publishDate descending, newest first.
            orderBy("publishDate", false)
        }
        val clubId = clubPrefs.id
        // A club id of zero or below skips the filter and returns every stored video; with id 5,
        // only videos whose id appears in VideoClubChain rows with clubId 5 are kept.
        if (clubId > 0) {
            // show only videos with selected club
            videoBuilder.where().`in`("id", DatabaseHelper.getInstance().videoClubDao.queryBuilder().apply {
                selectColumns("videoId")
                where().eq("clubId", clubId)
            })
        }
        return videoBuilder.query()
    }
}
