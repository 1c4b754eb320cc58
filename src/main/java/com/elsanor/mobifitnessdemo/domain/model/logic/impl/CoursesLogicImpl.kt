/*
 * Loads the course list for the default club, keeps it in memory, and holds the user's filter
 * choices as a CoursesFilter inside a BehaviorSubject that observers can follow. getCourses
 * fetches and sorts courses, caches them, refreshes the filter options drawn from them, and, when
 * filtering is active, narrows the list through a chain of five filters. The setters and clear
 * methods change only the selections, and filtersIsActive changes only in applyFilters,
 * clearFilter and clearAllFilters. The option getters read the cache, so they return empty lists
 * until getCourses has run. getCourse must follow setTargetCourseId and precede getPeriods and
 * sendCourseRequest, which read the course it stores.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.database.CoursesFilter
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import rx.Observable
import rx.subjects.BehaviorSubject

class CoursesLogicImpl(private val serverApi : ServerApi, private val clubLogic: ClubLogic) : CoursesLogic {

    /**
     * Starts with a default CoursesFilter, so subject.value is set before any update.
     */
    private val subject = BehaviorSubject.create(CoursesFilter())
    private var coursesCache: List<Course> = listOf()
    private var currentCourse: Course? = null

    private var targetCourseId: String? = null

    override fun observeFilter(): Observable<CoursesFilter> = subject.asObservable()

    /**
     * Emits one snapshot of the current filter and completes, unlike observeFilter, which keeps
     * emitting.
     */
    override fun getRecentFilter(): Observable<CoursesFilter> = Observable.just(subject.value)

    override fun getCourses(): Observable<List<Course>> = serverApi
            .getCoursesList(clubDbId  = clubLogic.defaultPrefs.id.toString())
            .map(::extractCourses)
            .flatMap {
                // A null payload becomes an empty list, so the cache and the option lists are
                // reset, not kept.
                val courses = it?.map(DtoMapper::createCourse)
                        ?.sortedWith(CourseComparator) ?: listOf()

                coursesCache = courses
                applyFiltersCaches(courses)

                // The filters are chained, so a course must match every category with a selection.
                // Within one category any selected id is enough. With trainers [t1] selected and
                // levels empty, only courses taught by t1 remain and the level step returns its
                // input.
                return@flatMap if (subject.value.filtersIsActive) {
                    Observable.just(courses.let(::userReservedFilter)
                            .let(::trainerFilter)
                            .let(::serviceFilter)
                            .let(::ageFilter)
                            .let(::levelFilter))
                } else Observable.just(courses)
            }

    /**
     * Without a prior setTargetCourseId the request is sent with an empty id.
     */
    override fun getCourse(): Observable<Course> = serverApi.getCourse(targetCourseId ?: "")
            .map(::extractCourse)
            .map(DtoMapper::createCourse)
            .doOnNext { this.currentCourse = it }

    /**
     * Uses the cycle id and course id of the course stored by getCourse; before that call both are
     * empty strings.
     */
    override fun getPeriods(skuId: String): Observable<List<Course.Period>> = serverApi.getPeriods(
                            currentCourse?.cycleId ?: "",
                            skuId,
                            currentCourse?.id ?: "")
                            .map { result -> result.result?.map(DtoMapper::createCoursePeriod) ?: listOf() }

    override fun sendCourseRequest(): Observable<Boolean> = serverApi.reserveCourse(currentCourse?.id.orEmpty())

    /**
     * distinctBy keeps the first trainer seen for each id, so one trainer on several courses
     * appears once.
     */
    override fun getTrainersFilter(): Observable<List<CoursesFilter.Trainer>> = Observable.just(
            coursesCache.asSequence()
                    .flatMap { it.trainers }
                    .map { CoursesFilter.Trainer(it.id, it.name) }
                    .distinctBy { it.id }
                    .toList()
    )

    /**
     * Services with a null id all map to the id "" and collapse into one option.
     */
    override fun getServicesFilter(): Observable<List<CoursesFilter.Service>> = Observable.just(
            coursesCache.asSequence()
                    .map { it.service }
                    .map { CoursesFilter.Service(it.id ?: "", it.title ?: "") }
                    .distinctBy { it.id }
                    .toList()
    )

    override fun getAgesFilter(): Observable<List<CoursesFilter.Age>> = Observable.just(
            coursesCache.asSequence()
                    .map { it.age }
                    .map { CoursesFilter.Age(it.id ?: "", it.title ?: "") }
                    .distinctBy { it.id }
                    .toList()
    )

    override fun getLevelsFilter(): Observable<List<CoursesFilter.Level>> = Observable.just(
            coursesCache.asSequence()
                    .map { it.level }
                    .map { CoursesFilter.Level(it.id ?: "", it.title ?: "") }
                    .distinctBy { it.id }
                    .toList()
    )

    override fun setFilter(filter: CourseFilterProperty, items: List<String>) {
        val filterValues = subject.value
        when (filter) {
            // Only ids found among the stored options are kept, so unknown ids in items are
            // dropped and repeats are removed. filtersIsActive is left unchanged, so applyFilters
            // is still needed.
            CourseFilterProperty.TRAINER -> subject.update { it.copy(filteredTrainers = filterValues.trainers.filter { items.contains(it.id) }.distinctBy { it.id }) }
            CourseFilterProperty.SERVICE -> subject.update { it.copy(filteredServices = filterValues.services.filter { items.contains(it.id) }.distinctBy { it.id }) }
            CourseFilterProperty.AGE -> subject.update { it.copy(filteredAges = filterValues.ages.filter { items.contains(it.id) }.distinctBy { it.id }) }
            CourseFilterProperty.LEVEL -> subject.update { it.copy(filteredLevels = filterValues.levels.filter { items.contains(it.id) }.distinctBy { it.id }) }
        }
    }

    override fun setFilterEnabled(isChecked: Boolean) {
        // Keeps only reserved courses that are equal to an entry in the current cache. Unchecking
        // clears the reserved selection.
        val filters = subject.value.userReserved.filter(coursesCache::contains)
        subject.update { it.copy(userReservedEnabled = isChecked, filteredUserReserves = if (isChecked) filters else listOf()) }
    }

    override fun clearAllFilters() {
        // Resets every selection but keeps the option lists, so the filter screens still show
        // their choices.
        subject.update {
            it.copy(filtersIsActive = false, userReservedEnabled = false,
                    filteredTrainers = listOf(), filteredServices = listOf(),
                    filteredAges = listOf(), filteredLevels = listOf(),
                    filteredUserReserves = listOf())
        }
    }

    override fun clearFilter(filter: CourseFilterProperty) {
        // Read before the update, so the selection being cleared still counts toward actual.
        val actual = filtersIsEmpty().not()
        when (filter) {
            CourseFilterProperty.TRAINER -> subject.update { it.copy(filteredTrainers = listOf(), filtersIsActive = actual) }
            CourseFilterProperty.SERVICE -> subject.update { it.copy(filteredServices = listOf(), filtersIsActive = actual) }
            CourseFilterProperty.AGE -> subject.update { it.copy(filteredAges = listOf(), filtersIsActive = actual) }
            CourseFilterProperty.LEVEL -> subject.update { it.copy(filteredLevels = listOf(), filtersIsActive = actual) }
        }
    }

    override fun applyFilters() {
        // Filtering becomes active only if at least one of the five selection lists is non-empty.
        subject.update { it.copy(filtersIsActive = filtersIsEmpty().not()) }
    }

    override fun coursesIsEmpty(): Boolean = coursesCache.isEmpty()

    // Stores every option offered by the loaded courses, missing ids and titles become empty strings
    private fun applyFiltersCaches(caches: List<Course>) = subject.update {
        it.copy(userReserved = caches.filter { it.reserved },
                trainers = caches.flatMap { it.trainers }.map { CoursesFilter.Trainer(it.id ?: "", it.name ?: "") },
                services = caches.map { it.service }.map { CoursesFilter.Service(it.id ?: "", it.title ?: "") },
                ages = caches.map { it.age }.map { CoursesFilter.Age(it.id ?: "", it.title ?: "") },
                levels = caches.map { it.level }.map { CoursesFilter.Level(it.id ?: "", it.title ?: "") }
        )
    }

    /**
     * Looks only at the selection lists; userReservedEnabled is not checked.
     */
    private fun filtersIsEmpty(): Boolean = subject.value.let {
        return@let it.filteredTrainers.isEmpty() && it.filteredServices.isEmpty() &&
                it.filteredAges.isEmpty() && it.filteredLevels.isEmpty() &&
                it.filteredUserReserves.isEmpty()
    }

    private fun userReservedFilter(rawCourses: List<Course>): List<Course> {
        val filters = subject.value.filteredUserReserves
        return if (filters.isNotEmpty()) {
            val ids = filters.map { it.id }
            // Matches the reserved selection to courses by course id, not by equality.
            rawCourses.filter { ids.contains(it.id) }
        } else rawCourses
    }

    private fun trainerFilter(rawCourses: List<Course>): List<Course> {
        val filters = subject.value.filteredTrainers
        return if (filters.isNotEmpty()) {
            val ids = filters.map { it.id }
            // A course with several trainers passes if any one of them is selected.
            rawCourses.filter { it.trainers.any { ids.contains(it.id) } }
        } else rawCourses
    }

    private fun serviceFilter(rawCourses: List<Course>): List<Course> {
        val filters = subject.value.filteredServices
        return if (filters.isNotEmpty()) {
            val ids = filters.map { it.id }
            // A course whose service id is null matches only when the "" option is selected,
            // because applyFiltersCaches maps null ids to "".
            rawCourses.filter { ids.contains(it.service.id) }
        } else rawCourses
    }

    private fun ageFilter(rawCourses: List<Course>): List<Course> {
        val filters = subject.value.filteredAges
        return if (filters.isNotEmpty()) {
            val ids = filters.map { it.id }
            rawCourses.filter { ids.contains(it.age.id) }
        } else rawCourses
    }

    private fun levelFilter(rawCourses: List<Course>): List<Course> {
        val filters = subject.value.filteredLevels
        return if (filters.isNotEmpty()) {
            val ids = filters.map { it.id }
            rawCourses.filter { ids.contains(it.level.id) }
        } else rawCourses
    }

    override fun setTargetCourseId(courseId: String) {
        // Needed before getCourse, which reads this id when it builds its request.
        targetCourseId = courseId
    }
}
