/*
 * Instructor comments loaded page by page: setData takes CommentsArgsDto and loadData a refresh
 * flag, and loadingState, pageSize and nextPageIndex are exposed as properties.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.PageLoadable
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.view.InstructorCommentsView

interface InstructorCommentsPresenter : Presenter<InstructorCommentsView>, PageLoadable {

    val loadingState: Int

    fun setData(args: CommentsArgsDto)

    fun loadData(refresh: Boolean)

    val pageSize: Long

    val nextPageIndex: Int
}
