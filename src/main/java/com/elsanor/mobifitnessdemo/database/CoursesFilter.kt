/*
 * An immutable snapshot of course filter state, pairing option lists with the user's chosen
 * subsets. Because every property is a val, any change means a new instance, for example through
 * copy.
 */
package com.elsanor.mobifitnessdemo.database

/**
 * The options offered by the loaded courses and the user's selection among them. The filtered
 * lists take effect only while filtersIsActive is set.
 */
data class CoursesFilter(
    val trainers: List<Trainer> = emptyList(),
    val services: List<Service> = emptyList(),
    val ages: List<Age> = emptyList(),
    val levels: List<Level> = emptyList(),
    val userReserved: List<Course> = emptyList(),
    val filteredTrainers: List<Trainer> = emptyList(),
    val filteredServices: List<Service> = emptyList(),
    val filteredAges: List<Age> = emptyList(),
    val filteredLevels: List<Level> = emptyList(),
    val filteredUserReserves: List<Course> = emptyList(),
    val userReservedEnabled: Boolean = false,
    val filtersIsActive: Boolean = false
) {
    /**
     * Reads userReservedEnabled under a checkbox-style name.
     */
    val isUserFilterChecked: Boolean
        get() = userReservedEnabled

    /**
     * The four option types share an id and title shape; as data classes they compare on both, so
     * a selection matches an option only when id and title are equal.
     */
    data class Trainer(val id: String, val title: String)

    data class Service(val id: String, val title: String)

    data class Age(val id: String, val title: String)

    data class Level(val id: String, val title: String)
}
