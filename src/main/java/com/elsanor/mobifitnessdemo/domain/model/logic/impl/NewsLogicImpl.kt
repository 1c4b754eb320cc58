/*
 * Supplies news lists and single news items, preferring the server for lists and the local
 * database for single items. Server responses are written to the database and then read back, so
 * both paths return stored rows. A modified server response replaces all cached news and club
 * links, and the read-back is filtered by the stored club id. Each public observable passes
 * through handleThreads before it is returned.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.NewsJson
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.News
import com.elsanor.mobifitnessdemo.database.NewsClubChain
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.j256.ormlite.dao.RuntimeExceptionDao
import com.j256.ormlite.stmt.QueryBuilder
import java.sql.SQLException
import rx.Observable

class NewsLogicImpl(private val serverApi: ServerApi,
                    private val clubPrefs: ClubPrefs,
                    private val database: DatabaseHelper) : NewsLogic {

    override fun getNewsList(clubId: Long?): Observable<List<News>> {
        // A null clubId falls back to the stored club id, but the requested id only chooses what
        // the server is asked for; the returned rows are filtered by clubPrefs.id.
        val newsObservable = getNewsListFromServer(clubId ?: clubPrefs.id)
                .onErrorResumeNext { throwable: Throwable ->
                    // Fall back to cached news; only fail if there is nothing cached
                    val list = getNewsListFromDb()
                    if (list.isEmpty()) Observable.error(throwable) else Observable.just(list)
                }
        return newsObservable.handleThreads()
    }

    override fun getNews(newsId: Long): Observable<News> {
        val newsObservable = getNewsFromDb(newsId)
                .onErrorResumeNext { getNewsFromServer(newsId) }
        return newsObservable.handleThreads()
    }

    private fun getNewsFromServer(newsId: Long): Observable<News> {
        return getNewsListFromServer(clubPrefs.id)
                .map {
                    // If the refreshed list still lacks the id, the stream fails with an
                    // ApiException wrapped in a RuntimeException.
                    it.firstOrNull { news -> news.id == newsId } ?: throw RuntimeException(ApiException(ApiErrorType.UNKNOWN_ERROR))
                }
    }


    private fun getNewsListFromServer(clubId: Long): Observable<List<News>> {
        return serverApi.getNews(clubId)
                .map {
                    // An unmodified response leaves the database untouched, so the cached rows are
                    // returned as they are.
                    if (it.isResourceModified) {
                        it.result?.let { saveToDb(it) }
                    }
                    getNewsListFromDb()
                }
    }


    private fun saveToDb(jsonNewsList: List<NewsJson>) {
        // The clear and reinsert run inside callInTransaction, and the wipe removes every club's
        // news, not just this club's.
        DatabaseUtils.callInTransaction {
            database.clear(News::class.java)
            database.clear(NewsClubChain::class.java)
            val dao = database.newsDao
            // Every inserted news item is linked only to the stored club; with id 7, each gets one
            // NewsClubChain(newsId, 7).
            val clubIds = listOf(clubPrefs.id)
            jsonNewsList.map {
                val news = DtoMapper.createNews(it)
                dao.create(news)
                saveNewsClubsToDb(news.id, clubIds)
                news
            }
        }
    }


    private fun saveNewsClubsToDb(newsId: Long, clubIds: List<Long>) {
        val dao: RuntimeExceptionDao<NewsClubChain, Long> = database.newsClubChainDao
        for (clubId in clubIds) {
            dao.create(NewsClubChain(newsId, clubId))
        }
    }

    private fun getNewsListFromDb(): List<News> {
        try {
            val dao: RuntimeExceptionDao<News, Long> = database.newsDao
            val builder = dao.queryBuilder()
            builder.orderBy("publishDate", false)

            val clubId = clubPrefs.id
            // A club id of zero or less skips the subquery, so all cached news are returned,
            // newest publishDate first.
            if (clubId > 0) {
                val clubChainBuilder: QueryBuilder<NewsClubChain, Long> = database.newsClubChainDao.queryBuilder()
                clubChainBuilder.selectColumns("newsId")
                        .where().eq("clubId", clubId)
                builder.where().`in`("id", clubChainBuilder)
            }
            return builder.query().toList()
        } catch (e: SQLException) {
            // A SQL failure yields an empty list, which makes getNewsList's fallback re-emit the
            // server error.
            LogHelper.printStackTrace(e)
        }
        return emptyList()
    }

    private fun getNewsFromDb(newsId: Long): Observable<News> {
        return Observable.fromCallable {
            // A null lookup becomes an error, which lets getNews fall back to the server.
            database.newsDao.queryForId(newsId) ?: throw ApiException(ApiErrorType.UNKNOWN_ERROR)
        }
    }

}
