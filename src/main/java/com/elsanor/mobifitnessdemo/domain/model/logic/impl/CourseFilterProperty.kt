/*
 * Lists the four kinds of course filter: trainer, service, age and level.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

/**
 * The course filters that can be set and cleared one by one.
 */
enum class CourseFilterProperty {
    TRAINER,
    SERVICE,
    AGE,
    LEVEL
}
