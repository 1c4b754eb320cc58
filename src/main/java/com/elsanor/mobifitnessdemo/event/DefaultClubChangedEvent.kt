package com.elsanor.mobifitnessdemo.event

/**
 * Posted when the locally saved default club changes to another one.
 */
class DefaultClubChangedEvent(val clubId: Long)
