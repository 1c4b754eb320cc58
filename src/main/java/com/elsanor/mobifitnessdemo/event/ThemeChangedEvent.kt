package com.elsanor.mobifitnessdemo.event

/**
 * Posted when the design scheme that the app is themed from has changed.
 */
class ThemeChangedEvent
