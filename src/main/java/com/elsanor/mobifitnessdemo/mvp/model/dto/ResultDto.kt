/*
 * A closed set of outcomes: Success carries nullable data, Error carries a Throwable, Cancel
 * carries nothing, and type names each one as a string.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

/**
 * Outcome a screen leaves in ResultStorage for the screen that opened it: success with optional
 * data, cancel, or error.
 */
sealed class ResultDto<out T> {

    class Success<out T>(val data: T?) : ResultDto<T>()

    class Cancel<out T> : ResultDto<T>()

    class Error<out T>(val error: Throwable) : ResultDto<T>()

    val isSuccess: Boolean
        get() = this is Success

    val type: String
        get() = when (this) {
            is Success -> "success"
            is Cancel -> "cancel"
            is Error -> "error"
        }

    /**
     * Null for Cancel and Error, and also for a Success whose data is null.
     */
    @get:JvmName("orNull")
    val orNull: T?
        get() = (this as? Success)?.data

    /**
     * Casts the success data to whatever type the caller asks for, returning null when there is no
     * success data.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R> getOrNull(): R? = orNull as? R

    companion object {
        fun <T> success(data: T?): ResultDto<T> = Success(data)

        fun <T> cancel(): ResultDto<T> = Cancel()

        fun <T> error(error: Throwable): ResultDto<T> = Error(error)
    }
}
