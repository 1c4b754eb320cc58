/*
 * A single entry point: put accepts pinnable info whatever its payload type.
 */
package com.elsanor.mobifitnessdemo.mvp.pinnable

/**
 * Accepts pinnable data from presenters.
 */
interface PinnableInfoSender {

    fun put(data: PinnableInfo<out Any>)
}
