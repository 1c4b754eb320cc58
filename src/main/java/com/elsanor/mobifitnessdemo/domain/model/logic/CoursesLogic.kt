/*
 * Built around one shared filter and one target course: getCourse and sendCourseRequest take no
 * id, so they act on the course chosen through setTargetCourseId. The filter setters and clearers
 * return Unit and report nothing back; the filter state is read through observeFilter and
 * getRecentFilter.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CourseFilterProperty
import com.elsanor.mobifitnessdemo.database.CoursesFilter
import rx.Observable

interface CoursesLogic {

    fun observeFilter(): Observable<CoursesFilter>

    fun getRecentFilter(): Observable<CoursesFilter>

    fun getCourses(): Observable<List<Course>>

    fun getCourse(): Observable<Course>

    fun getPeriods(skuId: String): Observable<List<Course.Period>>

    fun sendCourseRequest(): Observable<Boolean>

    fun getTrainersFilter(): Observable<List<CoursesFilter.Trainer>>

    fun getServicesFilter(): Observable<List<CoursesFilter.Service>>

    fun getAgesFilter(): Observable<List<CoursesFilter.Age>>

    fun getLevelsFilter(): Observable<List<CoursesFilter.Level>>

    fun setFilter(filter: CourseFilterProperty, items: List<String>)

    fun setFilterEnabled(isChecked: Boolean)

    fun clearAllFilters()

    fun clearFilter(filter: CourseFilterProperty)

    fun applyFilters()

    /**
     * Synchronous, unlike the other reads.
     */
    fun coursesIsEmpty(): Boolean

    fun setTargetCourseId(courseId: String)
}
