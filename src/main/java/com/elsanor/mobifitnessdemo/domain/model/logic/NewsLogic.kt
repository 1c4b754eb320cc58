/*
 * The news list takes a club id that may be null; single items are fetched by news id.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.News
import rx.Observable

interface NewsLogic {

    fun getNewsList(clubId: Long?): Observable<List<News>>

    fun getNews(newsId: Long): Observable<News>
}
