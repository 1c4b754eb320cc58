/*
 * Declares RxJava 1 reads of all videos and of one video by id.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Video

interface VideoLogic {

    fun getVideos(): rx.Observable<List<Video>>

    fun getVideo(videoId: Long): rx.Observable<Video>
}
