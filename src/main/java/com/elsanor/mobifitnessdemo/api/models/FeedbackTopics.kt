package com.elsanor.mobifitnessdemo.api.models

/**
 * Wraps the topic list so that it can be stored in the prefs as one JSON object.
 */
data class FeedbackTopics(
    val topics: List<FeedbackTopic> = emptyList()
)
