package com.elsanor.mobifitnessdemo.event

/**
 * Posted when points were added to the account outside the app.
 */
class PointsAddedRemotelyEvent
