package com.elsanor.mobifitnessdemo.event

/**
 * Posted on sign-out: activities in the background close themselves.
 */
class ClearTaskStackEvent
